/*
 * Base for activities built on a view binding. onCreate sets the content from getBinding().root,
 * then optionally injects routed fields, sets up or hides the immersive status bar, calls initView
 * and initLiveBusEvent, and registers for the event bus. While resumed, it watches the system
 * brightness setting. In night mode it dims the window to 40% of that brightness; otherwise the
 * window follows the system. It also reports resume and pause to the analytics agent and shows or
 * hides one shared wait dialog.
 */
package core

import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.jgfgfc.dd.R
import com.umeng.analytics.MobclickAgent

import io.legado.app.ui.widget.dialog.WaitDialog
import io.legado.app.utils.hideSoftInput
import io.legado.app.xnovel.core.CoreBusEvent
import io.legado.app.xnovel.core.CoreInjectUtil
import io.legado.app.xnovel.work.utils.SPUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CoreBaseActivity<VB : ViewBinding>(
    val supportImmersionBar: Boolean = true,
    val hideStatusBar: Boolean = false,
    val supportARouterAutowired: Boolean = true,
    val supportEventBus: Boolean = true,
    val supportSwipeBackActivity: Boolean = false,
    val statusBarTextColorIsBlack: Boolean = true,
    val keyboardEnable: Boolean = true
) : AppCompatActivity() {

    /**
     * The dialog is created in onCreate; calling showLoading or dismissLoading before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var waitDialog: WaitDialog

    // Subclasses override either binding or getBinding(); each default reads the other.
    open val binding: VB get() = getBinding()
    /**
     * The JVM name viewBinding keeps this function from clashing with getBinding, the JVM getter
     * generated for the binding property.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("viewBinding")
    protected open fun getBinding(): VB = binding
    protected abstract fun initView()

    // Re-applies the night-mode brightness whenever the system brightness changes
    private val contentObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                resetModeNight()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brightness is applied once here, because the observer is only registered from onResume.
        resetModeNight()
        waitDialog = WaitDialog(this)
        setContentView(getBinding().root)
        if (supportARouterAutowired) {
            CoreInjectUtil.injectComponentARouter(this)
        }
        if (supportImmersionBar) {
            CoreInjectUtil.registerImmersionBar(this, statusBarTextColorIsBlack, keyboardEnable)
        }
        if (hideStatusBar) {
            ImmersionBar.hideStatusBar(window)
        }
        initView()
        initLiveBusEvent()
        // Registration comes after initView, so events are only delivered once the views have been
        // set up.
        if (supportEventBus) {
            CoreInjectUtil.registerEventBus(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CoreInjectUtil.unregisterEventBus(this)
    }

    /**
     * CoreBusEvent is received on the main thread and ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: CoreBusEvent) {

    }

    open fun initLiveBusEvent() {

    }

    fun getOwner(): CoreBaseActivity<VB> {
        return this
    }

    // The same owner under the name most subclasses read.
    @get:JvmName("owner")
    val owner: CoreBaseActivity<VB> get() = getOwner()

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // Only the SCREEN_BRIGHTNESS setting itself is watched (descendants false), and the
        // observer is removed again in onPause.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            false,
            contentObserver
        )
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun finish() {
        // The keyboard is hidden from the focused view before finishing; when nothing has focus,
        // no keyboard is hidden.
        currentFocus?.hideSoftInput()
        super.finish()
    }

    fun setStatusBarTextColorBlack() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_novelBase_navigationBarColor) //底部导航栏颜色
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun setStatusBarTextColorWhite() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_novelBase_navigationBarColor) //底部导航栏颜色
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun showLoading() {
        waitDialog.show()
    }

    fun dismissLoading() {
        waitDialog.dismiss()
    }

    /**
     * A subclass that returns false leaves the window brightness untouched in resetModeNight.
     */
    open fun detectGlobalNightMode(): Boolean {
        return true
    }

    fun resetModeNight() {
        val isDetect = detectGlobalNightMode()
        if (!isDetect) {
            return
        }
        val attribute: WindowManager.LayoutParams = window.attributes
        // With a system brightness of 200, the window gets 200 / 255 * 0.4 ≈ 0.31, and 255 gives
        // 0.4. A missing setting falls back to 1, which gives about 0.0016. The value -1 lets the
        // window use the system brightness.
        attribute.screenBrightness = if (SPUtil.get_sp_config_mode_night()) {
            Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                1 // 默认亮度
            ) / 255f * 0.4f
        } else {
            -1.0f
        }
        // Reassigning window.attributes is what makes the window apply the changed brightness.
        window.attributes = attribute
    }
}
