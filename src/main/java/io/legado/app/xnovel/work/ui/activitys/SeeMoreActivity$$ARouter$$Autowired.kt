/*
 * Copies the title, channel and r_type extras from a SeeMoreActivity's launch intent into its
 * fields, as ARouter autowiring for that activity.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SeeMoreActivity$$ARouter$$Autowired`: ISyringe {

    private lateinit var serializationService: SerializationService

    /**
     * target must be a SeeMoreActivity or the cast throws; a missing extras bundle or key keeps
     * the field's current value, empty by default.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SeeMoreActivity

        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title

        substitute.channel = substitute.intent.extras?.getString("channel", substitute.channel) ?: substitute.channel

        substitute.r_type = substitute.intent.extras?.getString("r_type", substitute.r_type) ?: substitute.r_type


    }
}
