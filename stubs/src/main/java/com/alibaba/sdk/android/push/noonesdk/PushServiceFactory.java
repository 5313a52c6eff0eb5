// Stand-in for Alibaba Cloud Push's PushServiceFactory (noonesdk, not served here). No push server
// is reached: the service only keeps which account the device is bound to and answers each
// request through its callback.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String account;

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            if (account == null || account.isEmpty()) {
                if (callback != null) callback.onFailed("INVALID_ACCOUNT", "account is empty");
                return;
            }
            this.account = account;
            if (callback != null) callback.onSuccess(account);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            if (account == null) {
                if (callback != null) callback.onFailed("NOT_BOUND", "no account is bound");
                return;
            }
            account = null;
            if (callback != null) callback.onSuccess("unbound");
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
