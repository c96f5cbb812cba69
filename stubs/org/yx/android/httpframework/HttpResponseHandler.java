package org.yx.android.httpframework;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Stand-in for the author's HTTP library, which no registry serves. android-async-http's handler
 * has the same callbacks, onSuccess, onFailure and onFinish, and delivers them on the main thread.
 */
public abstract class HttpResponseHandler extends AsyncHttpResponseHandler {
}
