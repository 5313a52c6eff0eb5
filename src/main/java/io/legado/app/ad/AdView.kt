/*
 * A frame view that inflates the ad layout and exposes its image. setData only wires the click to
 * AdManager, and the caller loads the image itself.
 */
package io.legado.app.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import io.legado.app.R

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var imageView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.ad_layout, this, true)
        imageView = findViewById(R.id.imageView)
    }

    fun setData(adItem: ADItem) {
        imageView.setOnClickListener {
            AdManager.clickEvent(context,adItem)
        }
    }
}
