/*
 * pages holds the two fragments handed to the pager. Each accessor first looks for the fragment
 * the pager placed in the manager, so after recreation it reaches the live page, and falls back to
 * the list entry.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.File

/** Pages of the import screen: "智能扫描" lists every matching file, "手机目录" browses folders. */
class FileExplorerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragmentManager = activity.supportFragmentManager

    private val pages = listOf<FileExplorerFragment<*>>(
        SmartScanFileFragment(),
        ManualSearchFileFragment()
    )

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

    /**
     * FragmentStateAdapter tags its fragments "f" plus getItemId, which here is the position, so
     * page 1 is found under "f1".
     */
    private fun page(position: Int): FileExplorerFragment<*>? =
        (fragmentManager.findFragmentByTag("f${getItemId(position)}") as? FileExplorerFragment<*>)
            ?: pages.getOrNull(position)

    fun getSelectedLiveData(position: Int): MutableLiveData<Int>? =
        page(position)?.selectedLiveData

    fun getFilesToImport(position: Int): Map<String, File>? = page(position)?.getFiles()

    fun resetAllFileList() {
        // Every page is reset, not only the one on screen.
        pages.indices.forEach { page(it)?.resetFileList() }
    }
}
