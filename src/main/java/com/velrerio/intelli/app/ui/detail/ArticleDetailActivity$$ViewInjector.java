/*
 * inject finds each of ArticleDetailActivity's three views by id in the source and casts it to the
 * field's type. If a view is missing it fails, naming the field. reset, reached through
 * ButterKnife.reset in BaseActivity's onDestroy, sets the fields back to null. The fields can't be
 * private, since this class writes them directly.
 */
package com.velrerio.intelli.app.ui.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrerio.intelli.app.R;

public class ArticleDetailActivity$$ViewInjector<T extends ArticleDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.tvTitle = null;
    target.wvContent = null;
  }
}
