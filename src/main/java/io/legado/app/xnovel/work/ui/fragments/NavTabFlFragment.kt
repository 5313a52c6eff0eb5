/*
 * Drives a rewards tab that shows the user's gold, a strip of daily sign-in circles, a sign-in
 * button, a withdraw entry, invite-reward tiers and a paged list of invite records. loadPageInfo
 * fires two separate requests. task_signInfo sets signStatus and wires the button. task_listStatus
 * stores dataModel and rebuilds both circle rows. Both answers end in checkQiDaoText, so the
 * button settles only after both have arrived, in either order. Reloads come from pull-to-refresh,
 * the sign-in event on the bus, sign-in actions on this page and the user-change listener; the
 * invite list pages separately through loadInviteList.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.Consumer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.databinding.NvFragmentNavtabFlBinding
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.gone
import io.legado.app.utils.mainHandler
import io.legado.app.utils.observeEvent
import io.legado.app.utils.statusBarHeight
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.modules.Date
import io.legado.app.xnovel.work.modules.FlPageModel
import io.legado.app.xnovel.work.modules.InvitLog
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog
import io.legado.app.xnovel.work.ui.helper.PageLoadStateHelper
import io.legado.app.xnovel.work.ui.impl.ShareCallback
import io.legado.app.xnovel.work.ui.impl.TipCallback
import io.legado.app.xnovel.work.utils.CalendarUtil
import io.legado.app.xnovel.work.utils.DateUtil
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.LoginUtil
import core.CoreBaseFragment

/**
 * The fragment hears user changes through UserCenterManager. It joins that listener list in
 * onCreate and leaves it in onDestroy, so onChange can run before or after the view exists.
 */
class NavTabFlFragment : CoreBaseFragment<NvFragmentNavtabFlBinding>(), UserCenterManager.IUserChangeListener {

    /**
     * Created in findBinding; until then every call on it is skipped through the safe call.
     */
    private var loadStateHelper: PageLoadStateHelper? = null
    /**
     * Holds the last page model from task_listStatus. Until the first answer arrives,
     * checkQiDaoText does nothing and a sign-in click has no effect.
     */
    var dataModel: FlPageModel? = null
    private val inviteListAdapter = InviteListAdapter(mutableListOf())
    private var inviteListEmptyView: View? = null
    private val waitDialog = WaitDialog()
    /**
     * Stays -1 until task_signInfo answers. Only the value 1 turns the button grey and
     * unclickable; any other value leaves it active.
     */
    private var signStatus = -1

    override fun initBinding(): NvFragmentNavtabFlBinding {
        return NvFragmentNavtabFlBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserCenterManager.listeners.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserCenterManager.listeners.remove(this)
    }

    private fun initLiveBus() {
        // Reloads without the loading animation. The sign-ins on this page post other keys, so
        // they do not come back through this observer.
        observeEvent<Boolean>("SIGN_SUCCESS_REFRESH_FL_TAB") {
            loadPageInfo(false)
        }
    }

    override fun initView() {
        initLiveBus()

        // Must run before loadPageInfo, because it creates loadStateHelper and the adapter's empty
        // view; otherwise the first load would show no animation.
        findBinding()

        loadPageInfo()
        loadInviteList()
    }

