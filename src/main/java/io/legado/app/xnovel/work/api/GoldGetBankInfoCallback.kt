/*
 * Types OkSimpleCallback to RespBank; the owner, consumer and class token go to the base with no
 * error callback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.api.resp.RespBank

class GoldGetBankInfoCallback(owner: LifecycleOwner, consumer: Consumer<RespBank>, c: Class<RespBank>)
    : OkSimpleCallback<RespBank>(c, owner, consumer)
