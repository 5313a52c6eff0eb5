/*
 * Shows a tab of reading-background images taken from ReadBookConfig. The list holds built-in
 * picture backgrounds (type 2), an uploaded custom image (type 10002) only while its file exists,
 * and a last entry that opens the photo album. initBinding builds the list and adapter, and
 * initView later attaches that adapter to the RecyclerView. An image picked from the album is
 * stored through ReadBookConfig, and the app moves to the palette activity. In the adapter,
 * convert sets each card's button from ReadBookConfig.styleSelect and from whether the file exists
 * under bgDownloadPath; tapping a missing file downloads it, and the apply button calls changeBg.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.databinding.NovelReadbackgroundImagetabBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.OpenAlbumContract
import io.legado.app.utils.readBytes
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.utils.SPUtil

import java.io.File

import splitties.init.appCtx

class ImageTabFragment : CoreBaseFragment<NovelReadbackgroundImagetabBinding>() {

    companion object {
        fun instance() = ImageTabFragment()
    }

    /**
     * Stays null until initBinding runs, so notifyDataChanged and initView do nothing before then
     * because of the safe calls.
     */
    var backgroundAdapter: BackgroundAdapter? = null

    override fun initBinding(): NovelReadbackgroundImagetabBinding {

        // 获取相册图片的launcher
        val selectImageContract = registerForActivityResult(OpenAlbumContract()) {
            // Any null along this chain, such as a cancelled pick with no result, skips both the
            // write and the navigation.
            it?.second?.readBytes(appCtx)?.let { byteArray ->
                ReadBookConfig.writeCustomImgBgFile(byteArray) // 存储自定义上传背景图片
                // The palette activity is started before the current activity is finished, so the
                // user lands on it with the new file already written.
                ARouterUtil.startActivity("/activity/BackgroundImgPaletteActivity")
                ARouterUtil.finishActivity(activity)
            }
        }

        // Example: configs of types 1, 2 and 10002 with no custom file on disk give a list holding
        // only the type-2 entry.
        val list = ReadBookConfig.configList.filter { config ->
            (config.bgType == 2 || (config.bgType == 10002 && ReadBookConfig.isCustomImgBgFileExist()))
        }.toMutableList()

        // Adds a placeholder entry whose index and every background type are -1; convert hides its
        // picture and button, and only this entry reacts to a card click.
        list.add(ReadBookConfig.Config().also {
            it.index = -1
            it.bgType = -1
            it.bgTypeEInk = -1
            it.bgTypeNight = -1
            it.name = "自定义背景"
        })

        backgroundAdapter = BackgroundAdapter(list)
        // Tapping the placeholder card runs this callback, which opens the album launcher
        // registered above.
        backgroundAdapter?.onCustomItemClick = {
            selectImageContract.launch(12345)
        }
        return NovelReadbackgroundImagetabBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Uses the adapter built in initBinding, so initBinding has to run first or the list stays
        // empty.
        binding?.recyclerview?.adapter = backgroundAdapter
    }

    fun notifyDataChanged() {
        backgroundAdapter?.notifyDataSetChanged()
    }

    class BackgroundAdapter(list: MutableList<ReadBookConfig.Config>) :
        BaseQuickAdapter<ReadBookConfig.Config, BaseViewHolder>(
            R.layout.novel_readbackground_adapter_img_item, list
        ) {
        /**
         * Defaults to a no-op, so the placeholder card does nothing until the fragment sets the
         * callback.
         */
        var onCustomItemClick: (() -> Unit) = {}

        /**
         * Does nothing when index already equals styleSelect. Otherwise it finds the row of the
         * old selection by matching each row's config index. Example: row indexes [3, 5, -1] with
         * styleSelect 5 give lastIndex 1.
         */
        fun changeBg(index: Int, position: Int) {
            val lastSelect = ReadBookConfig.styleSelect
            val list = ArrayList(data)
            val lastIndex = list.map { it.index }.indexOf(lastSelect)
            if (index != lastSelect) {
                //设置当前样式
                ReadBookConfig.styleSelect = index


                //刷新背景图
                ReadBookConfig.upBg()


                // Both rows are rebound so that convert turns the old row's button back to enable
                // and the new row's button to in use.
                notifyItemChanged(lastIndex)
                notifyItemChanged(position)

                // Other screens listening on "upConfig" reload their settings after the style
                // changes.
                LiveEventBus.get<Any>("upConfig").post(true)

                //记录当前背景的序号
                SPUtil.putCurrentBgIndex(index)

            }


        }

        /**
         * Rebinds one row so that convert checks the file on disk again after a download ends.
         */
        fun updateUI(position: Int) {
            notifyItemChanged(position)
        }


        override fun convert(helper: BaseViewHolder, item: ReadBookConfig.Config) {

            // Any exception while binding a row is printed and then ignored, so one bad item does
            // not stop the list from drawing.
            kotlin.runCatching {
                val ivPicture = helper.getView<AppCompatImageView>(R.id.tv_color)
                val btnApplySwitch = helper.getView<AppCompatButton>(R.id.btn_apply_switch)
                val rl_bg_hasnofile = helper.getView<ViewGroup>(R.id.rl_bg_hasnofile)
                val cardviewContent = helper.getView<ViewGroup>(R.id.cardview_content)


                // Holders are recycled, so every view is reset here before the type-specific
                // branch, or state from the previous item would remain.
                rl_bg_hasnofile.visibility = View.VISIBLE

                btnApplySwitch.visibility = View.VISIBLE


                ivPicture.scaleType = ImageView.ScaleType.FIT_XY
                ivPicture.visibility = View.VISIBLE
                ivPicture.setImageResource(0)
                ivPicture.background = null
                helper.setText(R.id.tv_title, item.name)


                when (item.curBgType()) {
                    2 -> {//背景是一张png
                        rl_bg_hasnofile.visibility = View.VISIBLE
                        btnApplySwitch.visibility = View.VISIBLE
                        ivPicture.setImageResource(getBackgroundThumbnail(item.name))
                    }
                    10002 -> {//背景是自定义的图片，需要显示出来
                        rl_bg_hasnofile.visibility = View.VISIBLE
                        btnApplySwitch.visibility = View.VISIBLE
                        ivPicture.background = item.curBgDrawable(240, 160)
                    }
                    else -> {//其他类型，如自定义背景入口
                        ivPicture.visibility = View.INVISIBLE
                        rl_bg_hasnofile.visibility = View.INVISIBLE
                        btnApplySwitch.visibility = View.INVISIBLE
                    }
                }

                // For type 10002 only the selection matters. For other types: selected and
                // downloaded gives a disabled in-use button; selected but missing hides it; not
                // selected but downloaded enables it; anything else hides it.
                val isBgFileDownloaded = checkBgFileIsDownloaded(item.curBgStr())
                val needSelect = item.index == ReadBookConfig.styleSelect
                if (needSelect && item.curBgType() == 10002){
                    btnApplySwitch.isEnabled = false
                    btnApplySwitch.text = "使用中"
                    btnApplySwitch.visibility = View.VISIBLE
                    btnApplySwitch.setBackgroundColor(Color.parseColor("#D5D7D8"))
                }
                else if (!needSelect && item.curBgType() == 10002){
                    btnApplySwitch.isEnabled = true
                    btnApplySwitch.text = "启用"
                    btnApplySwitch.visibility = View.VISIBLE
                    btnApplySwitch.setBackgroundColor(Color.parseColor("#5EA2EB"))
                }
                else if (needSelect && isBgFileDownloaded){
                btnApplySwitch.isEnabled = false
                btnApplySwitch.text = "使用中"
                btnApplySwitch.visibility = View.VISIBLE
                btnApplySwitch.setBackgroundColor(Color.parseColor("#D5D7D8"))
            }     else if (needSelect && !isBgFileDownloaded){
                btnApplySwitch.isEnabled = false
                btnApplySwitch.visibility = View.GONE
                btnApplySwitch.text = "使用中"
                btnApplySwitch.setBackgroundColor(Color.parseColor("#D5D7D8"))
            }

            else if (!needSelect && isBgFileDownloaded){
                btnApplySwitch.isEnabled = true
                btnApplySwitch.text = "启用"
                btnApplySwitch.visibility = View.VISIBLE
                btnApplySwitch.setBackgroundColor(Color.parseColor("#5EA2EB"))
            }else{
                btnApplySwitch.isEnabled = false
                btnApplySwitch.text = "启用"
                btnApplySwitch.visibility = View.GONE
                btnApplySwitch.setBackgroundColor(Color.parseColor("#5EA2EB"))
            }



                // Only the placeholder (type -1) responds to a card click.
                cardviewContent.setOnClickListener {
                    if (item.curBgType() == -1) {
                        onCustomItemClick()
                    }
                }

                //非自定义背景入口时，点击下载该背景图
                rl_bg_hasnofile.setOnClickListener {
                    // Checks the file again at click time, so a background that is already
                    // downloaded is not fetched twice.
                    if (item.curBgType() != -1 && !checkBgFileIsDownloaded(item.curBgStr())) {
                        startDownload(item, helper)
                    }
                }

                //点击按钮切换到该背景图
                btnApplySwitch.setOnClickListener {
                    // Tests bgType rather than curBgType. Both known types switch the same way,
                    // and any other type ignores the tap.
                    if (item.bgType == 2) {
                        //记录当前选择的背景图片
                        changeBg(item.index, helper.adapterPosition)
                    }
                    else if (item.bgType == 10002){
                        //自定义上传的背景图，同样直接切换
                        changeBg(item.index, helper.adapterPosition)

                    }

                }



            }.exceptionOrNull()?.printStackTrace()
        }


        private fun startDownload(item: ReadBookConfig.Config, viewHolder: BaseViewHolder) {
            CompatUtil.showToastNative("背景开始下载")
            val rl_bg_hasnofile = viewHolder.getView<ViewGroup>(R.id.rl_bg_hasnofile)
            val pb_download = viewHolder.getView<ProgressBar>(R.id.pb_download)
            val tv_start_download = viewHolder.getView<TextView>(R.id.tv_start_download)
            // Makes the area unclickable so repeated taps cannot start a second download; only the
            // error callback makes it clickable again.
            rl_bg_hasnofile.isClickable = false
            tv_start_download.text = "下载中"
            // The position is captured now so the callbacks can rebind this row even after the
            // holder is recycled.
            val position = viewHolder.adapterPosition


            //创建下载文件，如果存在文件先进行删除
            val bgFile = File(ReadBookConfig.bgDownloadPath + item.curBgStr())
            // Removes the old file and any leftover .temp file. The path used here is the same one
            // checkBgFileIsDownloaded tests.
            if (bgFile.exists()) bgFile.delete()
            val bgFileTemp = File(ReadBookConfig.bgDownloadPath + item.curBgStr() + ".temp")
            if (bgFileTemp.exists()) bgFileTemp.delete()

            var downloadTask: BaseDownloadTask? = null
            // The URL is OkApiSwitch.host, a slash, then the item's background string, and the
            // file is saved at bgFile's absolute path.
            FileDownloader.getImpl().create(OkApiSwitch.host + "/" + item.curBgStr()).setPath(bgFile.absolutePath)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        tv_start_download.text = "下载中"
                        pb_download.max = 100
                        pb_download.progress = 0
                        LoggerUtil.out("download...pending totalBytes = $totalBytes,soFarBytes=$soFarBytes")
                    }

                    // Uses raw byte counts as the bar's max and progress. For example, 512 of 2048
                    // bytes fills a quarter of the bar and logs percentage 25.
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        runCatching {
                            tv_start_download.text = "下载中"
                            pb_download.max = totalBytes
                            pb_download.progress = soFarBytes
                            LoggerUtil.out("download...progress totalBytes = $totalBytes,soFarBytes=$soFarBytes,percentage=${(soFarBytes.toDouble() / totalBytes.toDouble() * 100).toInt()}")
                        }
                    }

                    // Rebinding the row lets convert find the file and show the enable button.
                    override fun completed(task: BaseDownloadTask) {
                        downloadTask = task
                        LoggerUtil.out("download...completed")
                        CompatUtil.showToastNative("背景下载完成")
                        rl_bg_hasnofile.isClickable = false
                        tv_start_download.text = "下载"
                        pb_download.max = 100
                        pb_download.progress = 100
                        updateUI(position)
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        downloadTask = task
                        LoggerUtil.out("download...paused")
                    }

                    // Deletes the partial temp file and makes the area clickable again, so the
                    // user can retry by tapping.
                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        downloadTask = task
                        LoggerUtil.out("download...error")
                        CompatUtil.showToastNative("背景下载失败")
                        if (bgFileTemp.exists()) bgFileTemp.delete()
                        rl_bg_hasnofile.isClickable = true
                        tv_start_download.text = "下载"
                        pb_download.max = 100
                        pb_download.progress = 100
                        updateUI(position)
                    }

                    override fun warn(task: BaseDownloadTask) {
                        downloadTask = task
                        LoggerUtil.out("download...warn")
                    }
                }).start()

        }


        /**
         * The background counts as downloaded only when a file with this name exists under
         * bgDownloadPath.
         */
        private fun checkBgFileIsDownloaded(name: String): Boolean{
            val bgFile = File(ReadBookConfig.bgDownloadPath + name)
            if (bgFile.exists() && name != "") {
                return true
            }
            return false
        }

        /**
         * 获取背景图缩略图
         */
        private fun getBackgroundThumbnail(configName: String): Int {
            // Names not listed below keep the first thumbnail as the default.
            var resourceId: Int = R.mipmap.ic_readbook_bg_thumbnail_1
            when (configName) {
                "牛皮纸" -> {
                    resourceId = R.mipmap.ic_readbook_bg_thumbnail_1
                }
                "山中风光" -> {
                    resourceId = R.mipmap.ic_readbook_bg_thumbnail_2
                }
                "日出时分" -> {
                    resourceId = R.mipmap.ic_readbook_bg_thumbnail_3
                }
                "山地景观" -> {
                    resourceId = R.mipmap.ic_readbook_bg_thumbnail_4
                }
                "傍晚星空" -> {
                    resourceId = R.mipmap.ic_readbook_bg_thumbnail_5
                }
            }
            return resourceId
        }
    }
}
