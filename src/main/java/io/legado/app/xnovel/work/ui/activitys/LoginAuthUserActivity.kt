/*
 * Inflates its layout lazily through view binding and displays it as laid out, since bindViews,
 * reached from initView, sets up no views or listeners.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity

import io.legado.app.databinding.NvActivityLoginauthuserBinding

import kotlin.LazyThreadSafetyMode

class LoginAuthUserActivity : CoreBaseActivity<NvActivityLoginauthuserBinding>() {
    // -region vb / vm / p
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityLoginauthuserBinding.inflate(layoutInflater)
    }
    // -endregion
    override fun initView() {
        bindViews()
    }
    private fun bindViews() = binding.run {

    }
}
