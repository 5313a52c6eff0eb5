/*
 * Parses a successful string response into a SiteBookModel and passes it to the consumer unless
 * the owner is already destroyed, and sends error messages to the fail consumer.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSON
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.modules.SiteBookModel

class SwitchSourceWithOwnerCallback(
    private val owner: LifecycleOwner?,
    private val consumer: Consumer<SiteBookModel>,
    private val fail: Consumer<String>,
) : StringCallback() {

    override fun onSuccess(response: Response<String>?) {
        // A null owner means no lifecycle guard, so the parsed result is then always delivered.
        if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            consumer.accept(
                JSON.parseObject(
                    response?.body().toString(),
                    SiteBookModel::class.java
                )
            )
        }
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        // Runs after the base error handling; the message is null when the response itself is
        // null.
        fail.accept(response?.message())
    }
}
