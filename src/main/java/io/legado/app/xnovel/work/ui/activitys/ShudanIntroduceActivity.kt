/*
 * Loads the booklist detail once, in initView. The detail's info is kept in shudan and drawn by
 * fitHeader, and the books fill the list under the header. Recommend and collect call the API. On
 * success they change the counts on the held bean and redraw the header, with no reload. Comments
 * open in another screen that gets this booklist's id and title.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import core.CoreBaseActivity
import io.legado.app.databinding.NovelShudanCreateSkBinding
import io.legado.app.databinding.NovelShudanIntroduceHeaderBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.adapters.BKStyle1Adapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.ShudanBean
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle.StyleFeedType
import io.legado.app.xnovel.work.manager.UserCenterManager

/**
 * A booklist (extra "id"): its header, its books, and recommend, collect and comments.
 */
class ShudanIntroduceActivity : CoreBaseActivity<NovelShudanCreateSkBinding>() {
    override val binding by lazy { NovelShudanCreateSkBinding.inflate(layoutInflater) }
    private val header by lazy { NovelShudanIntroduceHeaderBinding.inflate(layoutInflater) }
    private val listAdapter = BKStyle1Adapter(StyleFeedType.SCORE, arrayListOf())
    /**
     * Null until the detail arrives. Before then, recommend still sends its request but skips the
     * count update, and collect does nothing.
     */
    private var shudan: ShudanBean? = null
    /**
     * Read from the intent on every access. A missing extra gives 0.
     */
    private val id get() = intent.getIntExtra("id", 0)

    override fun initView() {
        binding.titleBarView.titleView.text = "书单详情"
        binding.recyclerView3.layoutManager = LinearLayoutManager(this)
        binding.recyclerView3.setRecyclerviewDecorations()
        listAdapter.addHeaderView(header.root)
        binding.recyclerView3.adapter = listAdapter
        header.tvRecommend.setOnClickListener {
            // The login check runs first; when logged out, only the toast shows.
            if (loginFirst()) OkApi.bookDiyList_amway(id, owner, {
                shudan?.let { it.amway_num++; fitHeader(it) }
                CompatUtil.showToastNative("推荐成功")
            }, { })
        }
        header.tvCollect.setOnClickListener {
            val bean = shudan ?: return@setOnClickListener
            if (!loginFirst()) return@setOnClickListener
            // The current state picks the request: if collected it sends "cancel", otherwise an
            // empty action. For example, is_collect 1 with collect_num 5 becomes 0 and 4.
            val collected = bean.is_collect == 1
            OkApi.bookDiyList_collect(id, if (collected) "cancel" else "", owner) {
                bean.is_collect = if (collected) 0 else 1
                bean.collect_num += if (collected) -1 else 1
                fitHeader(bean)
            }
        }
        header.tvComment.setOnClickListener {
            ARouterUtil.startActivity("/activity/BookCommentActivity", Bundle().apply {
                putInt("bookId", id)
                // The comment screen gets the booklist id under the key "bookId".
                putString("title", shudan?.title ?: "")
                putSerializable("formType", BookCommentActivity.FormType.ShudanActivity_Seemore)
            })
        }
        OkApi.bookDiyList_detail(id, owner) {
            shudan = it.info
            fitHeader(it.info)
            listAdapter.replaceData(it.list)
        }
    }

    /**
     * Toasts when logged out and returns the login state, so callers only test the result.
     */
    private fun loginFirst(): Boolean {
        if (!UserCenterManager.isLogin()) CompatUtil.showToastNative("请先登录")
        return UserCenterManager.isLogin()
    }

    /**
     * Redraws every header field from the bean. The collect label switches between "已收藏(n)" and
     * "收藏(n)" according to is_collect.
     */
    private fun fitHeader(bean: ShudanBean) = header.apply {
        GlideImageLoader.load(bean.avatar, ivFm)
        title1.text = bean.title
        title2.text = bean.u_nick
        title3.text = "共${bean.book_count}本"
        expandableTextview.text = bean.des
        tvCollect.text = if (bean.is_collect == 1) "已收藏(${bean.collect_num})" else "收藏(${bean.collect_num})"
        tvComment.text = "评论(${bean.talk_num})"
        tvRecommend.text = "推荐(${bean.amway_num})"
    }
}
