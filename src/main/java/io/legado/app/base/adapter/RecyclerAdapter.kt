/*
 * Holds its own copy of the items, replaced whole by setItems with a full data-set change. Each
 * holder's binding comes from getViewBinding and gets its listeners once, at creation; every bind
 * runs through the payload overload, which looks the item up and hands it to convert.
 */
package io.legado.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over ViewBinding items: subclasses inflate the binding, register listeners once
 * per holder and fill it in convert.
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A private copy: later changes to the list passed to setItems do not reach the adapter.
     */
    private val itemList = ArrayList<ITEM>()

    val items: List<ITEM> get() = itemList

    /** Replaces the whole list; null empties it. */
    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = getViewBinding(parent)
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Full binds reach convert with an empty payload list.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // A position outside the list yields null and the row is left as it was.
        val item = getItem(position) ?: return
        convert(holder, holder.binding as VB, item, payloads)
    }

    protected abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)
}
