/*
 * Asks for one page of the home news list. page is sent as the page_no query parameter to
 * index/goodList, and the caller's handler receives the reply.
 */
package com.velrerio.intelli.app.service;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import org.yx.android.httpframework.HttpResponseHandler;

/**
 * 首页资讯
 */
public class IndexService extends BaseService {

    /**
     * 资讯列表，page从1开始；服务器以JSONP回复Result<Page<News>>
     */
    public static void goodList(Context context, int page, HttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page_no", page);
        get(context, "index/goodList", params, handler);
    }
}
