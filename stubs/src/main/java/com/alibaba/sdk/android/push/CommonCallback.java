// Stand-in for Alibaba Cloud Push's CommonCallback (com.alibaba.sdk.android.push, not served here):
// the answer to a push-service request.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
