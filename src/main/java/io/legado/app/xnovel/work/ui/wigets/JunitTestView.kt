/*
 * Lays out a panel of buttons that each open one screen, either through the router or through the
 * login helper. Every listener is wired once in init against the inflated layout, and no state is
 * kept between clicks.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.legado.app.R
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.utils.GotoUtil

/**
 * 分模块的单元测试代码
 */
class JunitTestView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.novel_junittestview, this, true)

        v.findViewById<View>(R.id.tv_old_main).setOnClickListener {
        }
        v.findViewById<View>(R.id.tv_old_read).setOnClickListener {
        }

        // Register and forget-password both open UserActionActivity and differ only in the
        // serializable pageName enum passed in the bundle.
        v.findViewById<View>(R.id.tv_register).setOnClickListener {
            ARouterUtil.startActivity("/activity/UserActionActivity",
                Bundle().apply { putSerializable("pageName", UserActionActivity.PageName.Register) })
        }

        v.findViewById<View>(R.id.tv_login).setOnClickListener {
            GotoUtil.gotoLogin(false)
        }

        v.findViewById<View>(R.id.tv_forgetpass).setOnClickListener {
            ARouterUtil.startActivity("/activity/UserActionActivity",
                Bundle().apply { putSerializable("pageName", UserActionActivity.PageName.ForgetPass) })
            // After starting the forget-password page, this click also calls gotoLogin, so two
            // screens are requested in that order.
            GotoUtil.gotoLogin(false)
        }

        v.findViewById<View>(R.id.tv_intro).setOnClickListener {
            // Opens the book introduction route with bookId fixed at 9.
            ARouterUtil.startActivity("/activity/BookIntroduceActivity",
                Bundle().apply { putInt("bookId", 9) })
        }
    }
}
