/*
 * Outcome callbacks that MinePresenter.submitSuggestion sends after checking the text.
 */
package com.garvolio.frame_ui.buiness.home;

import com.garvolio.frame_ui.base.IView;

public interface ISuggestionFeedbackView extends IView {
    void submitSuggestionSuccess();

    void submitSuggestionFalure();
}
