/*
 * A top bar with a back button, a title and right-side image and text actions, whose views are
 * exposed for callers to fill in. init sets the background, inflates the layout, pads for the
 * status bar and wires the back button.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.R
import io.legado.app.utils.getStatusBarHeight

/**
 * 普通模式下的ActionBar，有文字和图片两个按钮
 */
class NovelActionBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var titleView: AppCompatTextView
    lateinit var rightMenu: AppCompatImageButton
    lateinit var rightMenuText: AppCompatTextView
    lateinit var leftButton: ImageButton

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.novel_actionbar_bg)
        val view = LayoutInflater.from(context).inflate(R.layout.novel_actionbar, this, true)
        titleView = view.findViewById(R.id.action_title)
        rightMenu = view.findViewById(R.id.action_right)
        rightMenuText = view.findViewById(R.id.action_right_text)
        leftButton = view.findViewById(R.id.action_left)
        // 解决沉浸式
        view.setPadding(paddingLeft, context.getStatusBarHeight(), paddingRight, paddingBottom)
        view.findViewById<View>(R.id.action_left).setOnClickListener {
            (context as? Activity)?.finish()
        }
    }

    fun setTransparentBackground() {
        this.background = null
    }
}
