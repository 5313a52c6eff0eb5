/*
 * Types OkSimpleCallback to RespSimple and forwards owner, consumer and class token without adding
 * behavior of its own.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.api.resp.RespSimple

class ConfigDisclaimerCallback(owner: LifecycleOwner, consumer: Consumer<RespSimple>, c: Class<RespSimple>)
    : OkSimpleCallback<RespSimple>(c, owner, consumer)
