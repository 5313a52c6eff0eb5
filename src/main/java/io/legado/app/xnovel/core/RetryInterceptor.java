/*
 * OkHttp interceptor that resends a request while its reply is missing or unsuccessful, meaning a
 * code outside 200 to 299. doRequest swallows any exception from the chain and returns null, and
 * intercept loops on it until a success or the retry limit. A retry that throws simply counts as
 * one more failed attempt.
 */
package io.legado.app.xnovel.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    public int maxRetryCount;
    private int count = 0;
    /**
     * Retries allowed after the first send; the int constructor replaces this default.
     */
    int retryCount = 3;

    /**
     * With no argument the retry limit stays at three.
     */
    public RetryInterceptor(){

    }
    public RetryInterceptor(int retryCount){
        this.retryCount = retryCount;
    }

    /**
     * Sends the request, then retries up to retryCount more times while the response is missing or
     * not successful. With the default of 3, a request may be sent four times in all.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = doRequest(chain, request);
        // Each retry is rebuilt through newBuilder, which keeps the method, headers and body, with
        // this same url.
        String url = request.url().toString();

        if (response != null)
        {

        }
        else {
            // The first attempt failed with an exception, so no response exists and the caller
            // gets an IOException.
            throw new IOException();
        }
        int i = 0;

        // A null reply from a retry that threw also keeps the loop going while retries remain.
        while (response == null || !response.isSuccessful() )
        {
            // With retryCount 3 and every reply 500, i reaches 3, the fourth check breaks, and the
            // last 500 reply is returned.
            if (i < retryCount){
                Request newRequest = request.newBuilder()
                        .url(url)
                        .build();
                i++;
                // The previous unsuccessful response is closed before it is replaced, so its body
                // does not stay open.
                if (response!=null){
                    response.close();
                    response = null;
                }
                response = doRequest(chain, newRequest);

                Log.d("Interceptor","RetryInterceptor begin,Request is not successful ,Count =  " + i
                        + ",response = " + response);
            }else{
                break;
            }
        }
        // Once retries run out, an unsuccessful response is returned to the caller; only a missing
        // response becomes an IOException.
        if (response != null)
        {

        }
        else
        {
            throw new IOException();
        }
        return response;
    }


    /**
     * Catches every exception from the chain and returns null, so the retry loop can treat a
     * thrown error like a failed response.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Log.d("Interceptor","doRequest Exception e=" + e);
        }
        return response;
    }
}
