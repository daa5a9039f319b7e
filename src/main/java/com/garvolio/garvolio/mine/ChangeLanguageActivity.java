/*
 * Lets the user choose one of three app languages with radio buttons and applies the choice by
 * restarting the app. initViews reads the stored language code and checks the matching button. The
 * toolbar submit action maps the checked button back to a code, applies it through LanguageUtil
 * and stores it in CommonDataCenter. After 500 ms it relaunches LaunchActivity in a fresh task and
 * ends the current process.
 */
package com.garvolio.garvolio.mine;

import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.garvolio.garvolio.LaunchActivity;
import com.garvolio.garvolio.R;
import com.garvolio.garvolio.widget.AppToolbar;
import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.utils.JayCommonUtil;
import com.garvolio.frame_ui.utils.LanguageUtil;

public class ChangeLanguageActivity extends BaseActivity {

    private AppToolbar at_change_language;
    private RadioButton rb_change_indonesia;
    private RadioButton rb_change_chinese;
    private RadioButton rb_change_english;
    /**
     * Holds the language code. It is "id" only until initViews replaces it with the stored value.
     */
    String language = "id";

    @Override
    public void onNoMistakeClick(View view) {

    }

    @Override
    public void initViews() {
        at_change_language = findViewById(R.id.at_change_language);
        rb_change_indonesia = findViewById(R.id.rb_change_indonesia);
        rb_change_chinese = findViewById(R.id.rb_change_chinese);
        rb_change_english =  findViewById(R.id.rb_change_english);
        language = CommonDataCenter.get().getLanguageInApp();

        // Any stored code other than "id" or "zh_CN", including null, checks the English button.
        if (TextUtils.equals("id",language)){
            rb_change_indonesia.setChecked(true);
        } else if (TextUtils.equals("zh_CN",language)){
            rb_change_chinese.setChecked(true);
        }else {
            rb_change_english.setChecked(true);
        }

    }


    @Override
    public void initEvents() {
        at_change_language.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        at_change_language.submitTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitDialog(4,false);
                // The checked button decides the code. When neither of the first two buttons is
                // checked, "en_US" is used.
                if (rb_change_indonesia.isChecked() == true){
                    language = "id";
                }else if (rb_change_chinese.isChecked() == true){
                    language = "zh_CN";
                }else {
                    language = "en_US";
                }
                LanguageUtil.changeAppLanguage(ChangeLanguageActivity.this,language);
                // The code is stored before the delayed restart, because the Runnable below ends
                // the process.
                CommonDataCenter.get().setLanguageInApp(language);
                // restart the app from the launcher so the new language applies everywhere
                at_change_language.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                        Intent intent = new Intent(ChangeLanguageActivity.this, LaunchActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes the existing activity stack
                        // before LaunchActivity starts. killProcess and System.exit then end the
                        // current process.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    }
                },500);

            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_change_language;
    }


}
