package com.garvolio.garvolio;

import android.app.Application;

import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.utils.LanguageUtil;

/**
 * Hands the app to AppManager, which gives CommonDataCenter its stored values, and applies the
 * stored language.
 */
public class GarvolioApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.get().setApplication(this);
        LanguageUtil.changeAppLanguage(this, CommonDataCenter.get().getLanguageInApp());
    }
}
