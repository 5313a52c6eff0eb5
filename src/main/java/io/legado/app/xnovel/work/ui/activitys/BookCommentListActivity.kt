/*
 * Inflates its view binding lazily and returns it from getBinding; initView calls initBinding,
 * whose apply block is empty, so it sets up nothing.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity
import io.legado.app.databinding.NvActivityBookcommentlistBinding

class BookCommentListActivity : CoreBaseActivity<NvActivityBookcommentlistBinding>() {
    private val bindingDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityBookcommentlistBinding.inflate(layoutInflater)
    }

    override fun getBinding(): NvActivityBookcommentlistBinding = bindingDelegate

    override fun initView() {
        initBinding()
    }

    private fun initBinding() = binding.apply {

    }
}
