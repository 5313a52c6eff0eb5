/*
 * Lets the user browse external storage from its root and pick files to import, listing only
 * readable folders and readable .txt files over the size limit. The adapter holds the current
 * directory, the selection and the list of imported files. The fragment loads the root listing off
 * the main thread, marks files already stored as books and forwards selection counts to
 * selectedLiveData. A data observer keeps the path label in step with the adapter's directory, and
 * the up button moves to a readable parent.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.net.Uri
import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import io.legado.app.data.appDb
import io.legado.app.databinding.FragmentSearchLocalFileBinding

import java.io.File
import java.io.FileFilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManualSearchFileFragment: FileExplorerFragment<FragmentSearchLocalFileBinding>() {
    override val selectedLiveData: MutableLiveData<Int> = MutableLiveData<Int>()  //实现选中数量发生变化时回调此livedata

    var adapter: ItemAdapter? = null

    override fun initBinding() =  FragmentSearchLocalFileBinding.inflate(layoutInflater)
    // Readable directories, and readable txt files larger than 300000 bytes
    private val fileFilter = FileFilter { file ->
        !(!file.isDirectory && (file.extension != "txt" || file.length() <= 300000)) && file.canRead()
    }

    override fun initView() {
        binding?.apply {
            // Shows the root path right away, before the background listing in resetFileList
            // arrives.
            tvPath.text = Environment.getExternalStorageDirectory().path
            adapter = ItemAdapter(requireContext())
            resetFileList()
            // onChanged fires on whole-list updates such as setItems, so the label follows each
            // directory change.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    binding?.tvPath?.text = adapter?.currentDirectory?.path
                }
            })
            recyclerData.adapter = adapter
            tvPrePage.setOnClickListener {
                adapter?.apply {

                    val parentFile = currentDirectory.parentFile
                    // Stops at a parent that is null or unreadable, so at the filesystem root or
                    // at a locked folder the button does nothing.
                    if (parentFile != null && parentFile.canRead()) {
                        currentDirectory = parentFile
                        currentDirectory.listFiles(fileFilter)?.toMutableList().let {
                            setItems(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until initView has created the adapter.
     */
    override fun getFiles(): Map<String, File>? {
        return adapter?.fileToImport
    }


    override fun resetFileList() {
        val rootPath = Environment.getExternalStorageDirectory().path
        CoroutineScope(Dispatchers.IO).launch {
            val files = File(rootPath).listFiles(fileFilter)?.toMutableList()
            // Books with a non-empty local_file_url are turned into File paths so the adapter can
            // flag files that were already imported.
            val books =
                appDb.bookDao.all.filter { book -> book.local_file_url != "" }
                    .map {
                        File(Uri.parse(it.local_file_url).path!!)
                    }

            // The adapter and LiveData.value must be updated on the main thread.
            withContext(Dispatchers.Main) {
                adapter?.apply {
                    onCheckedItemChanged = {
                        selectedLiveData.value = it
                    }
                    // Selection is cleared before the new items arrive, so the reported count
                    // starts again from zero.
                    clearSelection()
                    importedFiles = books.toMutableList()
                    setItems(files)
                }
            }
        }
    }
}
