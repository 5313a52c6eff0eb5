/*
 * Routes each item type of a multi-type quick adapter to its own delegate. During construction the
 * subclass fills the delegate list, and each delegate's type and layout are registered with the
 * base adapter. After that, view holder creation, binding and attachment go to the delegate whose
 * type matches.
 */
package core.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMultiDelegateQuickAdapter<T : MultiItemEntity>(data: List<T>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    protected val delegates: MutableList<BaseMultiAdapterDelegate<T>> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: T) {
        for (delegate in delegates) {
            // The first delegate whose type matches wins. An item type with no delegate is left
            // unbound.
            if (delegate.getItemType() == holder.itemViewType) {
                delegate.convert(holder, item)
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        for (delegate in delegates) {
            if (delegate.getItemType() == viewType) {
                delegate.onCreateViewHolder(holder, viewType)
                break
            }
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (delegate in delegates) {
            delegate.onAttachedToRecyclerView(recyclerView)
        }
    }

    abstract fun initMultiDelegate(delegates: MutableList<BaseMultiAdapterDelegate<T>>)

    /**
     * This block comes after the delegates field, so the list already exists here. The subclass
     * override runs before the subclass's own fields are initialized, so it must not read them.
     */
    init {
        initMultiDelegate(delegates)
        for (delegate in delegates) {
            addItemType(delegate.getItemType(), delegate.getLayoutId())
        }
    }
}
