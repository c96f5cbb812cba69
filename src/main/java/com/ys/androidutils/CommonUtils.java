/*
 * Unwraps a JSONP reply and reads the app's manifest meta-data and version name, giving false or
 * an empty string when the package isn't found.
 */
package com.ys.androidutils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtils {

    /**
     * 取出JSONP回复中括号里的JSON
     */
    public static String jsonp2Json(String jsonp) {
        // Cuts between the first '(' and the last ')', so parentheses inside the JSON survive:
        // jsonp({"msg":"(ok)"}) gives {"msg":"(ok)"}.
        return jsonp.substring(jsonp.indexOf('(') + 1, jsonp.lastIndexOf(')'));
    }

    /**
     * The manifest's meta-data YS_VERSION_FLAG, which this build sets to true.
     */
    public static boolean getYsVersionFlag(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getBoolean("YS_VERSION_FLAG");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAPPVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
