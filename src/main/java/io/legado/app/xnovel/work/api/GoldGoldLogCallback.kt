/*
 * Types OkSimpleCallback to InvitList, forwarding the owner, consumer and class token to the base
 * constructor unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.InvitList

class GoldGoldLogCallback(owner: LifecycleOwner, consumer: Consumer<InvitList>, c: Class<InvitList>)
    : OkSimpleCallback<InvitList>(c, owner, consumer)
