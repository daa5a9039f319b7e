package com.garvolio.frame_ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.utils.JayCommonUtil;
import com.garvolio.frame_ui.utils.LanguageUtil;
import com.garvolio.frame_ui.utils.StatusBarUtil;

/**
 * Screen base: applies the stored language, then runs initData, sets the layout, and runs
 * initViews and initEvents. Clicks reach onNoMistakeClick unless they repeat too fast.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    private final WaitDialog mWaitDialog = new WaitDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.changeAppLanguage(this, CommonDataCenter.get().getLanguageInApp());
        initData();
        setContentView(onLayoutResId());
        initViews();
        initEvents();
    }

    public void initData() {
    }

    public abstract int onLayoutResId();

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void onNoMistakeClick(View view);

    @Override
    public void onClick(View view) {
        if (!JayCommonUtil.isFastClick()) {
            onNoMistakeClick(view);
        }
    }

    public void waitDialog(int type, boolean cancelable) {
        mWaitDialog.show(this, cancelable);
    }

    public void hideDialog() {
        mWaitDialog.dismiss();
    }

    /**
     * Shows or hides the status bar; a shown bar gets dark text.
     */
    public void setShowStutusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.setStatusTextColor(show, this);
    }
}
