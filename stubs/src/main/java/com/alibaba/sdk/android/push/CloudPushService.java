// Stand-in for Alibaba Cloud Push's CloudPushService (com.alibaba.sdk.android.push, not served
// here): binding the device to an account and unbinding it.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
