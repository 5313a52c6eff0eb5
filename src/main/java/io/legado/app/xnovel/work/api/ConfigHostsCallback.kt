/*
 * Ties OkSimpleCallback to HostList; the owner, consumer and class token pass straight through to
 * the base.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.HostList

class ConfigHostsCallback(owner: LifecycleOwner, consumer: Consumer<HostList>, c: Class<HostList>)
    : OkSimpleCallback<HostList>(c, owner, consumer)
