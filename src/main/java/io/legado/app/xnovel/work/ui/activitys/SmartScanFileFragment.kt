/*
 * Walks external storage on an IO coroutine and collects every file the filter accepts. It also
 * builds File objects from the local file paths of books already in the database. Back on the main
 * thread it hands both lists to ItemAdapter and wires the adapter's selection count into
 * selectedLiveData.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.net.Uri
import android.os.Environment
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import io.legado.app.data.appDb
import io.legado.app.databinding.FragmentSearchLocalFileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** "智能扫描" page of the import screen: every file [fileFilter] accepts anywhere in the phone's storage. */
class SmartScanFileFragment : FileExplorerFragment<FragmentSearchLocalFileBinding>() {
    override val selectedLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    var adapter: ItemAdapter? = null

    override fun initBinding() = FragmentSearchLocalFileBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.apply {
            // The path bar and the parent-page button are hidden because the results are one flat
            // list, not a folder.
            layoutPath.isVisible = false
            tvPath.isVisible = false
            tvPrePage.isVisible = false
            adapter = ItemAdapter(requireContext())
            recyclerData.adapter = adapter
        }
        resetFileList()
    }

    /**
     * Null until initView has created the adapter.
     */
    override fun getFiles(): Map<String, File>? = adapter?.fileToImport

    override fun resetFileList() {
        val root = Environment.getExternalStorageDirectory()
        CoroutineScope(Dispatchers.IO).launch {
            // onEnter skips directories that cannot be read instead of descending into them. Only
            // files reach fileFilter.
            val files = root.walkTopDown().onEnter { it.canRead() }
                .filter { it.isFile && fileFilter.accept(it) }.toList()
            // Books with an empty local_file_url are skipped. The rest become Files from their URI
            // path, and the adapter receives them as importedFiles.
            val books = appDb.bookDao.all.filter { it.local_file_url != "" }
                .mapNotNull { book -> Uri.parse(book.local_file_url).path?.let { File(it) } }
            withContext(Dispatchers.Main) {
                adapter?.apply {
                    onCheckedItemChanged = { selectedLiveData.value = it }
                    // The selection is cleared on every rescan, so earlier picks do not carry over
                    // to the new list.
                    clearSelection()
                    importedFiles = books
                    setItems(files)
                }
                binding?.layoutNoData?.isVisible = files.isEmpty()
            }
        }
    }
}
