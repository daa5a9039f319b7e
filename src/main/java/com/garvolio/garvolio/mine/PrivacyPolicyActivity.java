/*
 * Shows one of two fixed texts under a toolbar whose close icon ends the screen. initViews picks
 * the title and body from the intent's "type" extra, and initEvents then wires the close icon on
 * the toolbar that initViews found.
 */
package com.garvolio.garvolio.mine;

import android.view.View;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.widget.AppToolbar;
import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.utils.JayCommonUtil;

/**
 * The intent's "type" 0 shows the privacy policy, 1 the user agreement.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    private AppToolbar at_privacy_policy;

    @Override
    public int onLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initViews() {
        at_privacy_policy = findViewById(R.id.at_privacy_policy);
        TextView tv_privacy_content = findViewById(R.id.tv_privacy_content);
        // A missing extra reads as 0, and every value other than 0 falls to the user agreement, so
        // a type of 5 shows it too.
        if (getIntent().getIntExtra("type", 0) == 0) {
            at_privacy_policy.setTitle(getString(R.string.mine_secret));
            tv_privacy_content.setText(R.string.privacy_policy_content);
        } else {
            at_privacy_policy.setTitle(getString(R.string.mine_user_protocol));
            tv_privacy_content.setText(R.string.user_agreement_content);
        }
    }

    @Override
    public void initEvents() {
        at_privacy_policy.cancelIv().setOnClickListener(this);
    }

    @Override
    public void onNoMistakeClick(View view) {
        finish();
    }
}
