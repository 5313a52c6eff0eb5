/*
 * Shows the app's about screen. The base activity supplies a lazily inflated binding, and initView
 * fills the title bar and version label, then wires two text views to open web pages. Each click
 * builds a Bundle with a title and a url and hands it to ARouterUtil under the same route, so the
 * two listeners differ only in the strings they pass.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle

import com.tamsiree.rxkit.RxAppTool

import core.CoreBaseActivity

import io.legado.app.databinding.NvActivityAboutinfoBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.core.utils.ARouterUtil

class AboutInfoActivity : CoreBaseActivity<NvActivityAboutinfoBinding>() {

    /**
     * lazy delays inflation until binding is first read, so layoutInflater is only used once the
     * activity exists.
     */
    override val binding by lazy {
        NvActivityAboutinfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.actionBarView.titleView.text = "关于我们"
        // The version name is read at runtime through RxAppTool, so the label follows the
        // installed build rather than a fixed string.
        binding.versionText.text = RxAppTool.getAppVersionName(this)
        binding.tvYsxy.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "隐私协议")
                CoreInitUtil.getAppMetaData(CompatUtil.getApplication(), "UMENG_CHANNEL")
                putString(
                    "url",
                    "https://files.example/agreements/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                )
            }
            ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
        }
        binding.tvYhxy.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "用户协议")
                putString(
                    "url",
                    "https://files.example/agreements/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
                )
            }
            ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
        }

    }

}
