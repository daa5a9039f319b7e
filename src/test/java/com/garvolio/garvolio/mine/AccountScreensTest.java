/*
 * Robolectric tests of two account screens. privacyPage builds PrivacyPolicyActivity from an
 * explicit intent with a "type" extra: type 0 must show the privacy policy and type 1 the user
 * agreement, with both the toolbar title and the body taken from string resources. The feedback
 * test types into the edit box and taps the toolbar's submit text. Blank input must give the
 * empty-feedback toast and keep the screen open, while real text must give the success toast and
 * finish the screen.
 */
package com.garvolio.garvolio.mine;

import static com.garvolio.garvolio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.widget.AppToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static PrivacyPolicyActivity privacyPage(int type) {
        // The application context is enough to name the component. "type" is the same extra key
        // the me tab sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
    }

    @Test
    public void thePrivacyPageShowsThePolicyOrTheAgreementByType() {
        PrivacyPolicyActivity policy = privacyPage(0);
        assertEquals(policy.getString(R.string.mine_secret), text(policy.findViewById(R.id.tv_toolbar_title)));
        assertEquals(policy.getString(R.string.privacy_policy_content), text(policy.findViewById(R.id.tv_privacy_content)));

        PrivacyPolicyActivity agreement = privacyPage(1);
        assertEquals(agreement.getString(R.string.mine_user_protocol), text(agreement.findViewById(R.id.tv_toolbar_title)));
        assertEquals(agreement.getString(R.string.user_agreement_content), text(agreement.findViewById(R.id.tv_privacy_content)));
        // Tapping the toolbar's cancel icon must finish the page.
        click(((AppToolbar) agreement.findViewById(R.id.at_privacy_policy)).cancelIv());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void feedbackRefusesBlankTextAndAcceptsText() {
        SuggestionFeedbackActivity activity = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        TextView submit = ((AppToolbar) activity.findViewById(R.id.at_suggestion_feedback)).submitTxt();
        EditText box = activity.findViewById(R.id.et_suggestion);

        // The text is whitespace only, so this check passes only if the screen trims before
        // deciding the text is blank.
        box.setText("   ");
        click(submit);
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal so the text can be corrected.
        assertFalse(activity.isFinishing());

        box.setText("More tennis courts, please");
        click(submit);
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
