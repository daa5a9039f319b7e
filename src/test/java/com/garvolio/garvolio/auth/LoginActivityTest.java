/*
 * Drives the login form through its real fields and button, then checks the outcome in
 * CommonDataCenter, the latest toast and the started activity. logIn fills all three fields and
 * clicks through Ui.click, which clears the fast-click window and runs the pending delays. That is
 * why repeated logins within one test are each handled.
 */
package com.garvolio.garvolio.auth;

import static com.garvolio.garvolio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.MainActivity;
import com.garvolio.frame_ui.CommonDataCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String name, String phone, String pwd) {
        ((EditText) activity.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(pwd);
        click(activity.findViewById(R.id.btn_login));
    }

    /**
     * A refusal must leave every side effect undone: a toast gives the reason, nobody is logged
     * in, the screen stays open and nothing is started.
     */
    private void assertRefused(int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(CommonDataCenter.get().isLogged());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        // One empty field is enough for a refusal; the name and password are filled.
        logIn("Ann", "", "secret");
        assertRefused(R.string.login_empty);
    }

    @Test
    public void aKeptAccountNeedsItsPhoneAndPassword() {
        // A stored phone marks an existing account, and the password entered must match the stored
        // one.
        CommonDataCenter.get().setUserPhone("13800000001");
        CommonDataCenter.get().setUserPwd("secret");
        logIn("Ann", "13800000001", "wrong");
        assertRefused(R.string.login_wrong);

        // This second attempt in the same test only counts because Ui.click reset the fast-click
        // window.
        logIn("Ann", "13800000001", "secret");
        assertTrue(CommonDataCenter.get().isLogged());
    }

    @Test
    public void aNewAccountIsStoredAndOpensTheMainScreen() {
        // With no stored account, the entered details become the stored ones.
        logIn("Ann", "13800000009", "secret");
        CommonDataCenter data = CommonDataCenter.get();
        assertTrue(data.isLogged());
        assertEquals("Ann", data.getUserName());
        assertEquals("13800000009", data.getUserPhone());
        assertEquals("secret", data.getUserPwd());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
