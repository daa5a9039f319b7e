package com.garvolio.frame_ui;

import android.app.Application;

/**
 * Holds the running Application, handed in by the app when it starts, for code that has no
 * Context of its own.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private Application mApplication;

    public static AppManager get() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }
}
