/*
 * Keeps the sign-in token and the chosen person's id across runs. init must run before any other
 * call, because until then the static field is null and every getter or setter throws. A key that
 * was never written reads as an empty string.
 */
package com.norvitro.gsyp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sign-in token and the chosen person's id, kept in SharedPreferences.
 */
public class FastData {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("fast_data", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return preferences.getString("token", "");
    }

    public static void setToken(String token) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getter called right after sees the new token.
        preferences.edit().putString("token", token).apply();
    }

    public static String getInfoId() {
        return preferences.getString("info_id", "");
    }

    public static void setInfoId(String infoId) {
        preferences.edit().putString("info_id", infoId).apply();
    }
}
