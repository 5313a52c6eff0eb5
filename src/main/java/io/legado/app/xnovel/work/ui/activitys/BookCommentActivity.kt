/*
 * Shows a paged list of comments, then lets the user post a new comment or reply to an existing
 * one. initView sets up refresh and load-more, the input box and a sort header, then calls
 * loadCommentsList to fetch page one; loadmore appends the later pages. Tapping a row stores
 * replyId and replyPosition, which sendComment reads to choose between a reply request and a
 * new-comment request. Every list request sends the current orderId and type.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tamsiree.rxkit.RxKeyboardTool
import core.CoreBaseActivity
import io.legado.app.App
import io.legado.app.R
import io.legado.app.databinding.NvActivityBookcommentBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.adapters.CommentsListFlow2Adapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.dialogs.CommentAlertDialog
import io.legado.app.xnovel.work.ui.kts.RecyclerviewDecorationsMix
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.utils.GotoUtil

class BookCommentActivity : CoreBaseActivity<NvActivityBookcommentBinding>() {
    private val bindingDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityBookcommentBinding.inflate(layoutInflater)
    }

    /**
     * Starts with an empty list; loadCommentsList replaces its data and loadmore appends to it.
     */
    private val listAdapter = CommentsListFlow2Adapter(this, ArrayList())

    @JvmField
    @Autowired
    var title: String = ""

    @JvmField
    @Autowired
    var bookId: Int = 0

    @JvmField
    @Autowired
    var chapterId: Int = 0

    @JvmField
    @Autowired
    var formType: FormType = FormType.None

    /**
     * A value of -1 means no reply target, so sendComment posts a new comment instead of a reply.
     * The reply branch resets it to -1 after it succeeds.
     */
    var replyId = -1
    /**
     * Adapter position of the tapped row, which includes the header view added in initView.
     */
    var replyPosition = -1

    enum class FormType {
        None,
        IntroActivity_Seemore,
        IntroActivity_Write,
        ShudanActivity_Seemore,
        ShudanActivity_Write,
        SjFragment,
        ReadView
    }

    /**
     * Sort order passed to each bookTalk_list call. The header toggles it between 1 and 2, showing
     * "最新" for 1 and "最热" for 2.
     */
    var orderId: Int = 2

    override fun getBinding(): NvActivityBookcommentBinding = bindingDelegate

    /**
     * Sent with list, reply and new-comment requests: 1 for both ShudanActivity form types, 0 for
     * every other form type.
     */
    val type: Int get() = if (formType == FormType.ShudanActivity_Seemore || formType == FormType.ShudanActivity_Write) 1 else 0


    override fun initView() {
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BookTalkBean
            RxKeyboardTool.showSoftInput(this, binding.edit)
            binding.edit.hint = "@" + bean.u_nick
            replyId = bean.id
            // Adds 1 because the header view sits at adapter position 0. A tap on data item 3
            // therefore notifies adapter position 4.
            replyPosition = position + 1
        }

        binding.run {
            smartRefreshLayout.setOnRefreshListener { loadCommentsList() }
            smartRefreshLayout.setOnLoadMoreListener { loadmore() }

            recyclerview.setRecyclerviewDecorations(RecyclerviewDecorationsMix.TOP_WITH_BOTTOM_WITH_CENTER)

            titleBarView.titleView.text = title
            send.setOnClickListener {
                // Blocks empty text before any request is made; sendComment does not check this
                // itself.
                if (edit.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("评论内容不能为空")
                    return@setOnClickListener
                }
                sendComment()
            }

            edit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty())
                        send.setImageResource(R.mipmap.comment_send_able_novel)
                    else
                        send.setImageResource(R.mipmap.comment_send_unable_novel)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })

            // Opens the dialog each time the input gains focus, as long as App.commentAlertEnable
            // is true.
            edit.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && App.commentAlertEnable) {
                    CommentAlertDialog().show(supportFragmentManager, "CommentAlertDialog")
                }
            }
            recyclerview.setRecyclerviewDecorations()

            listAdapter.bindToRecyclerView(binding.recyclerview)
            LayoutInflater.from(this@BookCommentActivity).inflate(R.layout.comment_list_header, null, false).also { header ->
                header.findViewById<View>(R.id.sort_layout).setOnClickListener {
                    val textView45 = header.findViewById<TextView>(R.id.textView45)
                    val imageView8 = header.findViewById<ImageView>(R.id.imageView8)
                    smartRefreshLayout.autoRefresh()
                    if (orderId == 1) {
                        orderId = 2
                        textView45.text = "最热"
                    } else {
                        orderId = 1
                        textView45.text = "最新"
                    }
                    imageView8.rotation = 180f

                }
                listAdapter.addHeaderView(header)
            }
            recyclerview.adapter = listAdapter

            loadCommentsList()
        }
    }


    /**
     * Without a login it only opens the login screen and leaves the typed text in place.
     */
    private fun sendComment() {
        if (!UserCenterManager.isLogin()) {
            GotoUtil.gotoLogin(true)
            return
        }

        if (replyId >= 0) {
            OkApi.bookTalk_reply(bookId, replyId, binding.edit.text.toString(), type, owner, {
                CompatUtil.showToast("回复成功")
                RxKeyboardTool.hideKeyboard(binding.edit)
                binding.edit.setText("")
                binding.edit.setHint("请输入评论内容")

                // Looks the target up by id rather than by position. If a reload has dropped that
                // comment, this is null and the safe calls below skip the update.
                val bookTalkBean = listAdapter.data.firstOrNull { it.id == replyId }
                bookTalkBean?.replaylist?.clear()
                // Increments the stored child count; if son_count is null, it becomes 0 rather
                // than 1.
                bookTalkBean?.son_count = bookTalkBean?.son_count?.plus(1) ?: 0

                // If the single-row update throws, the whole list is redrawn instead.
                try {
                    listAdapter.notifyItemChanged(replyPosition)
                } catch (e: Exception) {
                    listAdapter.notifyDataSetChanged()
                }
                replyId = -1
                replyPosition = -1
            })
        } else {
            OkApi.bookTalk_new(bookId, chapterId, binding.edit.text.toString(), type, owner, {
                CompatUtil.showToastNative("评论成功")
                RxKeyboardTool.hideKeyboard(binding.edit)
                binding.edit.setText("")
                binding.edit.setHint("请输入评论内容")
                // Posts a true value on the "novelCommentSuccess" channel for any observers of
                // that key.
                LiveEventBus.get<Any>("novelCommentSuccess").post(true)
                // Reloads from page one, so the new comment appears in the current sort order.
                loadCommentsList()
            })
        }

    }

    private fun loadCommentsList() {
        // Always fetches page 1 with size 10 and replaces the list. It also ends any pending
        // load-more, and load-more stays enabled only while hasMore() is true.
        OkApi.bookTalk_list(bookId, chapterId, type, 1, 10, this, {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            listAdapter.setEmptyView(R.layout.nv_emptyview_style1)
            listAdapter.replaceData(it.list)
            binding.smartRefreshLayout.setEnableLoadMore(it.hasMore())
        }, orderId)
    }

    private fun loadmore() {
        // next page number, derived from the loaded count with a page size of 10
        val size = listAdapter.data.size / 10 + 1
        // With 20 items loaded this requests page 3. With 25 items it also requests page 3,
        // because the division rounds down.
        OkApi.bookTalk_list(bookId, chapterId, type, size, 10, this, {
            binding.smartRefreshLayout.finishLoadMore()
            listAdapter.addData(it.list)
            binding.smartRefreshLayout.setEnableLoadMore(it.hasMore())
        }, orderId)
    }
}
