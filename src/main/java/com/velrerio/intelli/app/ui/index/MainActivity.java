/*
 * Runs the home screen: a drawer menu opened from the toolbar, and a pull-to-refresh list of news
 * loaded page by page through IndexService. onRefresh and onLoadMore request pages, and one kind
 * of response handler parses each reply into data and page. isPullDown, set before each request,
 * tells that handler whether to replace the rows or append to them. Tapping a row opens the
 * article detail with a shared-element transition, and back shows an exit prompt instead of
 * leaving.
 */
package com.velrerio.intelli.app.ui.index;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import at.markushi.ui.RevealColorView;

import butterknife.InjectView;

import com.alibaba.fastjson.TypeReference;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.update.UmengUpdateAgent;
import com.velrerio.intelli.app.AppManager;
import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.bean.common.News;
import com.velrerio.intelli.app.bean.common.Page;
import com.velrerio.intelli.app.bean.common.Result;
import com.velrerio.intelli.app.custom.YXRefreshLayout2;
import com.velrerio.intelli.app.service.IndexService;
import com.velrerio.intelli.app.ui.BaseActivity;
import com.velrerio.intelli.app.ui.common.SharePanel;
import com.velrerio.intelli.app.ui.detail.ArticleDetailActivity;
import com.ys.androidutils.CommonUtils;
import com.ys.androidutils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.yx.android.httpframework.HttpResponseHandler;

public class MainActivity extends BaseActivity implements YXRefreshLayout2.OnRefreshLoadMoreListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.nv_menu)
    NavigationView navigationView;
    @InjectView(R.id.lv_index)
    YXRefreshLayout2 yxRefreshLayout2;
    /**
     * All news rows loaded so far, across pages; the adapter is refreshed with this same list and
     * onItemClick indexes into it.
     */
    private List<News> data = new ArrayList<News>();
    private IndexlvAdapter2 indexlvAdapter2;
    /**
     * Last page returned with CODE_OK; stays null until the first success, and its page number
     * drives the next load-more request.
     */
    private Page<News> page;

    @Override
    protected void onPreInject() {
        super.setContentView(R.layout.activity_main);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolBarMenu(toolbar, R.mipmap.menu);
        setupDrawerContent(navigationView);
        yxRefreshLayout2.setOnItemClickListener(this);
        yxRefreshLayout2.setOnRefreshLoadMoreListener(this);
        indexlvAdapter2 = new IndexlvAdapter2();
        // The animation wrapper sits between the list and IndexlvAdapter2 so rows slide in from
        // the bottom; it is handed the inner list view to animate.
        SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(indexlvAdapter2);
        swingBottomInAnimationAdapter.setAbsListView(yxRefreshLayout2.getListview());
        yxRefreshLayout2.setAdapter(swingBottomInAnimationAdapter);
        // Shows the spinner before the first request; onFinish of the response handler ends the
        // request on the layout.
        yxRefreshLayout2.setRefreshing(true);
        getData(1);

        //umeng自动更新
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);
    }

    /**
     * 菜单处理
     *
     * @param navigationView
     */
    private void setupDrawerContent(NavigationView navigationView) {
        // Every item, handled or not, returns true so it is shown as selected.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_share:
                                // Shares the app title, the trimmed share text, the launcher icon
                                // and the download string through SharePanel.
                                new SharePanel(MainActivity.this).share(getResources().getString(R.string.app_share_title),
                                        getString(R.string.app_share_content).trim(), new UMImage(MainActivity.this, R.mipmap.ic_launcher)
                                        , getString(R.string.app_download));
                                break;
                            case R.id.nav_about:
                                startActivity(new Intent(MainActivity.this, AboutActivity.class));
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button opens the drawer from the start edge; other items go
                // to the base class.
                drawerLayout.openDrawer(Gravity.START);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down always restarts from page 1, and isPullDown makes the handler drop the old
        // rows first.
        isPullDown = true;
        getData(1);
    }

    @Override
    public void onLoadMore() {
        // Before any page has loaded, page is null and the request is skipped; otherwise it asks
        // for the next number, e.g. after page 2 it asks for page 3.
        if (null != page) {
            isPullDown = false;
            getData(page.getPage_no() + 1);
        }
    }

    private void getData(int page) {
        IndexService.goodList(this, page, getHttpResponseHandler());
    }

    @Override
    public HttpResponseHandler getHttpResponseHandler() {
        // A new handler is built per request, but it reads isPullDown when the reply arrives, not
        // when the request was made.
        return new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is converted by jsonp2Json before being parsed into a Result wrapping a
                // Page of News.
                String res = CommonUtils.jsonp2Json(new String(responseBody));
                Result<Page<News>> result = handleRequestSuccess(res, new TypeReference<Result<Page<News>>>() {
                });
                // CODE_OK means success. Any other code only shows error_msg and leaves data
                // and page as they were.
                if (result.getError_code() == Result.CODE_OK) {
                    page = result.getResult();
                    // On a pull-down the old rows go first; otherwise the new page is appended,
                    // e.g. 10 rows plus a 10-row page gives 20.
                    if (isPullDown) {
                        data.clear();
                    }
                    data.addAll(page.getResult());
                    indexlvAdapter2.refresh(data);
                } else {
                    showTip(result.getError_msg());
                }
            }

            @Override
            public void onFinish() {
                yxRefreshLayout2.onRefreshComplete(isPullDown);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Failures leave data and page unchanged, so the next load-more asks for the same
                // page number again.
                handleRequestFail(error, statusCode);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Center of the clicked row in its parent's coordinates, e.g. left 0 and right 720 give x
        // = 360; the reveal grows from there out to the screen height.
        int x = (view.getLeft() + view.getRight()) / 2;
        int y = (view.getTop() + view.getBottom()) / 2;
        int endRadius = ScreenUtils.getScreenHeight(this);
        final RevealColorView revealColorView = new RevealColorView(MainActivity.this);
        revealColorView.reveal(x, y, endRadius, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        Intent intent = new Intent(MainActivity.this, ArticleDetailActivity.class);
        // position is used directly as an index into data, so list rows must line up one-to-one
        // with data. The News object travels as an extra, which compiles only because it is
        // Serializable or Parcelable.
        intent.putExtra("news", data.get(position));
        // The clicked row is the shared element, paired by the name title with a view in the
        // detail screen.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this, view, "title");
        ActivityCompat.startActivity(MainActivity.this, intent, optionsCompat.toBundle());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back only shows a short exit prompt and is consumed by returning true; leaving
            // happens through the prompt's action, which calls AppExit, and every back press shows
            // the prompt again.
            SnackbarManager.show(
                    Snackbar.with(this).text(R.string.press_again_exit)
                            .textColor(Color.WHITE).colorResource(R.color.snackbar_exit_bg)
                            .actionColor(Color.WHITE).actionLabel("退出")
                            .actionListener(new ActionClickListener() {
                                @Override
                                public void onActionClicked(Snackbar snackbar) {
                                    AppManager.getInstance().AppExit(MainActivity.this, 0);
                                }
                            }).duration(Snackbar.SnackbarDuration.LENGTH_SHORT));

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
