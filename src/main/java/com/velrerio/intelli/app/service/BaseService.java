/*
 * Keeps the server address and one shared AsyncHttpClient in static fields for all services, so
 * init must run before the first get. get joins address and path with no separator, so paths such
 * as index/goodList need an address that ends in a slash.
 */
package com.velrerio.intelli.app.service;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import org.yx.android.httpframework.HttpResponseHandler;

/**
 * 网络请求基类：保存服务器地址和HTTP客户端
 */
public class BaseService {

    private static String serverAddress;
    private static AsyncHttpClient client;

    public static void init(Context context, String serverAddress) {
        BaseService.serverAddress = serverAddress;
        client = new AsyncHttpClient();
    }

    /**
     * GET serverAddress + path; the handler's callbacks run on the calling thread's looper.
     */
    protected static void get(Context context, String path, RequestParams params, HttpResponseHandler handler) {
        client.get(context, serverAddress + path, params, handler);
    }
}
