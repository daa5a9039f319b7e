package com.garvolio.frame_ui.buiness.mine;

import android.text.TextUtils;

import com.garvolio.frame_ui.base.BasePresenter;
import com.garvolio.frame_ui.base.IView;
import com.garvolio.frame_ui.buiness.home.ISuggestionFeedbackView;

/**
 * Presenter of the account page and the screens it opens.
 */
public class MinePresenter extends BasePresenter<IView> {

    public MinePresenter(IView mView) {
        super(mView);
    }

    /**
     * Blank text is refused; anything else is accepted. No server is known, so nothing is sent.
     */
    public void submitSuggestion(String suggestion) {
        ISuggestionFeedbackView view = (ISuggestionFeedbackView) getView();
        if (TextUtils.isEmpty(suggestion.trim())) {
            view.submitSuggestionFalure();
        } else {
            view.submitSuggestionSuccess();
        }
    }
}
