package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK: its update server can't be had, so every check answers that
 * there is no update, on any network.
 */
public class UmengUpdateAgent {

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
    }

    public static void update(Context context) {
        Log.i("UmengUpdateAgent", "no update");
    }
}
