/*
 * Stores the ad configuration as JSON in shared preferences and serves ad lists by position
 * number. Saving also starts a Glide preload of the in-chapter reading ad image. Reading gives an
 * empty configuration before the configured install age, when nothing is stored, or when parsing
 * fails. Clicks open a URL or a book page.
 */
package io.legado.app.ad

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

import io.legado.app.App
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.utils.SPUtil

object AdManager {

    //开屏广告position
    val BOOK_AD_POSITION_QIDONG = 1

    //书架顶部banner
    val BOOK_AD_POSITION_SJ_TOP = 2

    //书架中间个别banner
    val BOOK_AD_POSITION_JX_BANNER = 3

    //精选页Like广告位
    val BOOK_AD_POSITION_JX_LIKE_TOP = 4

    //看书男频顶部广告
    val BOOK_AD_POSITION_NANPIN_LOOK_TOP = 5

    //看书女频顶部广告
    val BOOK_AD_POSITION_NVPIN_LOOK_TOP = 6

    //书籍详情目录底部广告
    val BOOK_AD_POSITION_INFO_MULU_BOTTOM = 7

    //我的-底部广告(positon=8)
    val BOOK_AD_POSITION_MY_BOTTOM = 8

    //阅读-章节中间广告
    val BOOK_AD_POSITION_READ_CHAPTER_PADDING = 9

    //阅读页章节中间广告key
    val BOOK_AD_CHAPTER_PADDING_KEY = "AD_CHAPTER_KEY"

    /**
     * This is set asynchronously when the Glide load in getReadAd finishes. It stays null until
     * then, or if there is no reading ad.
     */
    var readAdBitmap: Bitmap? = null

    //保存广告
    fun save(adBean: AdBean) {
        val gson = Gson()
        val json = gson.toJson(adBean)
        SPUtil.set_sp_book_ad_list(json)
        getReadAd()
    }

    private fun getReadAd(){
        val readAdList = getAdItemList(BOOK_AD_POSITION_READ_CHAPTER_PADDING)
        if(readAdList.isEmpty()) return
        // Only the first ad of that position is preloaded. It is loaded with the application
        // context, so the request is not tied to any screen.
        Glide.with(App.application).asBitmap().load(readAdList[0].image)
                .into(object: CustomTarget<Bitmap>(){
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        readAdBitmap = resource
                    }
                })
    }

    fun get(): AdBean {
        val firstTime = SPUtil.getAppLocalSettingBean().firstInstallTime
        val installAgeMs = System.currentTimeMillis() - firstTime
        // Days become milliseconds here. With ad_start_day 3 the limit is 3*86,400,000 =
        // 259,200,000 ms. A missing config gives 0, so ads show at once.
        if (installAgeMs < (CoreAppConfig.configSomeModel?.ad_start_day ?: 0) * 24 * 60 * 60 * 1000) {
            return AdBean()
        }
        var adBean = AdBean()
        //获取广告信息bean
        val bookAdListJson = SPUtil.get_sp_book_ad_list()
        if (!bookAdListJson.isNullOrEmpty()) {
            try {
                adBean = Gson().fromJson(bookAdListJson, AdBean::class.java)
            } catch (e: Exception) {
            }
        }
        return adBean
    }

    fun getAdItemList(position: Int): ArrayList<ADItem> {
        val adBean = get()
        // The first group whose position matches wins. An unknown position gives a new empty list.
        for (map in adBean.adMap) {
            if (position == map.position) {
                return map.list
            }
        }
        return ArrayList()
    }

    fun clickEvent(context: Context, adItem: ADItem) {
        // Type 1 treats href as a URL and type 2 treats it as a numeric book id. Any other type
        // does nothing.
        when (adItem.hrefType) {
            1 -> try {
                val uri = Uri.parse(adItem.href)
                if (uri.toString().isNotEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            } catch (e: Exception) {
            }
            2 -> {
                val bundle = Bundle()
                bundle.putInt("bookId", adItem.href.toInt())
                ARouterUtil.startActivity("/activity/BookIntroduceActivity",bundle)
            }
        }
    }
}
