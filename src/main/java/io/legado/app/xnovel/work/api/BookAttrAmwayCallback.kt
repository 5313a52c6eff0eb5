/*
 * Specializes OkSimpleCallback for EmptyBean, passing the owner, a null consumer and true as the
 * fourth argument.
 */
package io.legado.app.xnovel.work.api

import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

class BookAttrAmwayCallback(
    private val owner: LifecycleOwner,
    clazz: Class<EmptyBean>
) : OkSimpleCallback<EmptyBean>(clazz, owner, null, true)
