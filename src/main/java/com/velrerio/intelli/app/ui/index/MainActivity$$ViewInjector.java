/*
 * Fills MainActivity's drawer, toolbar, navigation menu and refresh list fields with views found
 * by id in source; reset nulls all four. Each lookup is required, so the activity's layout must
 * carry every id.
 */
package com.velrerio.intelli.app.ui.index;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.custom.YXRefreshLayout2;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nv_menu, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nv_menu, "field 'navigationView'");
    // The refresh layout is bound from the lv_index id, so that id must belong to a
    // YXRefreshLayout2 or castView fails.
    view = finder.findRequiredView(source, R.id.lv_index, "field 'yxRefreshLayout2'");
    target.yxRefreshLayout2 = finder.castView(view, R.id.lv_index, "field 'yxRefreshLayout2'");
  }

  /**
   * Only the fields are cleared; the views themselves are left as they are.
   */
  @Override public void reset(T target) {
    target.drawerLayout = null;
    target.toolbar = null;
    target.navigationView = null;
    target.yxRefreshLayout2 = null;
  }
}
