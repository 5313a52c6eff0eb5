package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.EmptyBean

/**
 * Passes showLoading = true, so this call asks the base callback to show loading while binding
 * runs.
 */
class GoldBindBankCardCallback(owner: LifecycleOwner, consumer: Consumer<EmptyBean>, c: Class<EmptyBean>)
    : OkSimpleCallback<EmptyBean>(c, owner, consumer, showLoading = true)
