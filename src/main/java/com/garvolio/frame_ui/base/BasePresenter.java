package com.garvolio.frame_ui.base;

/**
 * Holds the view that the presenter reports to.
 */
public class BasePresenter<V extends IView> {

    private final V mView;

    public BasePresenter(V mView) {
        this.mView = mView;
    }

    public V getView() {
        return mView;
    }
}
