package com.garvolio.garvolio;

import com.garvolio.frame_ui.base.BaseFragment;
import com.garvolio.frame_ui.base.BasePresenter;

/**
 * A page that may be limited to authorised users; onLimitAuthConfirm receives the confirmed
 * authorisation.
 */
public abstract class UiBaseFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected void onLimitAuthConfirm(int auth) {
    }
}
