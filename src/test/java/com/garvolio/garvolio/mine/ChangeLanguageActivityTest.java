/*
 * A Robolectric test of the language choice. The language screen opens with English checked.
 * Choosing Chinese and tapping submit stores "zh_CN" in CommonDataCenter. A LoginActivity built
 * afterwards, even under the English device qualifier, must show its button in Chinese.
 */
package com.garvolio.garvolio.mine;

import static com.garvolio.garvolio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.auth.LoginActivity;
import com.garvolio.garvolio.widget.AppToolbar;
import com.garvolio.frame_ui.CommonDataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    @Test
    public void aChosenLanguageIsStoredAndShowsOnTheNextStart() {
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_change_english)).isChecked());

        ((RadioButton) activity.findViewById(R.id.rb_change_chinese)).setChecked(true);
        // Only the click runs: the restart posted 500 ms later ends in System.exit.
        ((AppToolbar) activity.findViewById(R.id.at_change_language)).submitTxt().performClick();
        // The value is stored by the click itself, not by the delayed restart.
        assertEquals("zh_CN", CommonDataCenter.get().getLanguageInApp());

        // The next start begins from the device's language.
        RuntimeEnvironment.setQualifiers("en");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView button = login.findViewById(R.id.btn_login);
        // The Chinese label under the "en" qualifier shows that the stored language, not the
        // device one, was applied at start.
        assertEquals("登录", button.getText().toString());
    }
}
