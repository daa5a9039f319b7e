/*
 * Collects free-text feedback and passes it to a MinePresenter, which answers through the
 * ISuggestionFeedbackView callbacks below. initViews must run before initEvents, because the
 * listeners go on the toolbar views it looks up. Both toolbar views route their clicks to
 * onNoMistakeClick, which tells submit from close by view identity.
 */
package com.garvolio.garvolio.mine;

import android.view.View;
import android.widget.EditText;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.UiBaseActivity;
import com.garvolio.garvolio.widget.AppToolbar;
import com.garvolio.frame_ui.buiness.home.ISuggestionFeedbackView;
import com.garvolio.frame_ui.buiness.mine.MinePresenter;
import com.garvolio.frame_ui.utils.ToastUtil;

/**
 * A text box whose content the toolbar's submit hands to the presenter.
 */
public class SuggestionFeedbackActivity extends UiBaseActivity<MinePresenter> implements ISuggestionFeedbackView {

    private AppToolbar at_suggestion_feedback;
    private EditText et_suggestion;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    public void initViews() {
        at_suggestion_feedback = findViewById(R.id.at_suggestion_feedback);
        et_suggestion = findViewById(R.id.et_suggestion);
    }

    @Override
    public void initEvents() {
        at_suggestion_feedback.cancelIv().setOnClickListener(this);
        at_suggestion_feedback.submitTxt().setOnClickListener(this);
    }

    @Override
    public void onNoMistakeClick(View view) {
        if (view == at_suggestion_feedback.submitTxt()) {
            // The text goes as entered, even when empty or blank, and the outcome arrives in one
            // of the two callbacks below.
            getPresenter().submitSuggestion(et_suggestion.getText().toString());
        } else {
            finish();
        }
    }

    @Override
    public void submitSuggestionSuccess() {
        ToastUtil.showToast(getString(R.string.feedback_success));
        finish();
    }

    @Override
    public void submitSuggestionFalure() {
        // Unlike success, failure keeps the screen open, so the text can be corrected and sent
        // again.
        ToastUtil.showToast(getString(R.string.feedback_empty));
    }
}
