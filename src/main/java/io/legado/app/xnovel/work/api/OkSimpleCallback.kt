/*
 * Turns an OkGo string response into an ApiModel of the requested class and routes it to the
 * success or error consumer on the UI thread. Bodies are unwrapped, DES-decoded and parsed with
 * fastjson before the switch to the UI thread. Parse failures, unsuccessful models and exceptions
 * thrown by the consumers all reach errorCallback, with optional toasts. Transport errors also
 * count the failing API path in OkApiSwitch, which may switch the host.
 */
package io.legado.app.xnovel.work.api

import android.util.Log
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import io.legado.app.utils.DesUtil
import io.legado.app.utils.runOnUI
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.NetCheckUtil
import io.legado.app.xnovel.work.utils.NetUtil

open class OkSimpleCallback<T>(

    private val clazz: Class<T>,

    private val owner: LifecycleOwner?,

    private val successCallback: Consumer<T>? = Consumer { },

    private val successToast: Boolean = true,

    private val exceptionToast: Boolean = true,

    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>? = Consumer {  },

    private val errorToast: Boolean = true,

    private val asyncTaskParseJson: Boolean = false
) : StringCallback() {



    override fun onSuccess(response: Response<String>?) {
        response ?: return
        // Responses arriving after the owner is destroyed are dropped; a null owner always
        // proceeds.
        if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            kotlin.runCatching {
                val body = response?.body()
                if (body != null) {
                    // the encrypted payload is wrapped by a 3-char prefix and a 4-char suffix
                    val realBody = body.substring(0,body.length-4)
                    // A body shorter than seven characters throws here and ends in the onFailure
                    // branch below.
                    val encryptedPayload = realBody.substring(3)
                    val json = DesUtil.decode("YOUR_DES_KEY",encryptedPayload)
                    // Passing clazz to the TypeReference lets fastjson resolve the generic T
                    // inside ApiModel.
                    JSON.parseObject(json, object : TypeReference<ApiModel<T>>(clazz) {})
                }else {
                    JSON.parseObject(response?.body(), object : TypeReference<ApiModel<T>>(clazz) {})
                }
            }.onSuccess { model->
                runOnUI{
                    try {
                        when {
                            model != null -> {
                                if (NetUtil.isSuccessful(model)) {
                                    // 成功的回调
                                    successCallback?.accept(model.result)

                                    if (successToast) {
                                        // A plain "success" message is not shown; any other
                                        // message is toasted.
                                        if (model.msg != "success") CompatUtil.showToastNative(model.msg)
                                    }
                                } else {
                                    errorCallback?.accept(Pair(Throwable("NetUtil is not Successful"), response))
                                    // Code 900 sends the user to login after the error consumer
                                    // has run.
                                    if (model.code == 900) {
                                        GotoUtil.gotoLogin(false)
                                    }
                                    if (exceptionToast) {
                                        CompatUtil.showToastNative(model.msg)
                                    }
                                }
                            }
                            else -> {
                                errorCallback?.accept(Pair(Throwable("it is null"), response))
                            }
                        }
                    } catch (e: Exception) {
                        CompatUtil.showDebugToast("OkSimpleCallback e =${e}")
                        errorCallback?.accept(Pair(e, response))
                    }
                }
            }.onFailure {
                runOnUI{
                    val currentApi = response?.rawResponse
                    // The debug toast always shows this text, and the user toast shows it only
                    // when errorToast is set.
                    val text = "API服务器接口返回异常 : ${it} , API接口 : ${currentApi}"
                    errorCallback?.accept(Pair(it, response))
                    CompatUtil.showDebugToast(text)
                    if (errorToast) CompatUtil.showToastNative(text)
                }
            }
        }
    }

    override fun onError(response: Response<String>?) {
        response ?: return
        super.onError(response)
        // Transport errors carry an empty Throwable, so consumers must use the response for
        // details.
        errorCallback?.accept(Pair(Throwable(), response))
        kotlin.runCatching {
            val netIsAvailable = NetCheckUtil.hasNet()
            LoggerUtil.out("netIsAvailable=${netIsAvailable}")
            if (netIsAvailable && response != null) {
                // Counting uses only the last path segment, so "/a/list" and "/b/list" share one
                // counter.
                response.rawCall.request().url.pathSegments.last().let {
                    LoggerUtil.out("errorUrlSegment=${it}")
                    OkApiSwitch.putErrorApi(it)
                    // After the third error on any segment, every later error that passes this
                    // check switches the host again.
                    if (OkApiSwitch.isNeedSwitchHost()) {
                        OkApiSwitch.switchHost()
                    }
                }
            }
        }.onFailure {
            Log.e("ERROR","onError",it)
        }

    }
}
