/*
 * Lists each entry under the book download cache directory with its disk size, lets the user
 * expand a book to see its sub-entries, and deletes either one book's cache or the whole cache
 * root. initView sets up the header total, the adapter and the clear-all action, then calls
 * loadData. loadData scans the root on an IO coroutine and hands the rows to the adapter on the
 * main thread. Each outer row builds a nested InnerItemAdapter from its own directory listing.
 * Both levels look up SpBookStatusManager by directory name, to get the cover and to mark the
 * current source.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.ActivityBookCacheManagerBinding
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.utils.FileSizeUtil
import io.legado.app.xnovel.work.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookCacheManagerActivity : CoreBaseActivity<ActivityBookCacheManagerBinding>() {


    override val binding by lazy {
        ActivityBookCacheManagerBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty and is filled only by loadData through replaceData; the delete and clear
     * actions later change adapter.data in place.
     */
    val adapter = InnerAdapter(arrayListOf())


    /**
     * One row per entry directly under the cache root. fileName is the entry name and serves as
     * the key for SpBookStatusManager; expand is flipped by the row's toggle and decides whether
     * the nested list shows.
     */
    inner class CacheBookItem {
        var bookImagePath = 0F
        var fileName = ""
        var filePath = ""
        var cacheSize = ""
        var expand = false
    }


    override fun initView() {

        binding.actionBarView.titleView.setText("书籍缓存管理")

        val headerView =
            LayoutInflater.from(this).inflate(R.layout.noval_book_cache_header, null, false)
        val footerView = LayoutInflater.from(this).inflate(R.layout.foot_empty_view, null, false)


        adapter.addHeaderView(headerView)
        adapter.addFooterView(footerView)


        // One try covers everything from the header total to the clear-all listener, so an
        // exception skips the remaining setup steps; loadData below still runs either way.
        try {

            val totalSizeView = headerView.findViewById<TextView>(R.id.textView24)
            val rootCacheDir = BookDownLoadManager.getBookCacheFile()
            // The size is worked out in the background, so the header label fills in only after
            // the coroutine finishes.
            showCache(rootCacheDir, totalSizeView, "全部书籍缓存为: ")

            binding.recyclerView.adapter = adapter

            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // setEmptyView with a layout id inflates into the bound RecyclerView, so binding has
            // to come first.
            adapter.bindToRecyclerView(binding.recyclerView)
            adapter.setEmptyView(R.layout.nv_emptyview_style1)

            binding.actionBarView.rightMenuText.text = "清空"
            binding.actionBarView.rightMenuText.isVisible = true
            binding.actionBarView.rightMenuText.setOnClickListener {
                ConfirmDialog(
                    "提示", "确定清空?",
                    null,
                    null,
                    {
                    }, {
                        // Deletes the whole root on a background coroutine and then empties the
                        // list on the main thread; an exception from the delete is swallowed,
                        // leaving the list unchanged.
                        Coroutine.async {
                            try {
                                FileUtils.delete(rootCacheDir.path)
                                withContext(Dispatchers.Main) {
                                    adapter.data.clear()
                                    adapter.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                ).show(supportFragmentManager, "ConfirmDialog")
            }

        } catch (e: Exception) {

        }


        loadData()
    }

    inner class InnerAdapter(list: MutableList<CacheBookItem>) :
        BaseQuickAdapter<CacheBookItem, BaseViewHolder>(
            R.layout.book_cache_item,
            list
        ) {
        /**
         * Runs again on every rebind, including each expand toggle, so everything below is rebuilt
         * each time.
         */
        override fun convert(helper: BaseViewHolder, item: CacheBookItem) {

            helper.setText(R.id.textView26, item.fileName)
            helper.setText(R.id.textView27, "总缓存: ${item.cacheSize}")

            val imageView = helper.getView<ImageView>(R.id.imageView5)
            // The stored book JSON for this directory name is parsed into NovelBook; when parsing
            // yields null, no cover is loaded.
            val currentBookStatus = SpBookStatusManager.getCurrentBookStatus(item.fileName)
            val novelBook = Gson().fromJson(
                currentBookStatus.bookJson,
                NovelBook::class.java
            )
            novelBook?.let {
                GlideImageLoader.load(novelBook.icon, imageView)
            }

            val recyclerView: RecyclerView = helper.getView(R.id.recyclerView2)
            // listFiles returns null when the path is missing or is not a directory; the nested
            // setup is then skipped for this bind.
            val list = File(item.filePath).listFiles()
            list?.let {

                // A new nested adapter is made on every bind from the current listing, so files
                // that have been deleted drop out on the next refresh.
                val innerItemAdapter = InnerItemAdapter(list.toList())
                recyclerView.layoutManager = LinearLayoutManager(this@BookCacheManagerActivity)
                // the view is rebound on every expand toggle, so add the divider only once
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(VerticalDivider(this@BookCacheManagerActivity))
                }
                recyclerView.adapter = innerItemAdapter
                // For example, a row with expand false hides the list; tapping the toggle sets it
                // to true, and notifyItemChanged rebinds the row so the list appears.
                recyclerView.isVisible = item.expand == true
            }




            helper.getView<View>(R.id.textView28).setOnClickListener {
                item.expand = !item.expand
                // layoutPosition counts the header view, which matches the positions the
                // RecyclerView uses for this adapter.
                notifyItemChanged(helper.layoutPosition)
            }

            helper.getView<View>(R.id.textView29).setOnClickListener {
                ConfirmDialog("提示", "确定清空?",
                    null,
                    null,
                    {
                    }, {
                        Coroutine.async {
                            try {
                                FileUtils.delete(item.filePath)
                                // The row leaves the adapter data on the main thread, together
                                // with the refresh, so no layout sees the list change under it.
                                withContext(Dispatchers.Main) {
                                    // The same item object that convert received is removed, so
                                    // identity matches the entry in data.
                                    data.remove(item)
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                ).show(supportFragmentManager, "ConfirmDialog")
            }

        }
    }

    /**
     * One row per child of a book directory, each shown with a "-源" suffix.
     */
    inner class InnerItemAdapter(list: List<File>) :
        BaseQuickAdapter<File, BaseViewHolder>(
            R.layout.book_sublist_cache_item,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: File) {
            helper.setText(R.id.textView30, "${item.name}-源")
            val currentBookStatus =
                SpBookStatusManager.getCurrentBookStatus(item.parentFile.name)
            try {
                // The marker is shown only on the child whose name equals the stored source_name;
                // every other child hides it.
                if (currentBookStatus.source_name == item.name) {
                    helper.setVisible(R.id.textView32, true)
                } else {
                    helper.setVisible(R.id.textView32, false)
                }

                // Each bind starts a separate background size computation for this child.
                showCache(item, helper.getView<View>(R.id.textView31) as TextView, "总缓存：")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Launched in GlobalScope, so it is not tied to the activity's lifecycle. The label reads
     * tips, then the computed value, then "M"; for example, "总缓存：" followed by the value and "M".
     */
    fun showCache(file: File, textView: TextView, tips: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(file.path, 3)

            withContext(Dispatchers.Main) {
                textView.text =
                    tips + "${fileOrFilesSize}" + "M"
            }
        }
    }

    /**
     * Sizes are computed one entry after another on IO. Only then, on the main thread, is the
     * progress hidden and the list shown.
     */
    fun loadData() {
        GlobalScope.launch(Dispatchers.IO) {
            val rootCacheDir = BookDownLoadManager.getBookCacheFile()
            val bookList = arrayListOf<CacheBookItem>()
            // When listFiles returns null, bookList stays empty, and replaceData then shows the
            // empty view.
            rootCacheDir.listFiles()?.forEach {
                val cacheBookItem = CacheBookItem()
                cacheBookItem.fileName = it.name
                cacheBookItem.filePath = it.path
                val fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(it.path, 3)
                cacheBookItem.cacheSize = "${fileOrFilesSize}" + "M"
                bookList.add(cacheBookItem)
            }

            withContext(Dispatchers.Main) {
                binding.loadingProgress.visibility = View.INVISIBLE
                binding.recyclerView.isVisible = true
                adapter.replaceData(bookList)
            }
        }
    }
}
