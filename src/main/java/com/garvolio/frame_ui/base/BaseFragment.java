/*
 * Base for presenter-backed pages, generic over the presenter type returned by getPresenter. The
 * presenter lives as long as the fragment instance, while the root view and the init steps are
 * redone each time onCreateView runs.
 */
package com.garvolio.frame_ui.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvolio.frame_ui.utils.JayCommonUtil;

/**
 * Page base: the presenter is made in onCreate; the view comes from onLayoutView, then
 * initData, initViews and initEvents run in that order. Clicks reach onNoMistakeClick unless
 * they repeat too fast.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements View.OnClickListener {

    private P mPresenter;
    private View mParentView;
    private final WaitDialog mWaitDialog = new WaitDialog();

    public abstract P createPresenter();

    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void onNoMistakeClick(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView, so initData and initViews can already call getPresenter, and
        // it is not rebuilt when only the view is recreated.
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the init steps so that they can reach child views through getParentView.
        mParentView = onLayoutView(inflater, container, savedInstanceState);
        initData(savedInstanceState);
        initViews();
        // onCreateView can run more than once for the same fragment, for example on return from
        // the back stack, so these three steps must tolerate repeating.
        initEvents();
        return mParentView;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public View getParentView() {
        return mParentView;
    }

    @Override
    public void onClick(View view) {
        // isFastClick keeps one static timestamp for the whole app, so a tap within 500 ms of any
        // tap it let through, on any screen, is dropped.
        if (!JayCommonUtil.isFastClick()) {
            onNoMistakeClick(view);
        }
    }

    public void waitDialog(int type, boolean cancelable) {
        // getActivity is null while the fragment is detached, so this works only while attached.
        mWaitDialog.show(getActivity(), cancelable);
    }

    public void hideDialog() {
        mWaitDialog.dismiss();
    }
}
