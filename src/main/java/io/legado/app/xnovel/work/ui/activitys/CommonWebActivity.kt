/*
 * title and url are filled by the router before initView runs. initView shows the title and loads
 * url in an AgentWeb view that fills webviewLl and uses the default progress indicator.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.just.agentweb.AgentWeb
import core.CoreBaseActivity
import io.legado.app.databinding.NvActivityWebviewBinding

/** Shows a web page (agreements, policies) under an action bar carrying its title. */
class CommonWebActivity : CoreBaseActivity<NvActivityWebviewBinding>() {

    /**
     * Empty by default, and it stays empty when the route passes no title.
     */
    @JvmField
    @Autowired
    var title: String = ""

    /**
     * Empty by default; whatever string is here is what go() loads.
     */
    @JvmField
    @Autowired
    var url: String = ""

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.actionBarView.titleView.text = title
        AgentWeb.with(this)
            .setAgentWebParent(
                binding.webviewLl,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }
}
