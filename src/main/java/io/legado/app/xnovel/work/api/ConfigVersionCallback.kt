/*
 * Narrows OkSimpleCallback to ConfigVersionModel, forwarding the owner, consumer and
 * ConfigVersionModel class token to the base constructor.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.ConfigVersionModel

class ConfigVersionCallback(owner: LifecycleOwner, consumer: Consumer<ConfigVersionModel>, c: Class<ConfigVersionModel>)
    : OkSimpleCallback<ConfigVersionModel>(c, owner, consumer)
