/*
 * Shows the about screen: a toolbar with a back icon and a line of text giving the app version.
 */
package com.velrerio.intelli.app.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.InjectView;

import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.ui.BaseActivity;
import com.ys.androidutils.CommonUtils;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onPreInject() {
        // The layout must contain the toolbar and tv_version ids that the injector looks up.
        super.setContentView(R.layout.activity_about);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvVersion.setText("当前版本：" + CommonUtils.getAPPVersion(this));
        setToolBarMenu(toolbar,R.mipmap.back);
    }
}
