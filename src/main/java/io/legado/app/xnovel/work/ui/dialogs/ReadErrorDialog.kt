/*
 * Dialog for reporting a problem with one chapter of a book: it labels the current page with
 * errorTip, collects the user's description and submits it through OkApi.bookAttr_error.
 * Submitting requires a logged-in user and non-empty text, and the dialog closes only after the
 * request's callback runs. On dismissal, dismissAction runs before the base dismissal.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tamsiree.rxkit.RxKeyboardTool
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadErrorNovelBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.GotoUtil

class ReadErrorDialog(val bookId: Int, val chapterId: Int, val errorTip:String, var dismissAction: IAction = IAction{}) : BaseDialogFragment() {
    private val binding by viewBinding(DialogReadErrorNovelBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun setBackgroundColor(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_read_error_novel, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    // dismissAction defaults to a no-op, so callers that pass nothing get a plain dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.run()
        super.onDismiss(dialog)
    }

    private fun initView() {
        binding
        binding.errorChapter.setText("当前页面: " + errorTip)

        binding.ok.setOnClickListener {
            val isLogin = UserCenterManager.isLogin()
            // When the user is not logged in, the login screen opens and the dialog stays open, so
            // the typed text is kept for a retry.
            if (!isLogin) {
                GotoUtil.gotoLogin(true)
                return@setOnClickListener
            }

            val error = binding.errorEdit.getText().toString()
            if (error.isEmpty()) {
                CompatUtil.showToastNative("内容不能为空")
                return@setOnClickListener
            }

            // The third argument is a fixed 0. The callback hides the keyboard and closes the
            // dialog only while the fragment is still attached to an activity, so a response
            // arriving after detachment does nothing.
            OkApi.bookAttr_error(bookId, chapterId, 0, error, owner) {
                activity?.let {
                    RxKeyboardTool.hideSoftInput(it)
                    dismiss()
                }
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

    }


}
