package com.velrovan.screen.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class WBYSystemUtil {
    private static final String CHANNEL = "TD_CHANNEL_ID";

    /**
     * The manifest's versionName, or "" if it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The channel meta-data of the manifest, or null if there is none.
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(CHANNEL);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
