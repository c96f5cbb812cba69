/*
 * Shows one article. init needs the starting intent to carry a News parcelable under "news". It
 * puts the item's title in the header text and loads its origin URL in the WebView.
 */
package com.velrerio.intelli.app.ui.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.InjectView;

import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.bean.common.News;
import com.velrerio.intelli.app.ui.BaseActivity;

/**
 * 资讯详情：标题和原文网页
 */
public class ArticleDetailActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.wv_content)
    WebView wvContent;

    @Override
    protected void onPreInject() {
        super.setContentView(R.layout.activity_article_detail);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolBarMenu(toolbar, R.mipmap.back);
        News news = getIntent().getParcelableExtra("news");
        tvTitle.setText(news.getRs_title());
        // With a WebViewClient set, links the page follows load inside this WebView rather than in
        // a browser.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.loadUrl(news.getRs_origin_url());
    }
}
