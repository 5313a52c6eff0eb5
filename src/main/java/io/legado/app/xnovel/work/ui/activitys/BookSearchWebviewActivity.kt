/*
 * Hosts a web view that runs searches on the Baidu mobile search page. bindViews creates the
 * AgentWeb inside webviewContent and wires the search and refresh buttons. It then loads the first
 * page: a search for the injected word if one was given, otherwise the bare home page. currentUrl
 * holds the last address this screen sent to the web view, and it is shared by the search button,
 * the first load and the refresh button.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.just.agentweb.AgentWeb
import core.CoreBaseActivity
import io.legado.app.databinding.NvActivitySearchwebviewBinding
import io.legado.app.utils.getStatusBarHeight
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import java.net.URLEncoder

class BookSearchWebviewActivity : CoreBaseActivity<NvActivitySearchwebviewBinding>() {

    @JvmField
    @Autowired
    var url: String = ""

    /**
     * A non-empty value becomes the first query and is also put in the edit box. An empty value
     * opens the home page instead.
     */
    @JvmField
    @Autowired
    var word: String = ""


    override fun initView() {
        bindViews()
    }

    /**
     * Null until bindViews calls ready(), which is why every use below goes through a safe call.
     */
    var agentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Refresh reloads this address, not a page the user reached by navigating inside the web view.
     */
    var currentUrl=""
    private fun bindViews()= binding.run{
        actionBack.setOnClickListener {
            finish()
        }
        searchBar.setPadding(0, this@BookSearchWebviewActivity.getStatusBarHeight(), 0, 0)
        agentWeb = AgentWeb.with(this@BookSearchWebviewActivity)
            .setAgentWebParent(
                webviewContent,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        actionSearch.setOnClickListener {
            // Empty input only shows a toast, so nothing loads and currentUrl stays as it was.
            if (edit.text.toString().isEmpty()){
                CompatUtil.showToast("请输入内容")
                return@setOnClickListener
            }
            // The query is form-encoded as UTF-8, so "a b" becomes word=a+b and non-ASCII
            // characters become %XX sequences.
            currentUrl="https://m.baidu.com/s?word=${URLEncoder.encode(edit.text.toString(), "utf-8")}"
            agentWeb?.go(currentUrl)
        }

        LoggerUtil.out("url=$url")
        if (word.isNotEmpty()) {
            currentUrl = "https://m.baidu.com/s?word=${URLEncoder.encode(word, "utf-8")}"
            edit.setText(word)
        } else {
           currentUrl="https://m.baidu.com"
        }
        // The first load has to come after agentWeb is created above, or the safe call would do
        // nothing.
        agentWeb?.go(currentUrl)


        tvSearchBottomLeft.setOnClickListener {
            CompatUtil.toastDeveloper(this@BookSearchWebviewActivity)
        }
        tvSearchBottomRight.setOnClickListener {
            CompatUtil.toastDeveloper(this@BookSearchWebviewActivity)
        }
        tvSearchBottomRefresh.setOnClickListener {
            agentWeb?.go(currentUrl)
        }
        tvSearchBottomCollection.setOnClickListener {
            CompatUtil.toastDeveloper(this@BookSearchWebviewActivity)
        }

    }

    override val binding
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                NvActivitySearchwebviewBinding.inflate(
                    layoutInflater
                )
            }


}
