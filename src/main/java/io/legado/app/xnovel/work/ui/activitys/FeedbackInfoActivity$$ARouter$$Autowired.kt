/*
 * Reads the int extra id into a FeedbackInfoActivity; with no extras or no key the field keeps its
 * value.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.template.ISyringe

class `FeedbackInfoActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as FeedbackInfoActivity
        substitute.id = substitute.intent.extras?.getInt("id", substitute.id) ?: substitute.id
    }
}
