/*
 * Application entry point: it publishes itself in the companion, registers the shared lifecycle
 * callbacks, starts the core components and stamps the first-install time once. The companion's
 * lazy values read application, so they must not be touched before onCreate has run; until then
 * the lateinit access throws.
 */
package io.legado.app

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.widget.Toast

import com.core.CoreApplicationManager

import io.legado.app.help.LifecycleHelp
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.work.utils.MyGson
import io.legado.app.xnovel.work.utils.SPUtil

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that everything onCreate starts can already reach App.application.
        application = this
        registerActivityLifecycleCallbacks(LifecycleHelp)
        CoreApplicationManager.applicationOnCreate(this)
        // The ad gate counts its days from here; the storage is ready once the components are up.
        val setting = SPUtil.getAppLocalSettingBean()
        // Zero marks a value never stored; later launches find it set and keep the original time.
        if (setting.firstInstallTime == 0L) {
            setting.firstInstallTime = System.currentTimeMillis()
            SPUtil.setAppLocalSettingBean(MyGson.gson.toJson(setting))
        }
    }

    companion object {
        lateinit var application: App
            private set

        /**
         * One shared toast, used on the main thread only.
         */
        val toast: Toast by lazy { Toast.makeText(application, "", Toast.LENGTH_SHORT) }

        /**
         * Computed once per process; a null ANDROID_ID becomes an empty string.
         */
        val deviceId: String by lazy {
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        val commentAlertEnable: Boolean
            get() = SPUtil.get_sp_app_comment_alert_enable()

        fun getAppMetaData(ctx: Context?, key: String?): String = CoreInitUtil.getAppMetaData(ctx, key)
    }
}
