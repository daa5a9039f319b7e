/*
 * Shows a fixed about screen whose toolbar close icon finishes the activity. The presenter is
 * created, but both feedback callbacks it can call have empty bodies.
 */
package com.garvolio.garvolio.mine;

import android.view.View;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.UiBaseActivity;
import com.garvolio.garvolio.widget.AppToolbar;
import com.garvolio.frame_ui.buiness.home.ISuggestionFeedbackView;
import com.garvolio.frame_ui.buiness.mine.MinePresenter;
import com.garvolio.frame_ui.utils.JayCommonUtil;

public class AboutUsActivity extends UiBaseActivity<MinePresenter> implements ISuggestionFeedbackView {
    private AppToolbar at_about_us;

    @Override
    public MinePresenter createPresenter() {
        // The presenter receives this activity as its ISuggestionFeedbackView, so any result it
        // reports lands in the empty methods below.
        return new MinePresenter(this);
    }

    @Override
    public void onNoMistakeClick(View view) {

    }


    @Override
    public void initViews() {
        at_about_us = findViewById(R.id.at_about_us);
    }

    @Override
    public void initEvents() {
        at_about_us.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops a tap that follows the previous one too quickly, so a double
                // tap closes the screen only once.
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                finish();
            }
        });


    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void submitSuggestionSuccess() {

    }

    @Override
    public void submitSuggestionFalure() {

    }
}
