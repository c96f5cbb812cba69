/*
 * Checks the startup wiring under Robolectric. The application has installed CrashHandler, a crash
 * is written to crash.log and handed on, the manifest flag reads true, and WXEntryActivity
 * finishes as soon as it is set up.
 */
package com.velrerio.intelli.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velrerio.intelli.app.wxapi.WXEntryActivity;
import com.ys.androidutils.CommonUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void crashIsWrittenAndHandedOn() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        List<Throwable> handedOn = new ArrayList<>();
        // The recording handler becomes the default before init, so init stores it as the one to
        // hand on to. The list must then hold exactly the thrown exception.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
        CrashHandler.getInstance().init(app);
        RuntimeException crash = new IllegalStateException("crash in test");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(Collections.singletonList(crash), handedOn);
        // crash.log is appended to, so the check looks for the message anywhere in the file.
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash.log").toPath()));
        assertTrue(log.contains("IllegalStateException: crash in test"));
    }

    @Test
    public void manifestFlagAndWeChatEntry() {
        assertTrue(CommonUtils.getYsVersionFlag(app));
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
    }
}
