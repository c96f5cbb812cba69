/*
 * onCreate adds each screen to AppManager's stack before the subclass sets up, and onDestroy drops
 * the view binding and removes the screen again, so AppExit reaches every live screen built on
 * this class. It also offers a toolbar whose back icon finishes the screen. Its request helpers
 * parse replies with fastjson and report failures.
 */
package com.velrerio.intelli.app.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.orhanobut.logger.Logger;
import com.velrerio.intelli.app.AppManager;

import org.apache.http.Header;
import org.yx.android.httpframework.HttpResponseHandler;

/**
 * Screens set their layout in onPreInject; their @InjectView fields are filled before init runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * true for a first load or pull-down, false for a load-more.
     */
    protected boolean isPullDown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        onPreInject();
        ButterKnife.inject(this);
        init(savedInstanceState);
    }

    protected abstract void onPreInject();

    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        ButterKnife.reset(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void setToolBarMenu(Toolbar toolbar, int iconRes) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(iconRes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // setSupportActionBar makes the toolbar's navigation icon arrive here as
        // android.R.id.home, so it finishes the screen. Other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call builds a new handler. Success is ignored, so a caller that wants the body
     * overrides onSuccess. Failure goes to handleRequestFail, which a subclass may override to
     * change every such request.
     */
    public HttpResponseHandler getHttpResponseHandler() {
        return new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                handleRequestFail(error, statusCode);
            }
        };
    }

    /**
     * TypeReference keeps generic arguments such as Result<Page<News>> that a plain Class would
     * lose, so nested types parse fully.
     */
    protected <T> T handleRequestSuccess(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }

    protected void handleRequestFail(Throwable error, int statusCode) {
        Logger.e(error, "request failed, status " + statusCode);
        showTip("网络请求失败，请稍后再试");
    }

    protected void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
