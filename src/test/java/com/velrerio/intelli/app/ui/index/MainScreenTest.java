/*
 * Drives the home screen after AppStart.launch. A row tap opens its article, News survives a
 * Parcel round trip, and the home button opens the drawer. Drawer items open About and the share
 * chooser, and back followed by the snackbar's action closes every screen. Each test gets a new
 * server and activity, and the server is stopped afterwards.
 */
package com.velrerio.intelli.app.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.support.v4.view.GravityCompat;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.velrerio.intelli.app.AppStart;
import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.bean.common.News;
import com.velrerio.intelli.app.ui.detail.ArticleDetailActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    MainActivity activity;

    @Before
    public void startApp() throws Exception {
        activity = AppStart.launch();
    }

    @After
    public void stopServer() {
        AppStart.server.stop(0);
    }

    /**
     * Fires a drawer menu item as if tapped and returns the next intent the screen started, or
     * null if there is none.
     */
    Intent selectMenu(int id) {
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingRowOpensItsArticle() {
        ListView list = activity.yxRefreshLayout2.getListview();
        // Row 1 is the second item, and the first page holds ids 101, 102 and 103. So the intent
        // should carry 102, and the detail screen built from that same intent must show its title
        // and page.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(102, ((News) intent.getParcelableExtra("news")).getRs_id());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("纸巾特价", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = (WebView) detail.findViewById(R.id.wv_content);
        assertEquals("https://news.example/102", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void newsKeepsEveryFieldThroughParcel() {
        News news = (News) activity.yxRefreshLayout2.getListview().getItemAtPosition(0);
        Parcel parcel = Parcel.obtain();
        news.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads what writeToParcel wrote. The assertion needs
        // News.equals to compare field values.
        parcel.setDataPosition(0);
        assertEquals(news, News.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void homeOpensDrawer() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Lets the drawer's open animation run for a second of looper time. computeScroll then
        // applies the settled position before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        assertTrue(activity.drawerLayout.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void aboutShowsVersionAndHomeCloses() {
        // About is built from the intent the nav_about item started, so the check covers the menu
        // wiring as well as the version line.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, selectMenu(R.id.nav_about)).setup().get();
        assertEquals("当前版本：1.0.1", about.tvVersion.getText().toString());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void shareSendsTitleContentAndLink() {
        Intent chooser = selectMenu(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.app_share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The chooser wraps the send intent. Its text must be the trimmed share content, a newline
        // and the download string, which is SharePanel's content-newline-url form.
        assertEquals(activity.getString(R.string.app_share_content).trim() + "\n" + activity.getString(R.string.app_download),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksAndExitEndsApp() {
        // A second screen is opened first, so the test can see the exit finish screens beyond the
        // home one.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        Snackbar bar = SnackbarManager.getCurrentSnackbar();
        assertEquals(activity.getString(R.string.press_again_exit), bar.getText().toString());
        assertEquals("退出", bar.getActionLabel().toString());
        assertEquals(activity.getResources().getColor(R.color.snackbar_exit_bg), bar.getColor());
        // The first back press only shows the exit snackbar with its label and colour, leaving the
        // screen open. Tapping the action below is what exits, and Robolectric records the kill
        // instead of ending the JVM.
        assertFalse(activity.isFinishing());
        bar.findViewById(com.nispok.snackbar.R.id.sb__action).performClick();
        assertTrue(activity.isFinishing() && about.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
