/*
 * Shows a ShudanBean as a cover image, a title, a description, a book count and a status badge.
 * The parent's init sets the click listener, and this init then inflates the layout and finds the
 * views. bindData calls super first so taps use the new bean, then fills the views and picks the
 * badge's text and colour from status.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import io.legado.app.R
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.fuckdata.ShudanBean

open class ShudanItemViewStyle1(context: Context, attr: AttributeSet?) :
    ShudanItemViewStyle(context, attr) {

    /**
     * These are lateinit because they are assigned in init, after the parent's constructor has
     * run.
     */
    lateinit var image: AppCompatImageView
    lateinit var title1: AppCompatTextView
    lateinit var title2: AppCompatTextView
    lateinit var title3: AppCompatTextView
    lateinit var status: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.novel_shudanitemview_style1, this, true)
        image = findViewById(R.id.image)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
        title3 = findViewById(R.id.title3)
        status = findViewById(R.id.status)
    }

    override fun bindData(data: ShudanBean) {
        super.bindData(data)
        GlideImageLoader.load(data.avatar, image)
        // Trimming drops leading and trailing whitespace from the title.
        title1.text = data.title.trim()
        title2.text = data.des
        // For example, a book_count of 12 gives "共12本书".
        title3.text = "共" + data.book_count + "本书"
        // Statuses 1, 2 and 3 each show the badge with their own text and colour. Any other status
        // hides it, so a reused row does not keep the badge of an earlier bean.
        when (data.status) {
            1 -> {
                status.text = "待审核"
                status.visibility = View.VISIBLE
                status.setBackgroundColor(this.status.resources.getColor(R.color.color_9DA3AC))
            }
            2 -> {
                status.text = "审核不通过"
                status.visibility = View.VISIBLE
                status.setBackgroundColor(this.status.resources.getColor(R.color.md_red_600))
            }
            3 -> {
                status.text = "审核成功"
                status.visibility = View.VISIBLE
                status.setBackgroundColor(this.status.resources.getColor(R.color.primary))
            }
            else ->{
                status.visibility = View.GONE
            }
        }
    }
}
