/*
 * Displays a fixed disclaimer: initView sets the title bar text and fills the content view from a
 * string resource, with no input or network calls.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity

import io.legado.app.R
import io.legado.app.databinding.NvActivityAboutmianzeBinding

class AboutMianzeActivity : CoreBaseActivity<NvActivityAboutmianzeBinding>() {

    override val binding by lazy {
        NvActivityAboutmianzeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.actionBarView.titleView.text = "免责声明"
        binding.content.text = getString(R.string.mz)

    }

}
