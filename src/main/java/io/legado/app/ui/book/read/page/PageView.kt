package io.legado.app.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.legado.app.databinding.ViewBookPageBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.entities.TextPage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One page of the read view: header (chapter title), the text, footer (time, battery, progress). */
class PageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    val headerHeight: Int
        get() = (if (binding.vwStatusBar.visibility == View.VISIBLE) binding.vwStatusBar.height else 0) +
                binding.llHeader.height

    val textPage: TextPage get() = binding.contentTextView.textPage

    init {
        upStyle()
        upTime()
    }

    private fun setText(view: View, text: String) {
        (view as? TextView)?.text = text
    }

    fun setContent(page: TextPage, resetPageOffset: Boolean = true) {
        binding.contentTextView.setContent(page, resetPageOffset)
        setText(binding.tvFooterRight, if (page.pageSize > 0) "${page.index + 1}/${page.pageSize}" else "")
    }

    fun updateTitle(title: String) {
        setText(binding.tvHeaderLeft, title)
    }

    fun scroll(offset: Int) {
        binding.contentTextView.scroll(offset)
        setText(binding.tvFooterRight, textPage.let { if (it.pageSize > 0) "${it.index + 1}/${it.pageSize}" else "" })
    }

    fun resetPageOffset() = binding.contentTextView.resetPageOffset()

    fun upTime() {
        setText(binding.tvFooterLeft, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))
    }

    fun upBattery(level: Int) {
        setText(binding.bvFooterLeft, "$level%")
    }

    fun upStatusBar(hide: Boolean) {
        binding.vwStatusBar.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun upStyle() {
        val color = ReadBookConfig.durConfig.curTextColor()
        listOf<View>(binding.tvHeaderLeft, binding.tvHeaderMiddle, binding.tvHeaderRight, binding.bvHeaderLeft,
            binding.tvFooterLeft, binding.tvFooterMiddle, binding.tvFooterRight, binding.bvFooterLeft,
            binding.bvFooterLeftTime).forEach { (it as? TextView)?.setTextColor(color) }
        upStatusBar(ReadBookConfig.hideStatusBar)
        binding.contentTextView.invalidate()
    }
}
