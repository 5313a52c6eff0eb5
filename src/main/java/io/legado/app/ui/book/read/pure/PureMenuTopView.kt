/*
 * Builds the reader's top menu bar and colours it from the current reading config. The init block
 * inflates the layout, pushes the bar's content down by the status bar height, looks up the back,
 * title, action and share views, then applies the colours. upStyle rereads the config each time,
 * so it can be called again to repaint after the menu colours change.
 */
package io.legado.app.ui.book.read.pure

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.R
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.getStatusBarHeight
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.statusBarHeight

class PureMenuTopView(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {
    /**
     * bar is a val because it is assigned once and never replaced. The other fields are vars but
     * are also set only in init.
     */
    val bar: RelativeLayout
    var barViewBack: AppCompatImageView
    var barViewTitle: AppCompatTextView
    var barViewSwitch: AppCompatTextView
    var barViewReport: AppCompatTextView
    var barViewRefresh: AppCompatTextView

    var barViewShare: AppCompatImageView
    init {
        LayoutInflater.from(context).inflate(
                R.layout.view_purereadmenu_topview,
                this,
                true
        )
        bar = findViewById(R.id.topViewLl)
        // The top padding equals the status bar height, which keeps the bar's contents below the
        // status bar. Its left, right and bottom padding are set to zero.
        bar.setPadding(0, context.statusBarHeight, 0, 0)
        barViewBack = findViewById(R.id.bar_iv_back)
        barViewTitle = findViewById(R.id.bar_tv_title)
        barViewSwitch = findViewById(R.id.bar_tv_switch)
        barViewReport = findViewById(R.id.bar_tv_report)
        barViewRefresh = findViewById(R.id.bar_tv_refresh)
        barViewShare = findViewById(R.id.bar_iv_setting)
        // Swallow clicks so they don't reach the reader underneath
        bar.setOnClickListener {
        }
        // This call must follow all the lookups, because upStyle writes to every field.
        upStyle()
    }

    /**
     * Matches the bottom panel's scheme: menuStyleColor1 fills the bar, and menuStyleColor9
     * colours all text and icon tints.
     */
    fun upStyle(){
        val bgColor = ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor()
        val bgColor2 = ReadBookConfig.durConfig.menuStyleColor1.safetyParseColor()
        bar.setBackgroundColor(bgColor2)
        barViewSwitch.setTextColor(bgColor)
        barViewReport.setTextColor(bgColor)
        barViewRefresh.setTextColor(bgColor)
        barViewTitle.setTextColor(bgColor)
        barViewBack.imageTintList = ColorStateList.valueOf(bgColor)
        barViewShare.imageTintList = ColorStateList.valueOf(bgColor)
    }
}
