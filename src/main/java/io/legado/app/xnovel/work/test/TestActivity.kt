/*
 * Shows the test layout through a lazily inflated view binding, and initView sets nothing up.
 */
package io.legado.app.xnovel.work.test

import core.CoreBaseActivity
import io.legado.app.databinding.NovelTestTestactivityBinding

class TestActivity : CoreBaseActivity<NovelTestTestactivityBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NovelTestTestactivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

}