    private fun findBinding() = binding?.run {

        loadStateHelper = PageLoadStateHelper(rootView)
        smartRefreshLayout.run {
            setEnableRefresh(true)
            setOnRefreshListener {
                // The refresh spinner closes at once rather than on the answer, and only the page
                // info reloads; the invite list keeps its rows.
                it.finishRefresh()
                loadPageInfo(false)
            }
            setOnLoadMoreListener {
                loadInviteList(true)
            }
        }

        includeFlGift.run {
            FakeBoldSpan.setText(yaoqingTitle, "邀请有礼")
            FakeBoldSpan.setText(fenxiangTitle, "仅需两步，金币到手")
        }

        //金币
        includeFlCoin.run {

            // Pushes the coin header below the status bar, with 0 padding when the fragment has no
            // context.
            root.setPadding(0, context?.statusBarHeight ?: 0, 0, 0)

            coinDetail.setOnClickListener(object : LoginOnclickListener() {
                override fun onLoginClick(view: View) {
                    ARouterUtil.startActivity("/activity/CoinListActivity")
                }
            })

            coinTx.setOnClickListener(object : LoginOnclickListener() {
                override fun onLoginClick(view: View) {

                    // Withdrawal needs a bound phone first, then at least one bank card. An empty
                    // card list offers the bind-card page, and a non-empty one opens the withdraw
                    // page.
                    if (UserCenterManager.isBindPhone()) {
                        waitDialog.show(childFragmentManager, "waitDialog")
                        OkApi.gold_bankList(1, getOwner(), { waitDialog.dismiss() }) {
                            // The wait dialog closes on the answer, and on a failure too.
                            waitDialog.dismiss()
                            if (it.list.isEmpty()) {
                                ConfirmDialog(
                                    "未绑定银行卡",
                                    "需要绑定银行卡才能继续操作",
                                    cancelStr = "取消",
                                    okStr = "去绑定",
                                    cancelCallback = Consumer {
                                    },
                                    okCallback = Consumer {
                                        val bundle = Bundle().apply {
                                            putSerializable("pageName", BankActionActivity.BankPageName.BindCard)
                                        }
                                        ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
                                    }).show(parentFragmentManager, "confirmDialog")
                            } else {
                                val bundle = Bundle().apply {
                                    putSerializable("pageName", BankActionActivity.BankPageName.Tixian)
                                }
                                ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
                            }
                        }
                    } else {
                        ConfirmDialog(
                            "未绑定手机",
                            "需要绑定手机号码才能继续操作",
                            cancelStr = "取消",
                            okStr = "去绑定",
                            cancelCallback = Consumer {
                            },
                            okCallback = Consumer {
                                GotoUtil.gotoUserActionActivity(
                                    UserActionActivity.PageName.BindPhone,
                                    UserActionActivity.PageFrom.Bindcard
                                )
                            }).show(parentFragmentManager, "confirmDialog")
                    }
                }
            })
        }

        includeFlGift.apply {
            rbQrcode.setOnClickListener {
                //邀请朋友.
                DialogUtils.showShareDialog(childFragmentManager, null, null)
            }
            // The empty view is made and hidden before any data arrives, so it does not flash.
            // After that, only a reload in loadInviteList shows or hides it.
            inviteListAdapter.bindToRecyclerView(inviteRecycleview)
            inviteListEmptyView = CompatUtil.getLayout(R.layout.nv_emptyview_style2, inviteRecycleview)?.apply {
                findViewById<AppCompatTextView>(R.id.textview)?.setText("暂无邀请记录")
            }
            inviteListAdapter.setEmptyView(inviteListEmptyView)
            inviteListAdapter.emptyView.gone()
        }
    }

    private fun loadInviteList(loadmore: Boolean = false) {

        // A first load or reload asks for page 1; load-more takes the page after the rows already
        // loaded, with 50 rows per page: 50 rows gives page 2. A page shorter than 50 rows is the
        // last one, so load-more stops there.
        val currentPageNum = if (loadmore) inviteListAdapter.data.size / 50 + 1 else 1

        OkApi.task_InvitList(limit = 50, page = currentPageNum, owner = getOwner()) {
            binding?.smartRefreshLayout?.finishLoadMore()
            binding?.smartRefreshLayout?.setEnableLoadMore(it.list.size == 50)
            // On load-more the rows are appended and the empty view is left as it was; only a
            // reload replaces the data and sets the empty view from the new list.
            if (loadmore) {
                inviteListAdapter.addData(it.list)
            } else {
                inviteListAdapter.replaceData(it.list)
                if (it.list.isEmpty()) {
                    inviteListAdapter.emptyView.visible()
                } else {
                    inviteListAdapter.emptyView.gone()
                }
            }
        }
    }

