/*
 * Builds a new map on each call from the application context and the stored unique id, so callers
 * may add their own fields to it.
 */
package com.velrovan.screen.tools;

import android.content.Context;

import com.velrovan.screen.WBYApplication;

import java.util.HashMap;

public class WBYCommonParams {

    /**
     * The fields every check sends; uniqueId only once one is stored.
     */
    public static HashMap<String, String> commonParams() {
        Context context = WBYApplication.getmContext();
        HashMap<String, String> params = new HashMap<>();
        params.put("packName", context.getPackageName());
        params.put("appVersion", WBYSystemUtil.getAppVersion(context));
        // getAppMetaData can return null, so appChannel may map to null.
        params.put("appChannel", WBYSystemUtil.getAppMetaData(context));
        params.put("os", "1");
        if (WBYApplication.getUniqueId() != 0) {
            params.put("uniqueId", WBYApplication.getUniqueId() + "");
        }
        return params;
    }
}
