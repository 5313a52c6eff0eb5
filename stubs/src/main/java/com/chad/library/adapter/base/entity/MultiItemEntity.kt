// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served here): an item that
// names its view type (callers override it as the Kotlin property itemType).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
