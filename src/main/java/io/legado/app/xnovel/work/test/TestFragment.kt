/*
 * Inflates the test fragment's binding from layoutInflater in initBinding, and initView is empty,
 * so the layout appears exactly as inflated.
 */
package io.legado.app.xnovel.work.test

import core.CoreBaseFragment
import io.legado.app.databinding.NovelTestTestfragmentBinding

class TestFragment : CoreBaseFragment<NovelTestTestfragmentBinding>() {

    override fun initBinding(): NovelTestTestfragmentBinding {
        val viewBinding = NovelTestTestfragmentBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initView() {
    }
}
