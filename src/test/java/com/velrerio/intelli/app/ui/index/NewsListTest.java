/*
 * Tests the home list against NewsServer, which pages items three at a time. The first page shows
 * ids 101 to 103, a pull-down reloads it, and scrolling to the end appends page two. A page past
 * the last shows the server's message and keeps the rows, and a stopped server gives the network
 * tip.
 */
package com.velrerio.intelli.app.ui.index;

import static com.velrerio.intelli.app.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.velrerio.intelli.app.AppStart;
import com.velrerio.intelli.app.LQApplication;
import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.bean.common.News;
import com.velrerio.intelli.app.custom.YXRefreshLayout2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    MainActivity activity;
    YXRefreshLayout2 layout;
    ListView list;

    @Before
    public void startApp() throws Exception {
        activity = AppStart.launch();
        layout = activity.yxRefreshLayout2;
        list = layout.getListview();
    }

    @After
    public void stopServer() {
        AppStart.server.stop(0);
    }

    List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((News) list.getItemAtPosition(i)).getRs_id());
        }
        return ids;
    }

    void pullDown() {
        // onRefresh is called directly, which skips the gesture that would show the spinner. So
        // the spinner is turned on by hand, and the await waits for it to go off.
        layout.setRefreshing(true);
        layout.onRefresh();
        await(() -> !layout.isRefreshing());
    }

    void scrollToEnd() {
        // Selecting the last row and idling lays that row out in view. The idle scroll state is
        // then sent by hand, as if a fling had ended there.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        layout.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void startShowsFirstPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LQApplication);
        assertNotNull(activity.drawerLayout);
        assertNotNull(activity.toolbar);
        assertNotNull(activity.navigationView);
        assertEquals(Arrays.asList(101, 102, 103), ids());
        TextView price = (TextView) list.getChildAt(1).findViewById(R.id.tv_price);
        assertEquals("￥0.50", price.getText().toString());
    }

    @Test
    public void pullDownReplacesRows() {
        pullDown();
        assertEquals(Arrays.asList(101, 102, 103), ids());
    }

    @Test
    public void scrollToEndAppendsNextPage() {
        scrollToEnd();
        await(() -> list.getCount() == 4);
        assertEquals(Arrays.asList(101, 102, 103, 104), ids());
    }

    @Test
    public void pagePastLastShowsServerMessageAndKeepsRows() {
        scrollToEnd();
        await(() -> list.getCount() == 4);
        // The next page starts at offset (3 - 1) × 3 = 6, which is past the four items. So the
        // server replies with an error code and its message, shown as a toast.
        scrollToEnd();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有更多资讯了", ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getCount());
        // Clearing the toast lets the last await show that another scroll still reaches the
        // server, so a failed page does not block further load-mores.
        ShadowToast.reset();
        scrollToEnd();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void failedRequestShowsTip() {
        AppStart.server.stop(0);
        pullDown();
        assertEquals("网络请求失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getCount());
    }
}