    /**
     * Rebuilds the sign-in strip from scratch: old cells are removed, then one equal-width cell
     * 108dp high is added per date. A cell is filled when its sign flag is 1.
     */
    private fun refreshCoinDateLl(itData: FlPageModel) {
        if (binding != null) {
            // 金币总额
            binding?.includeFlCoin?.coinNum?.text = "${itData.user_gold}"
            binding?.includeFlCoin?.coinDateLl?.removeAllViews()
            itData.date.forEachIndexed { index, date ->

                val viewChild = CompatUtil.getLayout(R.layout.nv_aditem_fl_coin_date, binding?.includeFlCoin?.coinDateLl, false).apply {
                    // The tag holds the same Date object as date; the click handler reads it back
                    // as tagDate.
                    tag = date
                    setOnClickListener(object : LoginOnclickListener() {
                        override fun onLoginClick(view: View) {
                            val tagDate: Date = view.tag as Date

                            val dateString = date.date
                            // The label is read as month.day: for "3.15" the month is 3 and the
                            // day is 15. Only the cell matching today's month and day can sign in;
                            // a click on any other cell does nothing.
                            val split = dateString.split(".")


                            val dateMonth = split[0]

                            val currentMonth = CalendarUtil.month

                            if (dateMonth.toInt() == currentMonth) {
                                val dateDay = split[1]
                                val currentDay = CalendarUtil.dayOfMonth
                                if (dateDay.toInt() == currentDay) {


                                    if (tagDate.sign == 1) {
                                        CompatUtil.showToastNative("您今天已签到")
                                    } else {

                                    // Sign-in type 1 is the same call the sign-in button makes.
                                    OkApi.task_finish(type = 1, owner = getOwner()) {
                                        // The page reloads as after the button's sign-in: coins,
                                        // circles and the button follow the server.
                                        tagDate.sign = 1
                                        // This posts a key other than the one this fragment
                                        // observes, so the reload happens here through
                                        // loadPageInfo.
                                        LiveEventBus.get<Any>("SIGN_SUCCESS_REFRESH_SJ_HEADER").post(true)
                                        loadPageInfo(false)
                                    }
                                    }

                                }
                            }
                        }
                    })
                }

                // Width 0 with weight 1 splits the row evenly: with seven dates, each cell takes a
                // seventh.
                val childLp = LinearLayout.LayoutParams(0, CompatUtil.dip2px(108f).toInt()).apply {
                    weight = 1f
                }
                binding?.includeFlCoin?.coinDateLl?.addView(viewChild, childLp)


                // 数量
                viewChild.findViewById<AppCompatTextView>(R.id.num).apply {
                    this.text = "${date.gold_num}"
                    this.setTextColor(this.resources.getColor(if (date.sign == 1) R.color.white else R.color.color_3991F0))
                    this.setBackgroundResource(if (date.sign == 1) R.drawable.novel_circle_fl_data_singled_3991f0 else R.drawable.novel_circle_fl_data_unsingl_3991f0)
                }
                // 是否签到单位
                viewChild.findViewById<AppCompatTextView>(R.id.point).apply {
                    this.setBackgroundResource(if (date.sign == 1) R.drawable.novel_circle_fl_data_singled_3991f0 else R.drawable.novel_circle_fl_data_unsingl_3991f0)
                }
                // 日期
                viewChild.findViewById<AppCompatTextView>(R.id.day).apply {
                    this.text = date.date
                }
                // 计算左右线
                if (index == 0) {
                    viewChild.findViewById<View>(R.id.line_left).visibility = View.INVISIBLE
                } else if (index == itData.date.size - 1) {
                    viewChild.findViewById<View>(R.id.line_right).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the invite tier row using the same cell layout as the sign-in strip but with no
     * click handling. A tier counts as reached when the invite count is at or above the lower
     * bound of its range.
     */
    private fun refreshGiftCoinLL(itData: FlPageModel) {
        val inviteCount = itData.task_list.task_invit.num

        if (binding != null) {
            binding?.includeFlGift?.giftCoinsll?.removeAllViews()
            itData.task_list.task_invit.tg.forEachIndexed { index, tg ->

                val rangeLowerBound = tg.range.split("-").get(0)

                val reached = if (inviteCount >= rangeLowerBound.toInt()) {
                    true
                } else {
                    false
                }

                val viewChild =
                    CompatUtil.getLayout(R.layout.nv_aditem_fl_coin_date, binding?.includeFlGift?.giftCoinsll, false)

                val childLp = LinearLayout.LayoutParams(0, CompatUtil.dip2px(108f).toInt()).apply {
                    weight = 1f
                }
                binding?.includeFlGift?.giftCoinsll?.addView(viewChild, childLp)


                // 数量
                viewChild.findViewById<AppCompatTextView>(R.id.num).apply {
                    this.text = tg.gold
                    this.setTextColor(this.resources.getColor(if (reached) R.color.white else R.color.color_3991F0))
                    this.setBackgroundResource(if (reached) R.drawable.novel_circle_fl_data_singled_3991f0 else R.drawable.novel_circle_fl_data_unsingl_3991f0)
                }
                // 是否签到单位
                viewChild.findViewById<AppCompatTextView>(R.id.point).apply {
                    this.setBackgroundResource(if (reached) R.drawable.novel_circle_fl_data_singled_3991f0 else R.drawable.novel_circle_fl_data_unsingl_3991f0)
                }
                viewChild.findViewById<AppCompatTextView>(R.id.day).apply {
                    // The cell's date slot shows the range with the person suffix, for example
                    // "3-5人".
                    this.text = "${tg.range}人"
                }
                // 计算左右线
                if (index == 0) {
                    viewChild.findViewById<View>(R.id.line_left).visibility = View.INVISIBLE
                } else if (index == itData.task_list.task_invit.tg.size - 1) {
                    viewChild.findViewById<View>(R.id.line_right).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Called from initView, refresh, the bus event, the sign-in callbacks and onChange. The
     * animation is skipped on refreshes so the page stays visible while data is swapped in place.
     */
    fun loadPageInfo(withloadingAnim: Boolean = true) {
        if (withloadingAnim)
            loadStateHelper?.startLoading()
        // Runs in parallel with the page request below. If sign info lands first, checkQiDaoText
        // is a no-op on the first load, and the page answer applies signStatus later.
        loadSignInfo()

        OkApi.task_listStatus(
            owner = getOwner(),
            consumer = { model ->
                this@NavTabFlFragment.dataModel = model
                refreshCoinDateLl(model)
                refreshGiftCoinLL(model)
                loadStateHelper?.stopLoading()

                checkQiDaoText()
            }, exception = {
                loadStateHelper?.stopLoading()
            })
    }

    /**
     * Sets the button from signStatus and dataModel. It reads the sixth and seventh date entries,
     * so date must hold at least seven items.
     */
    private fun checkQiDaoText() {

        dataModel?.apply {

            if (signStatus == 1) {
                binding?.includeFlCoin?.run {
                    tvQiandao.setBackgroundResource(R.drawable.nv_button_bg_gray)
                    tvQiandao.isClickable = false
                    tvQiandao.setText("已签到")
                    tvQiandao.setTextColor(CompatUtil.getColor(R.color.color_9DA3AC))
                }
            } else {
                binding?.includeFlCoin?.run {
                    tvQiandao.setBackgroundResource(R.drawable.nv_button_bg)
                    tvQiandao.isClickable = true
                    tvQiandao.setTextColor(CompatUtil.getColor(R.color.white))
                    // With the sixth entry signed and the seventh not, the label reads share
                    // instead of sign in; the click handler in loadSignInfo takes the share path
                    // in that case.
                    if (date.get(5).sign == 1 && this@apply.date.get(6).sign != 1) {
                        binding?.includeFlCoin?.tvQiandao?.setText("分享")
                    } else {
                        binding?.includeFlCoin?.tvQiandao?.setText("签到")
                    }
                }
            }
        }
    }

    /**
     * Each answer replaces the button's click listener. A click first checks login, then reads
     * dataModel at click time, so it sees the newest page data, not the data present when the
     * listener was set.
     */
    private fun loadSignInfo() {
        OkApi.task_signInfo(getOwner()) {
            signStatus = it.sign_status
            checkQiDaoText()
            binding?.includeFlCoin?.tvQiandao?.let { view ->
                view.setOnClickListener {
                    if (LoginUtil.checkLoginAction()) {
                        dataModel?.apply {
                            // With the sixth entry unsigned, the sign-in completes directly.
                            // Otherwise a tip dialog offers sharing, and only a successful share
                            // leads to task_finish.
                            if (date.get(5).sign != 1) {
                                OkApi.task_finish(1, getOwner()) {
                                    LiveEventBus.get<Any>("SIGN_SUCCESS_REFRESH_SJ_TAB").post(true)
                                    loadPageInfo(false)
                                }
                            } else {
                                DialogUtils.showSignIn7DaysTipDialog(childFragmentManager, object : TipCallback {
                                    override fun onCancel() {}
                                    override fun onShare() {
                                        DialogUtils.showShareDialog(childFragmentManager, null, object : ShareCallback {
                                            override fun shareSuccess() {
                                                // task_finish runs one second after the share
                                                // reports success, on the main handler. A share
                                                // failure does nothing.
                                                mainHandler.postDelayed({
                                                    OkApi.task_finish(1, getOwner()) {
                                                        LiveEventBus.get<Any>("SIGN_SUCCESS_REFRESH_SJ_TAB").post(true)
                                                        loadPageInfo(false)
                                                    }
                                                }, 1000)
                                            }

                                            override fun shareFailure(error: String) {
                                            }
                                        })
                                    }

                                })
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The gold count is shown from the user object at once, then the whole page reloads with the
     * loading animation, the invite records with it.
     */
    override fun onChange(user: RespUser) {
        // The gold text is set only while the view exists; the reloads below still run, and their
        // callbacks guard the binding.
        if (null != binding) {
            binding?.includeFlCoin?.coinNum?.text = user.gold.toString()
        }
        loadPageInfo()
        // The invite list restarts at page 1 for the changed user.
        loadInviteList()
    }

    /**
     * Gates a click on login. A logged-out user is sent to the login screen with the flag true,
     * and the subclass's onLoginClick is not called.
     */
    abstract class LoginOnclickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (!UserCenterManager.isLogin()) {
                GotoUtil.gotoLogin(true)
                return
            } else {
                onLoginClick(view)
            }
        }

        abstract fun onLoginClick(view: View)
    }

    /**
     * Each row shows the user field and ctime. ctime is scaled by 1000 before it goes to the
     * formatter with the pattern shown.
     */
    class InviteListAdapter(list: MutableList<InvitLog>) : BaseQuickAdapter<InvitLog, BaseViewHolder>(R.layout.nv_aditem_fl_gift_log, list) {
        override fun convert(helper: BaseViewHolder, item: InvitLog) {
            helper.setText(R.id.phone, item.user)
            helper.setText(R.id.date, DateUtil.getFormatTime(item.ctime * 1000, "yyyy/MM/dd HH:mm:ss"))
        }
    }
}
