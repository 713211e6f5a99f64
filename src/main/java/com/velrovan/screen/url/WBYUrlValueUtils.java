/*
 * Saves and reads the API url in a private SharedPreferences file, reached through the application
 * context that WBYApplication holds.
 */
package com.velrovan.screen.url;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrovan.screen.WBYApplication;

/*
get and set api url
 */
public class WBYUrlValueUtils {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";
    private static final String API_URL = "API_URL";

    /**
    get url
     */
    public static String getApiUrl() {
        SharedPreferences preferences = WBYApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        // Returns an empty string until setApiUrl has stored a value.
        return preferences.getString(API_URL, "");
    }

    /**
    set url
     */
    public static void setApiUrl(String url) {
        SharedPreferences preferences = WBYApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but later getApiUrl calls in this process see
        // the new value at once.
        preferences.edit().putString(API_URL, url).apply();
    }
}
