/*
 * launch starts NewsServer on a port the system picks, points BaseService at it, builds
 * MainActivity and waits for the first page. The server stays in the static field for the caller
 * to stop. await is the polling loop the tests use to let replies from the HTTP thread reach the
 * main thread.
 */
package com.velrerio.intelli.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velrerio.intelli.app.custom.YXRefreshLayout2;
import com.velrerio.intelli.app.service.BaseService;
import com.velrerio.intelli.app.ui.index.MainActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would: the stand-in news server, LQApplication from the manifest, then
 * the launcher MainActivity, and prints the rows of the first page. Run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static HttpServer server;

    public static MainActivity launch() throws IOException {
        server = NewsServer.start(0);
        // Replaces any address set earlier with the local server. The trailing slash matters
        // because request paths are appended directly.
        BaseService.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final YXRefreshLayout2 layout = (YXRefreshLayout2) activity.findViewById(R.id.lv_index);
        // The tests take "no longer refreshing" as the sign that the first page's request has
        // finished.
        await(() -> !layout.isRefreshing());
        return activity;
    }

    public static void await(BooleanSupplier done) {
        // Runs up to 400 rounds 10 ms apart, about 4 s. After each sleep the main looper runs its
        // queued tasks, which is how posted callbacks get delivered. The final check fails with
        // "timed out".
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void start() throws IOException {
        MainActivity activity = launch();
        ListView list = ((YXRefreshLayout2) activity.findViewById(R.id.lv_index)).getListview();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.tv_title) + " | " + text(row, R.id.tv_from) + " | "
                    + text(row, R.id.tv_time) + " | " + text(row, R.id.tv_price));
        }
        server.stop(0);
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
