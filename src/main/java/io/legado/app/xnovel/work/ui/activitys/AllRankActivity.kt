/*
 * Declares a screen that only inflates its binding lazily, and its initView sets nothing.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity

import io.legado.app.databinding.NvActivityAllrankBinding

class AllRankActivity : CoreBaseActivity<NvActivityAllrankBinding>() {

    override val binding by lazy {
        NvActivityAllrankBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }
}
