/*
 * Shows a short toast through the stored Application, so callers need no Context.
 */
package com.garvolio.frame_ui.utils;

import android.widget.Toast;

import com.garvolio.frame_ui.AppManager;

public class ToastUtil {

    public static void showToast(String message) {
        Toast.makeText(AppManager.get().getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
