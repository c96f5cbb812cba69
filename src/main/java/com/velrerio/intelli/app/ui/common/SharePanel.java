/*
 * Opens the system share chooser, titled with title. The message carries title as subject and
 * content, a newline, then url as text. The image goes as an android.resource URI built from the
 * package name and the UMImage's resource id.
 */
package com.velrerio.intelli.app.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.media.UMImage;

/**
 * 分享面板：系统分享
 */
public class SharePanel {

    private final Activity activity;

    public SharePanel(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String content, UMImage image, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://" + activity.getPackageName() + "/" + image.getResId()));
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
