/*
 * Types OkSimpleCallback to LibraryRankListModel, forwarding the owner, consumer and class token
 * to the base constructor unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.LibraryRankListModel

class LibraryChannelRankListCallback(owner: LifecycleOwner, consumer: Consumer<LibraryRankListModel>, c: Class<LibraryRankListModel>)
    : OkSimpleCallback<LibraryRankListModel>(c, owner, consumer)
