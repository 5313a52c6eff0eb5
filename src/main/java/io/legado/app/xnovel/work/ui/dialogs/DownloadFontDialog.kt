/*
 * Shows a dialog listing a fixed set of reading fonts, marks the one currently configured, and
 * lets the user download a missing font file or switch to one already available. onFragmentCreated
 * builds the FontInfo list, flags the entry matching ReadBookConfig.textFont and hands that same
 * list to FontAdapter, so isUse changes made by setSelect are what onBindViewHolder reads on the
 * next rebind. Downloads go through FileDownloader from OkApiSwitch.host into fontDir, and the
 * listener callbacks write progress into the row's views, then ask for a rebind with
 * notifyItemChanged. Choosing a font calls the callback first and only then moves the isUse flag.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogDownloadFontBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.ui.impl.FontSelectCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

import java.io.File

/**
 * Both constructor parameters are optional; callback is handed to FontAdapter and is invoked when
 * a downloaded or system font is chosen.
 */
class DownloadFontDialog(var readView: ReadView? = null,var callback:FontSelectCallback? = null) :BaseDialogFragment() {

    private val binding by viewBinding(DialogDownloadFontBinding::bind)
    private var fontAdapter:FontAdapter? = null
    private val fonts:MutableList<FontInfo> = mutableListOf()
    /**
     * Resolved once when the dialog object is constructed; the trailing toString() makes the type
     * a non-null String.
     */
    private val downloadDir:String  = CompatUtil.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString()
    /**
     * The trailing slash is required because font file names are appended directly, e.g. fontDir +
     * "3.ttf".
     */
    private  val fontDir:String  = downloadDir+"/font/"

