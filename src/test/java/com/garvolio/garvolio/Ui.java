package com.garvolio.garvolio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garvolio.frame_ui.utils.JayCommonUtil;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Test helpers: runs the main looper past the pages' 500 ms delays, and clicks as a person
 * would. Robolectric restarts its clock for each test while the fast-click window is static, so
 * a click first forgets the last one let through.
 */
public final class Ui {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void click(View view) {
        try {
            Field last = JayCommonUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }
}
