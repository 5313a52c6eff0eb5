/*
 * Builds the reader's bottom menu panel and paints it from the current reading config's menu
 * colours. The init block inflates the layout into this FrameLayout, looks up every child view
 * into the fields, seeds the danmu switch from stored preferences, then calls upStyle. Outside
 * code reaches these fields to attach listeners and to show, hide or update parts such as the
 * download row and seek bar. upStyle reads the config afresh on each call, so calling it again
 * after the menu colours change repaints the panel in place.
 */
package io.legado.app.ui.book.read.pure

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat
import com.daimajia.numberprogressbar.NumberProgressBar
import io.legado.app.R
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.safetyParseColor
import io.legado.app.xnovel.work.utils.SPUtil

/**
 * Meant to be inflated from XML, since it only has the (Context, AttributeSet?) constructor.
 */
class PureMenuBottomView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Every view field is a non-null var assigned once in init by findViewById. A missing id in
     * the inflated layout fails there, at construction time.
     */
    var menu1Layout: View
    var menu2Layout: View
    var bvBookmark: AppCompatImageButton
    var bvComment: AppCompatImageButton
    var bvEye: AppCompatImageButton
    var bvDark: AppCompatImageButton
    var bvDanmuSwitch: SwitchCompat
    var bvDanmuSetting: AppCompatImageView
    var bvDanmuText: View
    var bvSeekPrev: AppCompatTextView
    var bvSeekBar: AppCompatSeekBar
    var bvSeekNext: AppCompatTextView
    var bvTabCache: AppCompatTextView
    var bvTabChapter: AppCompatTextView
    var bvTabScroll: AppCompatTextView
    var bvTabListen: AppCompatTextView
    var bvTabSetting: AppCompatTextView
    /**
     * The download row, its source label and its progress bar are looked up here but never styled
     * by upStyle, so they keep their colours from the layout.
     */
    var downloadLayout: View
    var downloadSourceName: TextView
    var downloadProgressBar: NumberProgressBar

    var layoutBottomTab: View
    var layoutBottomReader: View

    init {
        // Passing true for attachToRoot adds the inflated views under this FrameLayout, so the
        // findViewById calls below search this view's own tree.
        LayoutInflater.from(context).inflate(
            R.layout.view_purereadmenu_bottomview,
            this,
            true
        )
        menu1Layout = findViewById(R.id.menu1_layout)
        menu2Layout = findViewById(R.id.menu2_layout)

        bvBookmark = findViewById(R.id.fl_bookmark)
        bvComment = findViewById(R.id.fl_jump_cmt)
        bvEye = findViewById(R.id.fl_viewmode_light)
        bvDark = findViewById(R.id.fl_viewmode_black)
        bvDanmuSwitch = findViewById(R.id.sw_danmu)
        bvDanmuSetting = findViewById(R.id.danmu_setting)
        // The on-label carries its own white font colour as a span. That span keeps the label
        // white even after upStyle sets the switch's text colour.
        bvDanmuSwitch.textOn = Html.fromHtml("<font color=#ffffff>开</font>")
        // The checked state is read from preferences only here. Neither upStyle nor any other code
        // in this class syncs it again.
        bvDanmuSwitch.isChecked = SPUtil.get_sp_reader_danmu_enable()
        bvDanmuText = findViewById(R.id.tv_cmt)
        bvSeekPrev = findViewById(R.id.tv_last)
        bvSeekBar = findViewById(R.id.seek_page)
        bvSeekNext = findViewById(R.id.tv_next)
        bvTabCache = findViewById(R.id.tab_cache)
        bvTabChapter = findViewById(R.id.tab_chapter)
        bvTabScroll = findViewById(R.id.tab_scroll)
        bvTabListen = findViewById(R.id.tab_sound)
        bvTabSetting = findViewById(R.id.tab_setting)

        downloadLayout = findViewById(R.id.download_layout)
        downloadSourceName = findViewById(R.id.download_source)
        downloadProgressBar = findViewById(R.id.download_progressbar)

        layoutBottomTab = findViewById(R.id.menu_novel_bottom_tablayout)
        layoutBottomReader = findViewById(R.id.reader_bottom_layout1)

        // Swallow clicks so they don't reach the reader underneath
        layoutBottomTab.setOnClickListener {
        }
        layoutBottomReader.setOnClickListener {
        }
        // This call must stay last in init, because upStyle touches most of the fields assigned
        // above.
        upStyle()
    }

    fun upStyle() {
        // menuStyleColor9 becomes the foreground: text, icon and thumb tints.
        val bgColor = ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor()
        // menuStyleColor1 fills the two bar backgrounds, and the four image buttons use it as
        // their icon tint.
        val bgColor2 = ReadBookConfig.durConfig.menuStyleColor1.safetyParseColor()
        // menuStyleColor8 is used only as the seek bar's unfilled track and the image buttons'
        // background tint.
        val textColor = ReadBookConfig.durConfig.menuStyleColor8.safetyParseColor()


        layoutBottomTab.setBackgroundColor(bgColor2)
        layoutBottomReader.setBackgroundColor(bgColor2)

        bvDanmuSwitch.setTextColor(bgColor)
        bvDanmuSetting.imageTintList = ColorStateList.valueOf(bgColor)

        bvSeekPrev.setTextColor(bgColor)
        bvSeekNext.setTextColor(bgColor)
        bvSeekBar.progressTintList = ColorStateList.valueOf(bgColor)
        // The played part of the track uses menuStyleColor9 and the rest uses menuStyleColor8, so
        // the two parts stay apart.
        bvSeekBar.progressBackgroundTintList = ColorStateList.valueOf(textColor)
        bvSeekBar.thumbTintList = ColorStateList.valueOf(bgColor)

        // Applied to the five tab labels: each label's text and compound drawable icons get the
        // same tint, so the icon matches the text.
        val setStyleAction: (AppCompatTextView) -> Unit = {
            it.setTextColor(bgColor)
            TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(bgColor))
        }
        // The image buttons swap the scheme: their background takes menuStyleColor8 and their icon
        // takes the bar colour, menuStyleColor1. This makes them stand out from the bar behind
        // them.
        val setStyleAction2: (ImageView) -> Unit = {
            it.backgroundTintList = ColorStateList.valueOf(textColor)
            it.imageTintList = ColorStateList.valueOf(bgColor2)
        }

        setStyleAction(bvTabCache)
        setStyleAction(bvTabChapter)
        setStyleAction(bvTabScroll)
        setStyleAction(bvTabListen)
        setStyleAction(bvTabSetting)

        setStyleAction2(bvEye)
        setStyleAction2(bvComment)
        setStyleAction2(bvDark)
        setStyleAction2(bvBookmark)
    }
}
