/*
 * Every method opens the same private preferences file by its fixed name, so all callers share one
 * set of keys. Writes use apply, which changes the values in memory at once and saves them to disk
 * in the background.
 */
package com.veldemex.Common.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in one private preferences file.
 */
public class PrefUtil {

    private static final String PREF_NAME = "veldemex_pref";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void clear(Context context) {
        // Removes every key in the file, not only those one screen wrote.
        getPreferences(context).edit().clear().apply();
    }
}
