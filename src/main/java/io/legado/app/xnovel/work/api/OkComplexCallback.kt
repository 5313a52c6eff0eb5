/*
 * A string callback with an empty success handler that overrides must call through.
 */
package io.legado.app.xnovel.work.api

import androidx.annotation.CallSuper
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

open class OkComplexCallback : StringCallback() {

    @CallSuper
    override fun onSuccess(response: Response<String>?) {
    }
}
