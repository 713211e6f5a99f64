/*
 * Routes JSON conversion in both directions through one shared Gson instance, mapping text to the
 * class the caller names.
 */
package com.velrovan.screen.tools;

import com.google.gson.Gson;

public class WBYGsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * A null text gives null.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
