/*
 * Splits item binding into a one-time convertInit step followed by a convertUpdate that runs on
 * every convert.
 */
package io.legado.app.xnovel.work.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import core.adapter.BaseMultiAdapterDelegate

abstract class SimpleConvertDelegate<T : MultiItemEntity>(adapter: RecyclerView.Adapter<*>) :
  BaseMultiAdapterDelegate<T>(adapter) {

  /**
   * The flag belongs to the delegate, not the holder, so convertInit runs only on the delegate's
   * first convert call.
   */
  var convertFirstInit = false

  open fun convertInit(holder: BaseViewHolder, item: T) {}

  open fun convertUpdate(holder: BaseViewHolder, item: T) {}

  override fun convert(holder: BaseViewHolder, item: T) {
    if (!convertFirstInit) {
      convertFirstInit = true
      convertInit(holder, item)
    }
    convertUpdate(holder, item)
  }
}
