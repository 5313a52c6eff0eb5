/*
 * Builds a share QR code and shows it, lets the user save that image to the gallery once storage
 * permission is granted, and shows the invite code with a copy button. initView starts the QR
 * generation through execute, which runs the block on an IO dispatcher and hands the bitmap back
 * in onSuccess. The save button is wired only inside that callback, so saving always uses the
 * bitmap just generated.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.Manifest
import com.king.zxing.util.CodeUtils
import core.CoreBaseActivity
import io.legado.app.databinding.NvActivityShareBinding
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.sendToClip
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.utils.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

class ShareActivity : CoreBaseActivity<NvActivityShareBinding>() {
    override val binding by lazy { NvActivityShareBinding.inflate(layoutInflater) }

    override fun initView() {
        binding.titleBarView.titleView.setText("分享")
        execute {
            var url: String?
            if (UserCenterManager.isLogin()) {
                // A logged-in user's invite code is appended as a query parameter, so the QR
                // target identifies who shared it; otherwise the bare share URL is used.
                url = CoreAppConfig.configSomeModel?.share_url + "&code=${UserCenterManager.user.code}"
            } else {
                url = CoreAppConfig.configSomeModel?.share_url
            }
            LoggerUtil.out("shareQrcodeUrl=${url}")
            // The size is 200dp converted to pixels, so the code has the same on-screen size at
            // any screen density.
            CodeUtils.createQRCode(
                url,
                CompatUtil.dip2px(200f).toInt()
            )
        }.onSuccess { bitmap ->
            binding.ivQrcode.setImageBitmap(bitmap)
            // The click listener is set only after generation succeeds, so before that, or if it
            // fails, tapping save does nothing.
            binding.shareSave.setOnClickListener {
                PermissionsCompat.Builder(this@ShareActivity)
                    .addPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .rationale("保存相册需要存储权限")
                    .onGranted {
                        // The current time in milliseconds is the file name, so each save gets a
                        // different name.
                        ImageUtil.saveImageToGallery(System.currentTimeMillis().toString(), bitmap, this@ShareActivity)
                        CompatUtil.showToastNative("保存成功，请到相册查看")
                    }
                    .request()
            }
        }
        binding.codeValue.setText("邀请码：" + UserCenterManager.user.code)

        binding.copyCode.setOnClickListener {
            // Copies the same code shown in codeValue, converted to text.
            this.sendToClip(UserCenterManager.user.code.toString())
        }
    }

    /**
     * By default each call gets a new MainScope and runs its block on Dispatchers.IO; the result
     * comes back through the returned Coroutine's callbacks.
     */
    fun <T> execute(
        scope: CoroutineScope = MainScope(),
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.async(scope, context) { block() }
    }
}
