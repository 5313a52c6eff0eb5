/*
 * Binds shelf entries to list rows: each SJBean's item type picks a layout, and convert fills it
 * from one book or from a group. The top-level helpers below are shared with ShujiaGridAdapter:
 * bindProgress shows a running download, bindGroupCovers up to four covers, loadCover one Glide
 * load. listMode is the only adapter state, and updateListMode redraws every row.
 */
package io.legado.app.xnovel.work.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import io.legado.app.R
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.fuckdata.HomeListMode
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.SJBeanGroup
import io.legado.app.xnovel.work.manager.BookDownloadService

/**
 * The shelf as a list: books and groups; LIST_SMALL leaves the covers out.
 */
class SJListAdapter(data: MutableList<SJBean>) : BaseMultiItemQuickAdapter<SJBean, BaseViewHolder>(data) {

    private var listMode = HomeListMode.LIST

    init {
        addItemType(SJBean.CELL_DEFAULT, R.layout.nv_item_shudjia_bean_default)
        addItemType(SJBean.CELL_GROUP, R.layout.nv_item_shudjia_bean_group)
    }

    fun updateListMode(mode: HomeListMode) {
        listMode = mode
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: SJBean) {
        val small = listMode == HomeListMode.LIST_SMALL
        when (item) {
            is SJBeanDefault -> {
                val book = item.book_info
                // In this BaseViewHolder the setGone flag means visible: true shows the view,
                // false sets it GONE.
                helper.setText(R.id.title1, book.name)
                    .setText(R.id.title2, if (book.is_local_file) "本地书籍" else book.author)
                    .setText(R.id.title3, book.new_title)
                    .setGone(R.id.image, !small)
                    .setGone(R.id.top, item.is_top())
                    .setGone(R.id.update, book.local_is_update_chapter)
                    .setGone(R.id.option_checkbox, item.adapter_mode == 1)
                    .setGone(R.id.option_more, item.adapter_mode == 0)
                    .addOnClickListener(R.id.option_checkbox)
                    .addOnClickListener(R.id.option_more)
                // Every bind resets the checkbox's selected state from the bean, so recycled rows
                // never keep a stale choice.
                helper.getView<ImageView>(R.id.option_checkbox).isSelected = item.adapter_selected
                if (!small) loadCover(helper.getView(R.id.image), book.icon)
                // Progress is matched by book name, so two books sharing a name show the same
                // progress.
                bindProgress(helper, book.name)
            }
            is SJBeanGroup -> {
                helper.setText(R.id.title1, item.group_name)
                    .setText(R.id.title2, "共${item.list.size}本")
                    .setGone(R.id.image_group, !small)
                bindGroupCovers(helper, item)
            }
        }
    }
}

internal fun bindProgress(helper: BaseViewHolder, bookName: String) {
    // There is a single download status; it shows only while it names this book and index is still
    // below totalSize.
    val status = BookDownloadService.bookDownLoadStatus?.takeIf { it.book.name == bookName && it.index < it.totalSize }
    helper.setGone(R.id.progress_layout, status != null)
        .setGone(R.id.progress_text, status != null)
    // Both numbers are shifted by one, e.g. index 4 of totalSize 9 shows "5/10".
    if (status != null) helper.setText(R.id.progress_text, "${status.index + 1}/${status.totalSize + 1}")
}

internal fun bindGroupCovers(helper: BaseViewHolder, item: SJBeanGroup) {
    // Only the first four books are parsed; a parse failure or a null result yields an empty url.
    val icons = item.list.take(4).map { runCatching { Gson().fromJson(it.book_json, NovelBook::class.java).icon }.getOrDefault("") }
    helper.setGone(R.id.no_book, icons.isEmpty())
    // Slots past the icon count are hidden: a two-book group fills pic_1 and pic_2 and hides pic_3
    // and pic_4.
    listOf(R.id.pic_1, R.id.pic_2, R.id.pic_3, R.id.pic_4).forEachIndexed { i, id ->
        helper.setGone(id, i < icons.size)
        if (i < icons.size) loadCover(helper.getView(id), icons[i])
    }
}

internal fun loadCover(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}