    override fun onStart() {
        super.onStart()
        //全屏
        dialog.setDialogFragmentTranslucent()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_download_font, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // Creates fontDir up front so the download target path and its ".temp" companion sit in an
        // existing directory.
        val dir = File(fontDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        //字体信息
        fonts.add(FontInfo("系统字体", "", 0f, false))
        // Each entry holds a display name, a file name that is both the remote path segment and
        // the local file name, a size shown with an "MB" suffix, and an in-use flag. The system
        // entry above has an empty file name and zero size, so the bind treats it as always
        // available and hides its size label.
        fonts.add(FontInfo("汉仪旗黑", "1.otf", 2.2f, false))
        fonts.add(FontInfo("宋黑繁體", "2.ttf", 4.3f, false))
        fonts.add(FontInfo("汉仪文宋", "3.ttf", 4.5f, false))
        fonts.add(FontInfo("思源宋体", "4.otf", 11.4f, false))
        fonts.add(FontInfo("方正新楷", "5.ttf", 3.9f, false))
        fonts.add(FontInfo("汉仪正圆", "6.ttf", 4.8f, false))

        //标记字体
        if (ReadBookConfig.textFont ==""){
            // An empty configured font means the system font is active, so only the first entry is
            // flagged.
            fonts[0].isUse = true
        }else{
            // Starts at index 1 because the system entry is handled above; every other entry is
            // set explicitly, true only where its fontPath equals the configured font.
            for (i in 1..fonts.size-1){
                fonts[i].isUse = ReadBookConfig.textFont == fonts[i].fontPath
            }
        }

        //列表展示
        fontAdapter = FontAdapter(fonts,callback)

        binding.rvDownloadFont.layoutManager = LinearLayoutManager(view.context)
        // Change animations are turned off below so the frequent notifyItemChanged calls made
        // during download progress do not cross-fade the row.
        binding.rvDownloadFont.adapter = fontAdapter
        (binding.rvDownloadFont.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Tapping the full-screen root closes the dialog.
        binding.root.setOnClickListener { dismiss() }

        //UI color
        binding.tvListTitle?.setTextColor(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
        binding.ivArrowIcon?.imageTintList  = ColorStateList.valueOf(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
        // Falls back to black when menuStyleColor1 cannot be parsed, instead of throwing.
        binding.layoutRoot?.setBackgroundColor(kotlin.runCatching { Color.parseColor(ReadBookConfig.durConfig.menuStyleColor1) }.getOrDefault(Color.BLACK))

    }

    /**
     * Declared inner so the download code can reach the dialog's fontDir. It keeps a reference to
     * the dialog's list rather than a copy, so flag changes are shared.
     */
    inner class FontAdapter: RecyclerView.Adapter<FontAdapter.ViewHolder> {
        private val mData: List<FontInfo>
        var callback:FontSelectCallback? = null

        constructor(data: List<FontInfo>,callback:FontSelectCallback? = null) {
            this.mData = data
            this.callback = callback
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_font_download, parent, false) // 自定义的布局样式

            return ViewHolder(v)
        }

        /**
         * Row state is derived from the data on every bind, so any change only needs a flag update
         * plus notifyItemChanged.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            //UI color
            holder?.tv_font_start_download?.setTextColor(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
            holder?.pb_font?.progressTintList  = ColorStateList.valueOf(ReadBookConfig.durConfig.menuStyleColor7.safetyParseColor())
            holder?.pb_font?.progressBackgroundTintList  = ColorStateList.valueOf(ReadBookConfig.durConfig.menuStyleColor8.safetyParseColor())
            holder?.tv_font_notuse?.setTextColor(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
            holder?.tv_font_notuse?.backgroundTintList  = ColorStateList.valueOf(ReadBookConfig.durConfig.menuStyleColor7.safetyParseColor())
            holder?.iv_font_isuse?.imageTintList  = ColorStateList.valueOf( ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())

            holder.tv_font_name.text = mData[position].fontName

            holder.tv_font_filesize.setTextColor(ReadBookConfig.durConfig.menuStyleColor2.safetyParseColor())
            // A size of 2.2f is shown as "2.2MB".
            holder.tv_font_filesize.text = mData[position].fontFileSize.toString() + "MB"
            // Only the system entry has 0.0f, so its size label is hidden.
            if (mData[position].fontFileSize == 0.0f){
                holder.tv_font_filesize.visibility = View.INVISIBLE
            }

            // The download layout is shown when hasFile() is false and the entry has a file name;
            // otherwise the ready layout is shown and the size label is made GONE.
            if(!mData[position].hasFile() && mData[position].fontFileName != ""){
                holder.tv_font_name.setTextColor(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
                holder.tv_font_name.setTypeface(holder.tv_font_name.typeface,Typeface.NORMAL)
                holder.rl_font_hasfile.visibility = View.GONE
                holder.rl_font_hasnofile.visibility = View.VISIBLE
            }else{
                holder.rl_font_hasfile.visibility = View.VISIBLE
                holder.rl_font_hasnofile.visibility = View.GONE
                holder.tv_font_filesize.visibility = View.GONE
                // A ready font that is not active shows the "use" button and the icon is hidden.
                if(!mData[position].isUse){
                    holder.iv_font_isuse.visibility = View.GONE
                    holder.tv_font_notuse.visibility = View.VISIBLE
                    holder.tv_font_name.setTypeface(Typeface.DEFAULT_BOLD,Typeface.NORMAL)
                    holder.tv_font_name.setTextColor(ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor())
                }else if(mData[position].isUse){
                    holder.iv_font_isuse.visibility = View.VISIBLE
                    holder.tv_font_notuse.visibility = View.GONE
                    holder.tv_font_name.setTypeface(Typeface.DEFAULT_BOLD,Typeface.DEFAULT_BOLD.style)
                    holder.tv_font_name.setTextColor(ReadBookConfig.durConfig.menuStyleColor3.safetyParseColor())
                }
            }

            // position is captured at bind time; the callback runs before setSelect, so listeners
            // see the choice before the list redraws.
            holder.tv_font_notuse.setOnClickListener {
                //立即生效
                callback?.onSelect(mData[position])
                setSelect(mData[position].fontName)
            }

            // Rebinds the row first, then starts the transfer for this entry.
            holder.tv_font_start_download.setOnClickListener {
                updateUI(position)
                startDownload(mData[position],holder)
            }

        }

        inner class ViewHolder(v: View):RecyclerView.ViewHolder(v){
            val tv_font_name: TextView
            val tv_font_filesize: TextView
            val rl_font_hasfile: RelativeLayout
            val iv_font_isuse: ImageView
            val tv_font_notuse: TextView
            val rl_font_hasnofile: RelativeLayout
            val pb_font: ProgressBar
            val tv_font_start_download: TextView
            init {
                tv_font_name = v.findViewById(R.id.tv_font_name)
                tv_font_filesize = v.findViewById(R.id.tv_font_filesize)
                rl_font_hasfile = v.findViewById(R.id.rl_font_hasfile)
                iv_font_isuse = v.findViewById(R.id.iv_font_isuse)
                tv_font_notuse = v.findViewById(R.id.tv_font_notuse)
                rl_font_hasnofile = v.findViewById(R.id.rl_font_hasnofile)
                pb_font = v.findViewById(R.id.pb_font)
                tv_font_start_download = v.findViewById(R.id.tv_font_start_download)
            }
        }

        /**
         * Matches by fontName, not by file. Every entry currently in use is cleared and rebound;
         * every other entry becomes in use only if its name matches. Example: with entry 2 active
         * and entry 4 picked, entry 2 is cleared and rebound, entry 4 is set and rebound, and the
         * rest are untouched.
         */
        fun setSelect(fontName:String){
            for (i in 0..mData.size-1){
                if(mData[i].isUse){
                    mData[i].isUse = false
                    updateUI(i)
                }else{
                    mData[i].isUse = (fontName == mData[i].fontName)
                    if(mData[i].isUse)
                        updateUI(i)
                }
            }
        }

        fun updateUI(position:Int){
            this.notifyItemChanged(position)
        }

        /**
         * Disables the button and shows "0%", removes any existing font file and its ".temp" file,
         * then starts a FileDownloader task whose listener updates this row.
         */
        private fun startDownload(fontInfo: FontInfo, viewHolder: ViewHolder){
            CompatUtil.showToastNative("字体开始下载")
            // Read once when the download starts and reused by every listener callback to rebind
            // the same row.
            var position = viewHolder.adapterPosition
            viewHolder.tv_font_start_download.isEnabled = false
            viewHolder.tv_font_start_download.text = "0%"
            updateUI(position)

            val downloadFile = File(fontDir + fontInfo.fontFileName)
            if(downloadFile.exists()){
                downloadFile.delete()
            }

            var tempFile = File(fontDir + fontInfo.fontFileName+".temp")
            if(tempFile.exists()){
                tempFile.delete()
            }

            var downloadTask:BaseDownloadTask? = null
            // The URL is the API host plus the bare file name, e.g. host + "/3.ttf", and the
            // result is written to fontDir under the same name.
            FileDownloader.getImpl().create(OkApiSwitch.host + "/" + fontInfo.fontFileName)
                .setPath(downloadFile.absolutePath)
                .setListener(object : FileDownloadListener() {

                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        LoggerUtil.out( "download...pending totalBytes = $totalBytes,soFarBytes=$soFarBytes")
                    }

                    // Each progress callback stores the byte counts on the progress bar and
                    // rebinds; everything runs inside runCatching, so any exception thrown here is
                    // swallowed.
                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        kotlin.runCatching {
                            viewHolder.pb_font?.max = totalBytes
                            viewHolder.pb_font?.progress = soFarBytes
                            // Integer percent of bytes received, e.g. 2,250,000 of 4,500,000 gives
                            // 50.
                            val percentage: Int = ((soFarBytes / totalBytes.toDouble()) * 100).toInt()
                            viewHolder.tv_font_start_download?.text = "$percentage%"
                            updateUI(position)

                            LoggerUtil.out( "download...progress totalBytes = $totalBytes,soFarBytes=$soFarBytes,percentage=$percentage")
                        }
                    }

                    // Re-enables the button and rebinds, letting onBindViewHolder re-evaluate
                    // hasFile() for this row.
                    override fun completed(task: BaseDownloadTask?) {
                        downloadTask = task
                        LoggerUtil.out( "download...completed")
                        CompatUtil.showToastNative("字體下载完成")
                        viewHolder.tv_font_start_download?.isEnabled = true
                        updateUI(position)
                    }

                    // Paused and warn callbacks only log and leave the row as it is.
                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        LoggerUtil.out( "download...paused")
                    }

                    // On failure the ".temp" file is removed and the button is re-enabled, so the
                    // user can start the download again.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        downloadTask = task
                        LoggerUtil.out( "download...error")
                        CompatUtil.showToastNative( "字体下载失败")
                        if(tempFile.exists())
                            tempFile.delete()
                        viewHolder.tv_font_start_download?.isEnabled = true
                        updateUI(position)
                    }

                    override fun warn(task: BaseDownloadTask?) {
                        downloadTask = task
                        LoggerUtil.out( "download...warn")

                    }
                }).start()
        }

    }

}
