/*
 * Fills AboutActivity's version text and toolbar fields with views found by id in source, and
 * reset nulls both so the views are no longer held.
 */
package com.velrerio.intelli.app.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrerio.intelli.app.R;

public class AboutActivity$$ViewInjector<T extends AboutActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.tvVersion = null;
    target.toolbar = null;
  }
}
