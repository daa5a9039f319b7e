package com.garvolio.frame_ui.utils;

import android.os.SystemClock;

public class JayCommonUtil {

    private static final long FAST_CLICK_DELAY = 500;
    private static long lastClickTime = -FAST_CLICK_DELAY;

    /**
     * True for a click within FAST_CLICK_DELAY ms of the last one let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
