/*
 * Sets up the app's third-party components at startup and fetches ads and server config.
 * thirdComponentInitial calls each init step in a fixed order: routing, downloads, MMKV storage,
 * refresh-layout defaults, LitePal, the OkGo/OkHttp network stack, then config and ad requests,
 * analytics and crash reporting. The network requests hand their results to callbacks that fill
 * CoreAppConfig, AdManager and the welcome image. getAppMetaData reads manifest meta-data and
 * supplies the channel string sent to the server and to analytics.
 */
package io.legado.app.xnovel.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.RouteTables
import com.liulishuo.filedownloader.FileDownloader
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tamsiree.rxkit.RxAppTool
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import io.legado.app.App
import io.legado.app.ad.AdManager
import io.legado.app.ad.WelcomePicUtils
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.consts.AppRoutes
import io.legado.app.xnovel.work.manager.UserCenterManager

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.litepal.LitePal

object CoreInitUtil {
    /**
     * Shared loader used by the ad callback to fetch the welcome image.
     */
    val welcomePicUtils = WelcomePicUtils()
    fun thirdComponentInitial() {
        initARouter()
        initRxTool()
        initFileDownloader()
        initMMKV()
        UserCenterManager.user.token
        initSmartRefreshLayout()
        initOrm()
        // Runs after initMMKV and before the requests below; the user token it puts into the
        // common headers is the one present at this point.
        initOkGo()
        initHttpConfig()
        initUM()
        getAd()
        initBugly()
    }

    fun thirdComponentRelease() {}

    fun getAd() {
        val appChannel = getAppMetaData(
            CompatUtil.application,
            "UMENG_CHANNEL"
        )
        // Fetches ads for this channel; the callback stores them in AdManager, then loads the
        // first launch-position item's image as the welcome picture, doing nothing when that
        // position has no items.
        OkApi.getBookAd(
            appChannel, CoreAppOwner()
        ) { bean ->
            AdManager.save(bean)
            val list = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_QIDONG)
            if (list.isNotEmpty()) {
                welcomePicUtils.loadWelcomePng(
                    CompatUtil.application,
                    list[0].image
                )
            }
        }
    }

    fun initBugly() {
        val context = CompatUtil.application
        // The third argument, false, turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initRxTool() {
    }

    private fun initUM() {
        val context = CompatUtil.application

        //应用的context上下文
        val UMENG_CHANNEL = App.getAppMetaData(context, "UMENG_CHANNEL")
        //获取AndroidManifest.xml里面设置的渠道信息

        // 设备类型
        // Push推送业务的secret 填入推送上申请的值
        UMConfigure
            .init(
                context, "YOUR_UMENG_APP_KEY",
                UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
    }

    private fun initOkGo() {
        val builder = OkHttpClient.Builder()
        //添加公参
        val versionCode = RxAppTool.getAppVersionCode(
            CompatUtil.application
        )
        val appChannel = getAppMetaData(
            CompatUtil.application,
            "UMENG_CHANNEL"
        )
        val headers = HttpHeaders()
        // Each value is read once here, so the token, device id and channel are those known at
        // init time.
        headers.put("token", UserCenterManager.user.token)
        headers.put("push-key", App.deviceId)
        headers.put("versionCode", versionCode.toString())
        headers.put("qd", appChannel)
        headers.put("SYS", "android")
        val params = HttpParams()

        // No caching, 5 retries, and these headers and the empty params go on every OkGo request;
        // the client set here is replaced by initOkhttp right after.
        OkGo.getInstance().init(CompatUtil.application)
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
            .setRetryCount(5)
            .addCommonHeaders(headers)
            .addCommonParams(params)
        initOkhttp()
    }

    private fun initOkhttp() {
        // Timeouts are 30s to connect and 20s to read and write; on top of OkHttp's own connection
        // retry, RetryInterceptor(3) adds its own retries.
        val builder =
            OkHttpClient.Builder()
                .connectTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    20L,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    20L,
                    TimeUnit.SECONDS
                )
                .retryOnConnectionFailure(true)
                .addInterceptor(RetryInterceptor(3))


        val okHttpClient = builder.build()
        OkGo.getInstance().setOkHttpClient(okHttpClient)
    }

    private fun initFileDownloader() {
        val context = CompatUtil.application
        FileDownloader.setupOnApplicationOnCreate(context)
    }

    private fun initARouter() {
        val application = CompatUtil.application
        ARouter.init(application)
        // Route tables load after ARouter.init and before AppRoutes registers its routes.
        RouteTables.load(AppRoutes.providers)
        AppRoutes.register()
    }

    private fun initMMKV() {
        MMKV.initialize(CompatUtil.application)
    }

    private fun initSmartRefreshLayout() {
        // Every SmartRefreshLayout created afterwards without its own header or footer gets these
        // classic ones, with footer drawables of size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)

        }


        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(
                context
            ).setDrawableSize(20f)
        }

    }

    private fun initOrm() {
        val context = CompatUtil.application
        LitePal.initialize(context)
    }

    private fun initHttpConfig() {

        run {
            // Each request gets its own CoreAppOwner; results land in CoreAppConfig, which stays
            // null until the callbacks run.
            OkApi.config_some(
                CoreAppOwner()
            ) { bean ->
                CoreAppConfig.configSomeModel = bean
            };

            OkApi.index_system(CoreAppOwner()) { bean ->
                CoreAppConfig.indexSystemModel = bean
            }
            return@run
        }
    }

    /**
     * Returns an empty string for a null context, an empty key, a missing meta-data bundle or an
     * unknown package; a key absent from the bundle yields the text "null", because toString is
     * called on the null result.
     */
    fun getAppMetaData(ctx: Context?, key: String?): String {
        var resultData = ""
        if (ctx != null) {
            if (!TextUtils.isEmpty(key)) {
                try {
                    val packageManager: PackageManager = ctx.packageManager
                    val applicationInfo: ApplicationInfo =
                        packageManager.getApplicationInfo(
                            ctx.packageName,
                            PackageManager.GET_META_DATA
                        )
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key).toString()
                    }

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        return resultData
    }
}
