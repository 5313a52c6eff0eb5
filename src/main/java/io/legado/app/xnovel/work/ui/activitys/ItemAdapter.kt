/*
 * Shows File entries in a RecyclerView, where tapping a directory replaces the list with its
 * filtered children and files can be checked for import. Checked files sit in a map keyed by path,
 * so a path is held once and stays selected across rebinds and directory changes until
 * clearSelection. Every check change passes the map size to onCheckedItemChanged. Files whose path
 * appears in importedFiles show the imported marker instead of a checkbox.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.Context
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import io.legado.app.R
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemImportLocalFileBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ItemAdapter(
    context: Context,
) : RecyclerAdapter<File, ItemImportLocalFileBinding>(
    context
) {

    var onCheckedItemChanged: ((checkedSize: Int) -> Unit)? = null
    /**
     * Keyed by File.path, so checking the same path twice keeps one entry.
     */
    private val selectedFiles = mutableMapOf<String, File>()
    var importedFiles = listOf<File>()
    var selectedDataLiveData = MutableLiveData<Int>()
    /**
     * Starts at the external storage root and is replaced on each directory tap.
     */
    var currentDirectory: File = Environment.getExternalStorageDirectory()


    /**
     * Returns the same map object, not a copy, so later check changes show through it.
     */
    val fileToImport: Map<String, File>
        get() {
            return selectedFiles
        }

    /**
     * The callback receives 0 so the owner can update its count.
     */
    fun clearSelection() {
        selectedFiles.clear()
        onCheckedItemChanged?.invoke(selectedFiles.size)
    }

    override fun getViewBinding(parent: ViewGroup): ItemImportLocalFileBinding {
        return ItemImportLocalFileBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemImportLocalFileBinding,
        item: File,
        payloads: MutableList<Any>
    ) {
        binding.tvTitle.text = item.name
        if (item.isDirectory) {
            // listFiles returns null for an unreadable directory, so the count falls back to 0,
            // like the null-safe call in the click handler below.
            binding.tvSubTitle.text = "${item.listFiles(fileFilter)?.size ?: 0} 个文件"
            binding.tvDate.text = ""
            binding.checkboxSelect.visibility = View.GONE
            binding.ivIcon.background = context.getDrawable(R.mipmap.icon_wen_jian)
            binding.tvImported.visibility = View.GONE
            binding.root.setOnClickListener {
                currentDirectory = item
                // The selection is kept when moving into another directory.
                setItems(item.listFiles(fileFilter)?.toMutableList() ?: ArrayList())
                notifyDataSetChanged()
            }
        } else {
            binding.tvSubTitle.text = Formatter.formatShortFileSize(context, item.length())
            binding.tvDate.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.lastModified()))
            binding.checkboxSelect.visibility =
                if (importedFiles.firstOrNull { it.path == item.path } == null) View.VISIBLE else View.GONE
            binding.ivIcon.background = context.getDrawable(R.mipmap.ic_file_txt)

            binding.tvImported.visibility =
                if (importedFiles.firstOrNull { it.path == item.path } != null) View.VISIBLE else View.GONE
            // Rows are recycled, so this replaces any directory click listener left on a reused
            // view.
            binding.root.setOnClickListener {}
        }
        // The listener is attached before isChecked is set below, so restoring the state of a
        // recycled view writes the same entry back into selectedFiles rather than changing the
        // selection.
        binding.checkboxSelect.setOnCheckedChangeListener { _, b ->
            if (b) {
                selectedFiles[item.path] = item
            } else {
                selectedFiles.remove(item.path)
            }
            onCheckedItemChanged?.invoke(selectedFiles.size)
        }
        binding.checkboxSelect.isChecked = selectedFiles.containsKey(item.path)
    }

    /**
     * Left empty because all listeners are set per item in convert.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemImportLocalFileBinding) {

    }
}
