/*
 * Specializes OkSimpleCallback for RespEmpty with the owner, a null consumer and true as the
 * fourth argument.
 */
package io.legado.app.xnovel.work.api

import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespEmpty

class BookAttrStarCallback(
    private val owner: LifecycleOwner,
    clazz: Class<RespEmpty>
) : OkSimpleCallback<RespEmpty>(clazz, owner, null, true)
