/*
 * Builds the reading screen's menu overlay by inflating one layout that holds a top bar and a
 * bottom bar, then forwards their clicks, the seek bar and debug buttons to a Callback that the
 * view's Context must implement. Most source-related actions go through the same gate: unless the
 * current book's local_file_url equals "", a block toast is shown instead of calling the callback.
 * A null ReadBook.book also fails that equality and gets the toast. The host pushes state in
 * through setTitle, setDownloadProgress and upStyle after construction.
 */
package io.legado.app.ui.book.read.pure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import io.legado.app.R
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.widget.seekbar.SeekBarChangeListener
import io.legado.app.utils.clickWithTrigger
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.manager.BookDownLoadStatus

/**
 * 阅读界面菜单
 */
class PureMenuView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Contract the hosting Context must implement; the view never acts on its own and only relays
     * user actions here.
     */
    interface Callback {
        fun onDebugNavigationBarShow()
        fun onDebugNavigationBarHide()

        fun onTitleBarClickBack()
        fun onTitleBarClickReportError()
        fun onTitleBarClickRefresh()
        fun onTitleBarClickSwitchSource()
        fun onTitleBarClickShare()

        fun onBottomBookmarkClick()
        fun onBottomCommentClick()
        fun onBottomEyeClick(rootView: View, view: AppCompatImageButton)
        fun onBottomDarkClick(rootView: View, view: AppCompatImageButton)
        fun onBottomDanmuSwitchClick(view: SwitchCompat)
        fun onBottomDanmuSettingClick()
        fun onBottomDanmuTextClick()
        fun onBottomSeekPrev()
        fun onBottomSeekTo(pos: Int)
        fun onBottomSeekNext()
        fun onBottomTabCacheClick(startPosition: Int)
        fun onBottomTabChapterClick()
        fun onBottomTabScrollClick()
        fun onBottomTabListenClick()
        fun onBottomTabSettingClick()
    }

    lateinit var topView: PureMenuTopView
    lateinit var bottomView: PureMenuBottomView

    /**
     * Inflating with attachToRoot true makes the bars children of this view, so findViewById on
     * this finds them; each lateinit bar is assigned before its init method reads it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_purereadmenu, this, true)
        topView = findViewById(R.id.topView)
        initTopView()
        bottomView = findViewById(R.id.bottomView)
        initBottomView()
        debugView()
    }

    fun setTitle(title: String) {
        topView.barViewTitle.text = title
    }

    private fun initTopView() {
        // The cast happens during construction, so a Context that does not implement Callback
        // throws ClassCastException when the view is created.
        val callback = context as Callback
        topView.barViewBack.setOnClickListener { callback.onTitleBarClickBack() }
        topView.barViewSwitch.setOnClickListener {
            // The safe call yields null when no book is loaded, and null is not equal to "", so
            // that case also shows the block toast.
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onTitleBarClickSwitchSource()
            }
        }
        topView.barViewReport.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onTitleBarClickReportError()
            }
        }
        topView.barViewRefresh.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onTitleBarClickRefresh()
            }
        }
        topView.barViewShare.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onTitleBarClickShare()
            }
        }
    }

    private fun initBottomView() {
        val callback = context as Callback
        bottomView.bvBookmark.setOnClickListener { callback.onBottomBookmarkClick() }
        bottomView.bvComment.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onBottomCommentClick()
            }
        }
        // Eye and dark are not gated; the callback gets the whole bottom bar as root plus the
        // clicked button, which is cast because the listener only receives a View.
        bottomView.bvEye.setOnClickListener { callback.onBottomEyeClick(bottomView, it as AppCompatImageButton) }
        bottomView.bvDark.setOnClickListener { callback.onBottomDarkClick(bottomView, it as AppCompatImageButton) }
        bottomView.bvDanmuSwitch.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                callback.onBottomDanmuSwitchClick(it as SwitchCompat)
            }
        }
        // Uses clickWithTrigger with 800L instead of a plain listener, and needs two checks to
        // pass: the local-file gate, then the danmu switch being on, otherwise a toast explains
        // the switch must be enabled.
        bottomView.bvDanmuSetting.clickWithTrigger(800L) {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                if (bottomView.bvDanmuSwitch.isChecked) {
                    callback.onBottomDanmuSettingClick()
                } else {
                    CompatUtil.showToastNative("打开弹幕才可以使用该功能哦")
                }
            }
        }
        bottomView.bvDanmuText.clickWithTrigger(800L) {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                if (bottomView.bvDanmuSwitch.isChecked) {
                    callback.onBottomDanmuTextClick()
                } else {
                    CompatUtil.showToastNative("打开弹幕才可以使用该功能哦")
                }
            }
        }
        bottomView.bvSeekPrev.setOnClickListener { callback.onBottomSeekPrev() }
        // Only onStopTrackingTouch reports, so dragging does not fire a seek per step; one
        // onBottomSeekTo is sent with the final progress when the finger lifts.
        bottomView.bvSeekBar.setOnSeekBarChangeListener(object : SeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                callback.onBottomSeekTo(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })
        bottomView.bvSeekNext.setOnClickListener { callback.onBottomSeekNext() }
        bottomView.bvTabCache.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                // The cache tab always requests a start position of 0.
                callback.onBottomTabCacheClick(0)
            }
        }
        bottomView.bvTabChapter.setOnClickListener {
            callback.onBottomTabChapterClick()
        }
        bottomView.bvTabScroll.setOnClickListener {
            callback.onBottomTabScrollClick()
        }
        bottomView.bvTabListen.setOnClickListener {
            callback.onBottomTabListenClick()
        }
        bottomView.bvTabSetting.setOnClickListener {
            callback.onBottomTabSettingClick()
        }
    }

    /**
     * Shows the download row, then hides it again in the same call once the computed progress
     * reaches 100.
     */
    fun setDownloadProgress(downLoadStatus: BookDownLoadStatus) {
        bottomView.downloadLayout.visibility = View.VISIBLE
        // Float division then truncation, e.g. index 45 of totalSize 200 gives 22.5 and shows 22;
        // with totalSize 0 the result is NaN or infinity, which toInt turns into 0 or
        // Int.MAX_VALUE.
        var progress = (downLoadStatus.index / downLoadStatus.totalSize.toFloat() * 100).toInt()
        if (progress == 100) {
            bottomView.downloadLayout.visibility = View.INVISIBLE
        }
        bottomView.downloadSourceName.text = downLoadStatus.book.source_name
        bottomView.downloadProgressBar.progress = progress
    }

    /**
     * Both buttons cast the Context to Callback on every click instead of reusing a stored
     * reference.
     */
    private fun debugView() {
        findViewById<View>(R.id.navigationBarHide).setOnClickListener {
            (context as Callback).onDebugNavigationBarHide()
        }
        findViewById<View>(R.id.navigationBarShow).setOnClickListener {
            (context as Callback).onDebugNavigationBarShow()
        }
    }

    /**
     * Restyling is delegated to each bar, bottom first, then top.
     */
    fun upStyle() {
        bottomView.upStyle()
        topView.upStyle()
    }
}
