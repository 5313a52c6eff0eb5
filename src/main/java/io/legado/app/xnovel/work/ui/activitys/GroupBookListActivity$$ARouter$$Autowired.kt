/*
 * Copies group_id, a long extra, and group_name, a string extra, from the intent into a
 * GroupBookListActivity.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupBookListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Fills the two routed fields from the intent extras; a missing extra keeps the field's
     * current value.
     */
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val target: GroupBookListActivity = `object` as GroupBookListActivity
        // getLongExtra returns the current group_id when the key is absent or holds no long.
        target.group_id =
            target.intent.getLongExtra("group_id", target.group_id )
        // A null extras bundle or a null string keeps the current name, so the field never holds
        // null.
        target.group_name = target.intent.extras?.getString("group_name", target.group_name )?: target.group_name
    }
}
