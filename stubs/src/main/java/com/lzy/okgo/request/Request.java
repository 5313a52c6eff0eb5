// Stand-in for OkGo's request builder base (not served here): collects the request's params and
// headers, then runs it on OkHttp with the common headers/params, the client and the retry count
// set on OkGo, and delivers the result on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** The common params first, then this request's own (which win on the same name). */
    protected Map<String, String> allParams() {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        return all.toMap();
    }

    protected abstract okhttp3.Request.Builder builder(Map<String, String> params);

    private okhttp3.Request build() {
        okhttp3.Request.Builder b = builder(allParams());
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.toMap().entrySet()) b.header(e.getKey(), e.getValue());
        return b.build();
    }

    /** The request's type parameter only names what the caller parses; the body comes as a String. */
    public void execute(StringCallback callback) {
        OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            deliver(callback, false, new Response<>(null, e, null, null));
            return;
        }
        send(okGo.getOkHttpClient().newCall(request), callback, okGo.getRetryCount());
    }

    private void send(Call call, StringCallback callback, int retriesLeft) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Any IOException is sent again here while retries are left, unlike OkGo, which
                // resends only after a socket timeout.
                if (retriesLeft > 0 && !c.isCanceled()) {
                    send(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(callback, false, new Response<>(null, e, c, null));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                String body;
                try (ResponseBody rb = raw.body()) {
                    body = rb == null ? null : rb.string();
                } catch (IOException e) {
                    deliver(callback, false, new Response<>(null, e, c, raw));
                    return;
                }
                // Every non-2xx status goes to onError in this stub, while OkGo treats only 404
                // and codes of 500 and above as errors and hands other responses to onSuccess.
                if (raw.isSuccessful()) {
                    deliver(callback, true, new Response<>(body, null, c, raw));
                } else {
                    IOException e = new IOException("HTTP " + raw.code() + " " + raw.message());
                    deliver(callback, false, new Response<>(body, e, c, raw));
                }
            }
        });
    }

    private static void deliver(StringCallback callback, boolean success, Response<String> response) {
        if (callback == null) return;
        OkGo.getInstance().getDelivery().post(() -> {
            if (success) callback.onSuccess(response);
            else callback.onError(response);
        });
    }
}
