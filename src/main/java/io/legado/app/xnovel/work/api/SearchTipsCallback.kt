package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.SearchTips

/**
 * 搜索自动联想处理
 */
class SearchTipsCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<SearchTips>,
    c: Class<SearchTips>) : OkSimpleCallback<SearchTips>(c, owner, consumer)
