/*
 * Sets up process-wide services once when the application starts: registers the crash handler,
 * prepares the image cache directory, initialises the base service with a server address chosen
 * from a version flag, and configures logging with its level set to NONE.
 */
package com.velrerio.intelli.app;

import android.app.Application;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.velrerio.intelli.app.service.BaseService;
import com.ys.androidutils.CommonUtils;
import com.ys.androidutils.ImageUtilLoader;

public class LQApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        ImageUtilLoader.init(this, "intelli/cache");
        BaseService.init(this, getServerAddress());
        Logger.init("intelli").
                setMethodCount(3).
                hideThreadInfo().
                setMethodOffset(2).
                setLogLevel(LogLevel.NONE);
    }

    /**
     * Picks the base service address: the first address when the version flag is true, otherwise
     * the second.
     */
    private String getServerAddress() {
        boolean isLiquVersion = CommonUtils.getYsVersionFlag(this);
        return isLiquVersion ? "http://app.service.example/" : "http://sdk.service.example/app/";
    }

}
