package com.garvolio.garvolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvolio.garvolio.auth.LoginActivity;
import com.garvolio.garvolio.main.MainActivity;
import com.garvolio.frame_ui.CommonDataCenter;

/**
 * The launcher: opens the main screen when logged in, else login, and finishes.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = CommonDataCenter.get().isLogged() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
