/*
 * Shows a full-screen in-app browser that loads the privacy policy page once the view is set up.
 * AgentWeb builds its web view inside the layout's webviewContent container, filling it in both
 * directions, and shows its default loading indicator while the page loads.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.widget.LinearLayout

import com.just.agentweb.AgentWeb

import core.CoreBaseActivity

import io.legado.app.databinding.NvActivityLoginauthprivateBinding

import kotlin.LazyThreadSafetyMode

class LoginAuthPrivateActivity : CoreBaseActivity<NvActivityLoginauthprivateBinding>() {
    // -region vb / vm / p
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityLoginauthprivateBinding.inflate(layoutInflater)
    }
    // -endregion
    override fun initView() {
        bindViews()
    }
    /**
     * Runs inside the binding so that webviewContent refers to the inflated container, while the
     * receiver passed to AgentWeb still has to name the activity explicitly.
     */
    private fun bindViews() = binding.run {
        // 浏览器
        AgentWeb.with(this@LoginAuthPrivateActivity)
            .setAgentWebParent(
                webviewContent, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            ).useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go("https://files.example/privacy-policy.html");
    }
}
