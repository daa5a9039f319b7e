package com.garvolio.garvolio;

import android.os.Bundle;

import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.base.BasePresenter;

/**
 * A screen with a presenter, made before the screen's init methods run.
 */
public abstract class UiBaseActivity<P extends BasePresenter> extends BaseActivity {

    private P mPresenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    public P getPresenter() {
        return mPresenter;
    }
}
