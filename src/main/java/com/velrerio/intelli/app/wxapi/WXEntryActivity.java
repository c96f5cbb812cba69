/*
 * Adds nothing to WXCallbackActivity; all behavior is inherited from it.
 */
package com.velrerio.intelli.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
