/*
 * Robolectric tests of the "me" tab of MainActivity. setUp writes a logged-in user into the shared
 * CommonDataCenter, builds the activity and taps the tab. The helpers then work on that tab's
 * view: me() finds it, open() taps a row and returns the intent it started, and answer() taps a
 * row and then a button of the dialog it raised. The tests check where each row leads, that the
 * clear-cache, quit and logout dialogs act only on the positive button, and that quit keeps the
 * stored credentials while logout blanks them.
 */
package com.garvolio.garvolio.main.fragment;

import static com.garvolio.garvolio.Ui.click;
import static com.garvolio.garvolio.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.auth.LoginActivity;
import com.garvolio.garvolio.main.MainActivity;
import com.garvolio.garvolio.mine.AboutUsActivity;
import com.garvolio.garvolio.mine.ChangeLanguageActivity;
import com.garvolio.garvolio.mine.PrivacyPolicyActivity;
import com.garvolio.garvolio.mine.SuggestionFeedbackActivity;
import com.garvolio.frame_ui.CommonDataCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private MainActivity activity;
    /**
     * The singleton is shared with the app code. setUp rewrites all four login fields before every
     * test, so each test starts logged in as Ann, even after logout blanked them.
     */
    private final CommonDataCenter data = CommonDataCenter.get();

    @Before
    public void setUp() {
        data.setLogged(true);
        data.setUserName("Ann");
        data.setUserPhone("13800000001");
        data.setUserPwd("secret");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The tab must be tapped before me() is used, or the tab's view may not be shown yet.
        click(activity.findViewById(R.id.tv_tab_me));
    }

    private View me() {
        // Index 3 assumes the tab's fragment is the fourth one held by the framework fragment
        // manager (getFragmentManager). This index must change if the tabs are reordered.
        return activity.getFragmentManager().getFragments().get(3).getView();
    }

    private Intent open(int rowId) {
        click(me().findViewById(rowId));
        // getNextStartedActivity removes the oldest started intent it has not yet returned, or
        // gives null if there is none. So each call here yields the intent from this tap, provided
        // earlier intents were already taken.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void answer(int rowId, int button) {
        click(me().findViewById(rowId));
        // The cast to the framework android.app.AlertDialog means the fragment must show that
        // class. getLatestDialog gives the dialog shown most recently, which is the one this tap
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(button));
    }

    @Test
    public void theNameShowsAndEachRowOpensItsScreen() {
        assertTrue(me().isShown());
        assertEquals("Ann", ((TextView) me().findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals(AboutUsActivity.class.getName(), open(R.id.rlt_about_us).getComponent().getClassName());
        assertEquals(SuggestionFeedbackActivity.class.getName(), open(R.id.rlt_advice).getComponent().getClassName());
        assertEquals(ChangeLanguageActivity.class.getName(),
                open(R.id.rlt_change_language).getComponent().getClassName());
        Intent privacy = open(R.id.rlt_secret);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from type 0. The privacy row sends 0 and
        // the user-protocol row sends 1, the same values that AccountScreensTest feeds to
        // PrivacyPolicyActivity.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, open(R.id.rlt_user_protocol).getIntExtra("type", -1));
    }

    @Test
    public void clearCacheAsksFirst() {
        answer(R.id.rlt_clear_cache, DialogInterface.BUTTON_NEGATIVE);
        // Null holds only because nothing earlier in this test showed a toast. The negative button
        // must close the dialog without clearing anything.
        assertNull(ShadowToast.getLatestToast());
        answer(R.id.rlt_clear_cache, DialogInterface.BUTTON_POSITIVE);
        assertEquals("已清理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelKeepsTheLogin() {
        // Both exits are cancelled, one after the other. The assertions below then show that
        // neither cancel changed the login or started a screen.
        answer(R.id.tv_quit, DialogInterface.BUTTON_NEGATIVE);
        answer(R.id.rlt_logout, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(data.isLogged());
        assertEquals("Ann", data.getUserName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void quitKeepsTheAccountAndOpensLogin() {
        answer(R.id.tv_quit, DialogInterface.BUTTON_POSITIVE);
        // Quit only clears the logged flag. Name, phone and password stay stored.
        assertFalse(data.isLogged());
        assertEquals("Ann", data.getUserName());
        assertEquals("13800000001", data.getUserPhone());
        assertEquals("secret", data.getUserPwd());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides opening login, the main screen must finish itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutBlanksTheAccountAndOpensLogin() {
        answer(R.id.rlt_logout, DialogInterface.BUTTON_POSITIVE);
        assertFalse(data.isLogged());
        // In contrast to quit, logout replaces each stored credential with an empty string.
        assertEquals("", data.getUserName());
        assertEquals("", data.getUserPhone());
        assertEquals("", data.getUserPwd());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
