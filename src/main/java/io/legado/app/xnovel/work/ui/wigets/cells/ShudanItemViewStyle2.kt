/*
 * Shows a ShudanBean as an image with a title and a description, and inherits the parent's click
 * handling. bindData stores the bean through super, then loads the image with Glide using a
 * placeholder, centre crop and no animation. It shows no status badge.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.legado.app.R
import io.legado.app.xnovel.work.fuckdata.ShudanBean

open class ShudanItemViewStyle2(context: Context, attr: AttributeSet?) :
    ShudanItemViewStyle(context, attr) {

    lateinit var image: AppCompatImageView
    lateinit var title1: AppCompatTextView
    lateinit var title2: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.novel_shudanitemview_style2, this, true)
        image = findViewById(R.id.image)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
    }

    override fun bindData(data: ShudanBean) {
        super.bindData(data)
        // The options are built anew on each bind and set as the request manager's default options
        // before the load.
        val options = RequestOptions()
        options.placeholder(R.mipmap.banner_default_bg)
        options.centerCrop()
        options.dontAnimate()
        Glide.with(context).applyDefaultRequestOptions(options)
                .load(if (data.avatar_admin.isNotEmpty()) data.avatar_admin else data.avatar)
                .into(image)
        // Unlike style 1, the title is shown untrimmed.
        title1.text = data.title
        title2.text = data.des
    }
}
