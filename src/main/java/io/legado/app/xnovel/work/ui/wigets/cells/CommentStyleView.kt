/*
 * Shows one book comment as a row and lets the reader like it. The constructor inflates the row
 * layout and caches its child views; bindData then fills them from a BookTalkBean, choosing the
 * heart icon from is_like. When canLoveClick is true, a tap on the heart checks login, then sends
 * the like request tied to the given LifecycleOwner. The request's callback updates both the views
 * and the bean itself, so a later bind of the same bean shows it as liked.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

import com.kproduce.roundcorners.CircleImageView

import io.legado.app.R
import io.legado.app.utils.clickWithTrigger
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.loader.glide.GlideParam
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import io.legado.app.xnovel.work.manager.UserCenterManager

class CommentStyleView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    var icon: CircleImageView
    var nick: AppCompatTextView
    var content: AppCompatTextView
    var time: AppCompatTextView
    var love: AppCompatTextView

    init {
        // Attaching the layout to this FrameLayout makes its views children of this view, so the
        // lookups below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.nv_aditem_commentlist_style1, this, true)
        icon = findViewById(R.id.tv_cmt_avator)
        nick = findViewById(R.id.tv_cmt_nick)
        content = findViewById(R.id.tv_cmt_content)
        time = findViewById(R.id.tv_cmt_des)
        love = findViewById(R.id.tv_cmt_love)
    }

    fun bindData(owner: LifecycleOwner, bean: BookTalkBean, canLoveClick: Boolean = true) {
        GlideImageLoader.load(
            bean.u_avatar,
            icon,
            GlideParam(GlideParam.newBuilder().apply {
                placeHolder(R.mipmap.portrait_default_icon)
            })
        )
        // A null or empty nickname falls back to a fixed placeholder label.
        nick.text = if (bean.u_nick.isNullOrEmpty()) "昵称" else bean.u_nick
        content.text = bean.content
        time.text = bean.date_des
        love.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (bean.is_like) R.mipmap.like_actived_novel
            else R.mipmap.like_novel, 0, 0
        )
        // A count of zero shows no number beside the heart; for example, 3 shows "3".
        love.text = if (bean.like_count == 0) "" else bean.like_count.toString()
        // A recycled row may hold another comment's disabled heart: the heart follows this comment.
        love.isEnabled = !bean.is_like

        // When this is false, this call sets no click handler.
        if (canLoveClick) {
            love.clickWithTrigger(800) {
                // Login is checked at tap time, so a user who logs in after the row was bound can
                // like without a rebind.
                if (!UserCenterManager.isLogin()) {
                    CompatUtil.showToastNative("请先登录")
                    return@clickWithTrigger
                }
                OkApi.bookTalk_like(bean.id, owner) {
                    // The bean is changed in place so the list data agrees with the row; for
                    // example, a count of 4 becomes 5.
                    bean.like_count++
                    bean.is_like = true
                    // Disabling the view stops further likes in this row until it is bound again.
                    love.isEnabled = false
                    love.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            R.mipmap.like_actived_novel, 0, 0
                    )
                    love.text = bean.like_count.toString()
                }
            }
        }
    }
}
