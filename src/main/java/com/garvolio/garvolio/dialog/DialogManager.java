/*
 * Builds and shows a two-button AlertDialog and forwards each button press to the given listener.
 */
package com.garvolio.garvolio.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogManager {

    /**
     * A message with a cancel and a confirm button; a null title shows none. Confirm calls
     * listener.confirm(), cancel calls listener.close().
     */
    public static void showCommonDialog(Activity activity, String title, String message, String cancel,
                                        String confirm, boolean cancelable, final OnCommonDialogListener listener) {
        // The listener must be non-null, though it is used only when a button is pressed; either
        // button also closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.close();
                    }
                })
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm();
                    }
                })
                .show();
    }

    /**
     * Callers implement both methods; one of them runs per button press.
     */
    public interface OnCommonDialogListener {
        void confirm();

        void close();
    }
}
