/*
 * A rotating banner of ad images. loadData binds the list through an inner adapter, which builds
 * one full-size AdView per page, loads its image with Glide and wires its click. The banner starts
 * when the view is attached to a window and stops when it is detached.
 */
package io.legado.app.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

import io.legado.app.R

class BannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var banner: Banner<ADItem, ImageAdapter>

    init {
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true)
        banner = findViewById(R.id.banner)
    }

    fun loadData(list: ArrayList<ADItem>) {
        // The hosting context must be a LifecycleOwner, such as an activity, or this cast throws.
        banner.addBannerLifecycleObserver(context as LifecycleOwner)
            .setAdapter(ImageAdapter(list))
            .setIndicator(CircleIndicator(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        banner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        banner.stop()
    }

    inner class ImageAdapter(mDatas: List<ADItem>) :
        BannerAdapter<ADItem, ImageAdapter.BannerViewHolder>(mDatas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val adView = AdView(parent.context, null)
            // Each page fills the banner.
            adView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BannerViewHolder(adView)
        }

        override fun onBindView(holder: BannerViewHolder, data: ADItem, position: Int, size: Int) {
            // Each bind shows the default banner background until the image arrives, crops it to
            // fill, and skips the fade. Exceptions thrown here are swallowed so binding goes on.
            val options = RequestOptions()
            options.placeholder(R.mipmap.banner_default_bg)
            options.centerCrop()
            options.dontAnimate()
            try {
                Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .load(data.image).into(holder.adView.imageView)
            } catch (e: Exception) {
            }
            // The click is reset on every bind, so a recycled page opens the ad it now shows.
            holder.adView.setData(data)
        }

        inner class BannerViewHolder(var adView: AdView) : RecyclerView.ViewHolder(adView)
    }
}
