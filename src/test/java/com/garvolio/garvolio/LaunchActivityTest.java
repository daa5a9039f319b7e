/*
 * Checks that the launch screen finishes at once and hands over to the login screen or the main
 * screen, depending on the logged flag in CommonDataCenter.
 */
package com.garvolio.garvolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garvolio.garvolio.auth.LoginActivity;
import com.garvolio.garvolio.main.MainActivity;
import com.garvolio.frame_ui.CommonDataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private Intent launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // getNextStartedActivity pops the intent that Robolectric recorded, so each launch is read
        // exactly once.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loggedOutStartOpensLogin() {
        // This expects a store in which nobody is logged in.
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void loggedInStartOpensMain() {
        CommonDataCenter.get().setLogged(true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
