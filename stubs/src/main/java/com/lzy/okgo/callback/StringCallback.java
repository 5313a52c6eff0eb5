// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback, not served here): receives the body
// as a String on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * Only onSuccess and onError are ever called in this stub; OkGo's callbacks also get onStart and
 * onFinish.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Throwable e = response == null ? null : response.getException();
        Log.w("OkGo", "request failed", e);
    }
}
