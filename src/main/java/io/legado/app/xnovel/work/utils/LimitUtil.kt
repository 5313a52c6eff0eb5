/*
 * Derives the next page number to load from an adapter's item count.
 */
package io.legado.app.xnovel.work.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * With a limit of 20: 10 items give 2, and 45 items give 45/20+1 = 3.
 */
object LimitUtil {

    /**
     * 获取下一页数量
     */
    fun getPage(defaultLimit:Int,adapter:BaseQuickAdapter<*,BaseViewHolder>)=
        if(adapter.data.size < defaultLimit) 2 else adapter.data.size / defaultLimit + 1
}
