/*
 * Appends each uncaught exception to crash.log in the app's files directory, first a timestamp and
 * then its stack trace. It then hands the exception to the handler that was the default when init
 * ran. init must come first, since it stores that handler and the context.
 */
package com.velrerio.intelli.app;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * 崩溃日志：未捕获的异常写入 files/crash.log，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // An IOException opening the file is ignored, so the hand-off below still happens.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            writer.println(new Date());
            ex.printStackTrace(writer);
        } catch (IOException ignored) {
        }
        defaultHandler.uncaughtException(thread, ex);
    }
}
