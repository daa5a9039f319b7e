/*
 * Validates the three fields and, when a phone is stored, checks the entries against the stored
 * account. It then commits the entries to CommonDataCenter, marks the user logged in and replaces
 * itself with the main screen. The checks and the save happen synchronously in one click handler.
 */
package com.garvolio.garvolio.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.MainActivity;
import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.utils.ToastUtil;

/**
 * Login with user name, phone and password. Where a phone is stored (quit keeps it, logout
 * blanks it) the entered phone and password must match it; else the entries become the account.
 */
public class LoginActivity extends BaseActivity {

    private EditText et_login_name, et_login_phone, et_login_pwd;

    @Override
    public int onLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        et_login_name = findViewById(R.id.et_login_name);
        et_login_phone = findViewById(R.id.et_login_phone);
        et_login_pwd = findViewById(R.id.et_login_pwd);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onNoMistakeClick(View view) {
        String name = et_login_name.getText().toString().trim();
        String phone = et_login_phone.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of it; name and
        // phone are trimmed.
        String pwd = et_login_pwd.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getString(R.string.login_empty));
            return;
        }
        CommonDataCenter dataCenter = CommonDataCenter.get();
        String storedPhone = dataCenter.getUserPhone();
        // Example: stored phone 123 with password abc; entering 123 with abd shows the wrong-login
        // toast. With an empty stored phone, any non-empty entries pass.
        if (!TextUtils.isEmpty(storedPhone)
                && !(storedPhone.equals(phone) && dataCenter.getUserPwd().equals(pwd))) {
            ToastUtil.showToast(getString(R.string.login_wrong));
            return;
        }
        // Reached on a first login or a match; the name is overwritten each time, even when phone
        // and password matched.
        dataCenter.setLogged(true);
        dataCenter.setUserName(name);
        dataCenter.setUserPhone(phone);
        dataCenter.setUserPwd(pwd);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes login from the back stack, so Back from the main screen does not return
        // here.
        finish();
    }
}
