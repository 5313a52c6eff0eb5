/*
 * Serves as the base row for a ShudanBean, with shared click handling. bindData only stores the
 * bean, and the click listener set in init reads it when tapped. Status 1 or 2 shows a toast, and
 * any other status routes to the introduce screen with the bean's id.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.fuckdata.ShudanBean

open class ShudanItemViewStyle(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {
    var data: ShudanBean? = null

    init {
        setOnClickListener {
            when (data?.status) {
                1 -> {
                    CompatUtil.showToastNative("还未通过审核")
                }
                2 -> {
                    CompatUtil.showToastNative("审核不通过")
                }
                else -> {
                    val bundle = Bundle()
                    // If nothing is bound yet, the screen opens with id 0.
                    bundle.putInt("id", data?.id ?: 0)
                    ARouterUtil.startActivity("/activity/ShudanIntroduceActivity", bundle)
                }
            }
        }
    }

    /**
     * Overrides must call this, or taps will use the bean from an earlier bind.
     */
    open fun bindData(data: ShudanBean) {
        this.data = data
    }
}
