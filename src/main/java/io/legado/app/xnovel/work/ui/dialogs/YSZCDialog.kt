/*
 * A consent dialog offering two agreement pages, a decline button and an accept button. Both
 * agreement links open the same web-screen route through ARouterUtil and differ only in the title
 * and url they put in the bundle. Declining ends the whole process, and accepting routes to the
 * novel main screen. onStart makes the window translucent, the same way the loading dialog does.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogYszcBinding
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class YSZCDialog() : BaseDialogFragment() {

    private val binding by viewBinding(DialogYszcBinding::bind)


    /**
     * Null unless the hosting activity is a ReadBookActivity.
     */
    val callBack: ReadBookActivity?
        get() = activity as? ReadBookActivity

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun setBackgroundColor(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_yszc, container)
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.apply {
            yszcText.setOnClickListener {
                // The title and url are passed to the web route in this bundle, and the second
                // link below builds the same kind of bundle with different values.
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                val configSomeModel = CoreAppConfig.configSomeModel
                bundle.putString("url", "https://files.example/privacy.html")
                ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
            }
            yhfwText.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("url", "https://files.example/agreement.html")
                ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
            }
            // Declining the agreement closes the app
            btyB.setOnClickListener {
                System.exit(0)
            }
            tyB.setOnClickListener {
                val checkBox: CheckBox = qrCheckbok
                // Accepting starts the main route with no bundle, and this handler does not
                // dismiss the dialog.
                ARouterUtil.startActivity("/activity/Activity_NovelMainActivity")

            }
        }
    }


}
