/*
 * Reads and writes integers by key in the app's default shared preferences.
 */
package com.welrimex.library.commons;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Integer values kept in the app's default shared preferences.
 */
public class BlankPreferences {

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a following
        // getInt already sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
