/*
 * Reports two versions: the installed package's versionName, read from the PackageManager, and the
 * fixed interface version "3".
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * The version of the server interface this app speaks.
     */
    private static final String APP_VERSION = "3";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; if it still fails, callers get an empty
            // string.
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
