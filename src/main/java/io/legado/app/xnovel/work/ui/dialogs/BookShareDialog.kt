/*
 * A share dialog for a NovelBook that shows the user's invite code and a QR code for the
 * configured share_url, with buttons to share to WeChat, copy the code, save the QR image or
 * cancel. onCreateView raises ReadBookActivity's bottomDialog counter and onDismiss lowers it, so
 * the two calls work as a pair. initView sets up the listeners once the view exists, and it also
 * starts building the QR bitmap. Saving only becomes possible after that bitmap has arrived.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.king.zxing.util.CodeUtils

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogShareBinding
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.sendToClip
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.impl.ShareCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.ImageUtil

/**
 * callback hears only of a WeChat share that GotoUtil reports as started, while dismissAction runs
 * on every dismissal, whatever closed the dialog.
 */
@SuppressLint("SetTextI18n")
class BookShareDialog(
    var book: NovelBook? = null, 
    var callback: ShareCallback? = null, 
    var dismissAction: IAction = IAction {}
) : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        // This runs in onStart after the base start, so the translucent style is applied each time
        // the dialog is shown.
        dialog.setDialogFragmentTranslucent()
    }

    private val binding by viewBindingFragment <NvDialogShareBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 用于标记底部Dialog
        (activity as? ReadBookActivity)?.let { it.bottomDialog++ }
        return inflater.inflate(R.layout.nv_dialog_share, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()

    }

    // dismissAction runs before the base dismissal, and the counter decrement here mirrors the
    // increment in onCreateView.
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction.run()
        super.onDismiss(dialog)
        // 用于标记底部Dialog
        (activity as? ReadBookActivity)?.let { it.bottomDialog-- }
    }


    // The body is empty, so the base class's background setting is not applied to this view.
    override fun setBackgroundColor(view: View) {
    }




    // This returns the coroutine that renders the QR code. The listeners before it are set at
    // once, but the QR image and the save listener are set only in onSuccess.
    private fun initView(): Coroutine<Bitmap> = binding.run {
            
            // An empty invite code hides the whole code row rather than showing the label with
            // nothing after it.
            if (UserCenterManager.user.code.isEmpty()) {
                shareDialogCodeLayout.visibility=View.GONE
            }else{
                shareCode.text = "邀请码："+UserCenterManager.user.code
            }

            // A tap on the root area outside the buttons closes the dialog.
            root.setOnClickListener {
                dismiss()
            }

            shareCancel.setOnClickListener {
                dismiss()
            }
            shareWeixin.setOnClickListener {
                activity?.let {
                    val shareUrl = CoreAppConfig.configSomeModel?.share_url
                    // The dialog stays open, and callback is not told, when share_url is null or
                    // gotoWeiXinShare returns false.
                    if (shareUrl != null && GotoUtil.gotoWeiXinShare(it, shareUrl)) {
                        callback?.shareSuccess()
                        dismiss()
                    }
                }
            }
            shareCodeCopy.setOnClickListener {
                activity?.let {
                    it.sendToClip(UserCenterManager.user.code)
                }
            }
            // The QR code encodes share_url with a side of dip2px(200F) pixels. Until this
            // succeeds, shareSave has no listener and does nothing.
            execute{
               CodeUtils.createQRCode(CoreAppConfig.configSomeModel?.share_url,CompatUtil.dip2px(200F).toInt())
            }.onSuccess { bitmap ->
                ivQrcode.setImageBitmap(bitmap)
                shareSave.setOnClickListener {
                    // Read and write storage permission is requested on each tap. On grant, the
                    // bitmap is saved under the current time in milliseconds, a toast confirms it,
                    // and the dialog closes.
                    PermissionsCompat.Builder(this@BookShareDialog)
                        .addPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .rationale("保存相册需要存储权限")
                        .onGranted {
                            ImageUtil.saveImageToGallery(System.currentTimeMillis().toString(),bitmap,this@BookShareDialog.context)
                            CompatUtil.showToastNative("保存成功，请到相册查看")
                            this@BookShareDialog.dismiss()
                        }.request()

                }
                shareCancel.setOnClickListener{
                    this@BookShareDialog.dismiss()
                }
            }
    }

}
