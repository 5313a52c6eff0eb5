/*
 * Base for handling one item type in a multi-type list. A subclass gives the view type number, its
 * layout and the binding code.
 */
package core.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMultiAdapterDelegate<T : MultiItemEntity> constructor(adapter: RecyclerView.Adapter<*>) {
    /**
     * This is null until onAttachedToRecyclerView runs, so binding code should not rely on it
     * before the list is attached.
     */
    protected var mContext: Context? = null

    abstract fun getItemType(): Int
    abstract fun getLayoutId(): Int
    abstract fun convert(holder: BaseViewHolder, item: T)
    /**
     * You can override this method when you need to listening events
     */
    open fun onCreateViewHolder(holder: BaseViewHolder, viewType: Int) {}
    open fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mContext = recyclerView.context
    }
}
