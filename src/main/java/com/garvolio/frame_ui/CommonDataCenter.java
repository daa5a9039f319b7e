/*
 * Singleton accessor over one SharedPreferences file named common_data, plus an in-memory region
 * list and a shared Gson. Every getter and setter reopens the preferences through AppManager.
 * AppManager must therefore hold the Application, which GarvolioApplication sets in onCreate,
 * before any preference call; with a null Application the call throws a NullPointerException.
 */
package com.garvolio.frame_ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvolio.frame_ui.bean.RegionBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * App-wide state. Language, login and account values live in the Application's
 * SharedPreferences, written at once (the language screen kills the process right after), so
 * they survive a restart; the region list is held in memory only.
 */
public class CommonDataCenter {

    private static final CommonDataCenter INSTANCE = new CommonDataCenter();

    private static final String KEY_LANGUAGE = "language_in_app";
    private static final String KEY_LOGGED = "logged";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_PWD = "user_pwd";
    private static final String KEY_AUTH_USER = "auth_user";
    private static final String KEY_REPORT_HEALTH_INFO = "report_health_info";

    private final Gson mGson = new Gson();
    private List<RegionBean> mRegionBeanList;

    public static CommonDataCenter get() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppManager.get().getApplication().getSharedPreferences("common_data", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string, so callers test with TextUtils.isEmpty rather than
     * for null.
     */
    private String getString(String key) {
        return preferences().getString(key, "");
    }

    private void putString(String key, String value) {
        // commit blocks the calling thread until the file write finishes, so each setter called on
        // the main thread costs disk I/O.
        preferences().edit().putString(key, value).commit();
    }

    /**
     * Empty until a language is chosen.
     */
    public String getLanguageInApp() {
        return getString(KEY_LANGUAGE);
    }

    public void setLanguageInApp(String language) {
        putString(KEY_LANGUAGE, language);
    }

    /**
     * Reads false until setLogged(true) has been committed; LaunchActivity picks the main screen
     * or login from this.
     */
    public boolean isLogged() {
        return preferences().getBoolean(KEY_LOGGED, false);
    }

    public void setLogged(boolean logged) {
        preferences().edit().putBoolean(KEY_LOGGED, logged).commit();
    }

    public String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public String getUserPhone() {
        return getString(KEY_USER_PHONE);
    }

    public void setUserPhone(String userPhone) {
        putString(KEY_USER_PHONE, userPhone);
    }

    public String getUserPwd() {
        return getString(KEY_USER_PWD);
    }

    public void setUserPwd(String userPwd) {
        putString(KEY_USER_PWD, userPwd);
    }

    /**
     * No setter in this class writes this key, and an absent key reads as false.
     */
    public boolean isAuthUser() {
        return preferences().getBoolean(KEY_AUTH_USER, false);
    }

    /**
     * Also read-only here; an absent key reads as 0.
     */
    public int getReportHealthInfo() {
        return preferences().getInt(KEY_REPORT_HEALTH_INFO, 0);
    }

    /**
     * One Gson instance is shared by all callers; Gson instances are thread-safe for reuse.
     */
    public Gson getGson() {
        return mGson;
    }

    /**
     * Null until setRegionBeanList is called, and lost when the process ends.
     */
    public List<RegionBean> getRegionBeanList() {
        return mRegionBeanList;
    }

    public void setRegionBeanList(List<RegionBean> regionBeanList) {
        mRegionBeanList = regionBeanList;
    }
}
