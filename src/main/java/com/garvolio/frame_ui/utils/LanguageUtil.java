package com.garvolio.frame_ui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtil {

    /**
     * Applies "id" (Indonesian), "zh_CN" (Simplified Chinese) or "en_US" (US English) to the
     * context's resources; any other value leaves them as they are.
     */
    public static void changeAppLanguage(Context context, String language) {
        Locale locale;
        if ("id".equals(language)) {
            locale = new Locale("in");
        } else if ("zh_CN".equals(language)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("en_US".equals(language)) {
            locale = Locale.US;
        } else {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
