package com.britetro.livetv.utils;

import android.content.SharedPreferences;

/**
 * The app's stored settings; SplashScreen sets preferences and editor before the first use.
 */
public class Prefs {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Gives "" for a key that was never stored.
     */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }
}
