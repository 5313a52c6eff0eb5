/*
 * Interprets API response models, where code 100 means success.
 */
package io.legado.app.xnovel.work.utils

import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.ApiModel

object NetUtil {

    /**
     * Shows msg as a toast and returns true only when code isn't 100 and msg is non-empty.
     */
    fun showMsgToast(model: ApiModel<*>): Boolean {
        if (model.code != 100 && !model.msg.isNullOrEmpty()) {
            CompatUtil.showToastNative(model.msg.orEmpty())
            return true
        }
        return false
    }

    fun isSuccessful(model: ApiModel<*>): Boolean {
        return model.code == 100
    }
}
