package com.garvolio.frame_ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.garvolio.frame_ui.R;

/**
 * The progress dialog that a screen or page shows while it waits.
 */
class WaitDialog {

    private ProgressDialog mDialog;

    void show(Context context, boolean cancelable) {
        dismiss();
        mDialog = ProgressDialog.show(context, null, context.getString(R.string.public_wait), true, cancelable);
    }

    void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
