/*
 * Ties this device's push registration to a numeric account, or removes that tie, through one
 * shared Alibaba Cloud push service.
 */
package io.legado.app.push

import android.util.Log
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

object PushUtils {
    /**
     * Created once, on first use of the object, so both calls below share the same service
     * instance.
     */
    val mPushService: CloudPushService = PushServiceFactory.getCloudPushService()

    fun bindAccount( account: Int) {
        // The service takes the account as a string, so 42 is sent as "42".
        mPushService.bindAccount(account.toString(), object : CommonCallback {
            override fun onSuccess(s: String?) {
                Log.d("PushUtils", "bindAccount onSuccess")
            }

            override fun onFailed(errorCode: String, errorMsg: String) {}
        })
    }

    fun unBindAccount() {
        // Takes no account id, unlike bindAccount above.
        mPushService.unbindAccount(object : CommonCallback {
            override fun onSuccess(s: String?) {
                Log.d("PushUtils", "unbindAccount onSuccess")
            }

            override fun onFailed(errorCode: String, errorMsg: String) {}
        })
    }


}
