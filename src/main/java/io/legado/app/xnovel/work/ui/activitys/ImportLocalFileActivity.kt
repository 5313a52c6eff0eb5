/*
 * Asks for storage access, styles the action bar and shows two pages of file lists, with an import
 * button that follows the selection count of the visible page. On API 30 and above, the request
 * runs only when the app is not already an external storage manager. Below API 30, read and write
 * permissions are requested on every call. One shared Observer keeps the button label and enabled
 * state current. Pressing import shows waitDialog, imports the chosen files on the IO dispatcher,
 * then resets the lists and closes the dialog on the main thread.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.ActivityImportLocalFileBinding
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.model.localBook.LocalBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splitties.resources.color

class ImportLocalFileActivity : CoreBaseActivity<ActivityImportLocalFileBinding>() {


    override val binding by lazy { ActivityImportLocalFileBinding.inflate(layoutInflater) }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                PermissionsCompat.Builder(this).addPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ).rationale("扫描本地TXT需要开启最高级存储权限").request()
            }
        } else {
            PermissionsCompat.Builder(this).addPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).rationale("扫描本地TXT需要开启存储权限").request()
        }

        binding.actionBarView.titleView.text = "本地书籍导入"
        binding.actionBarView.titleView.setTextColor(Color.WHITE)
        binding.actionBarView.leftButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.actionBarView.setBackgroundColor(applicationContext.color(R.color.color_3991F0))


        val directoryFileAdapter = FileExplorerAdapter(this)
        // Shared by every page: a count of 3 shows "导入书架(3)" and enables the button, while 0
        // disables it.
        val observer = Observer<Int> {
            binding.btnImport.text = "导入书架($it)"
            binding.btnImport.isEnabled = it > 0
        }
        binding.viewpagerFileList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A null result leaves the button as it was for the previous page.
                val liveData = directoryFileAdapter.getSelectedLiveData(position)
                if (liveData != null) {
                    // An unset LiveData never calls the observer, so the button is set here first,
                    // with null counted as 0.
                    binding.btnImport.text = "导入书架(${liveData.value ?: 0})"
                    binding.btnImport.isEnabled = (liveData.value ?: 0) > 0
                    // The same observer instance is registered on each page's LiveData as it is
                    // selected, bound to this activity's lifecycle.
                    liveData.observe(this@ImportLocalFileActivity, observer)
                }
            }
        })
        binding.viewpagerFileList.adapter = directoryFileAdapter


        TabLayoutMediator(
            binding.layoutTab, binding.viewpagerFileList
        ) { tab, position ->
            tab.text = when (position) {
                0 -> "智能扫描"
                1 -> "手机目录"
                else -> ""
            }
        }.attach()

        binding.btnImport.setOnClickListener {
            waitDialog.show()
            CoroutineScope(Dispatchers.IO).launch {
                // Files come from whichever page is current when the coroutine runs. A null result
                // imports nothing but still resets the lists and closes the dialog.
                val tempFiles = directoryFileAdapter.getFilesToImport(binding.viewpagerFileList.currentItem)
                tempFiles?.forEach {
                    val uri = Uri.fromFile(it.value)
                    LocalBook.importFile(uri)
                }
                // View and dialog calls must run on the main thread, so the work switches back
                // here.
                withContext(Dispatchers.Main) {  directoryFileAdapter.resetAllFileList()
                    waitDialog.dismiss()}


            }
        }
    }
}
