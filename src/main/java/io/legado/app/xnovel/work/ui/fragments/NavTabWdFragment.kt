/*
 * Shows the user's account tab: the nickname, a red dot for unread notifications, menu entries
 * that open other screens by route, and a bottom banner image. The fragment registers itself with
 * UserCenterManager in onCreate and removes itself in onDestroy. In between, onChange re-reads the
 * nickname whenever the manager reports a user change. The notification and book-list entries
 * require login and send logged-out users to the login flow instead.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import core.CoreBaseFragment
import io.legado.app.ad.AdManager
import io.legado.app.databinding.NvFragmentNavtabWdBinding
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.utils.GotoUtil

class NavTabWdFragment : CoreBaseFragment<NvFragmentNavtabWdBinding>(), UserCenterManager.IUserChangeListener {

    override fun initBinding(): NvFragmentNavtabWdBinding {

        return NvFragmentNavtabWdBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration is paired with removal in onDestroy, so the listener's lifetime follows the
        // fragment, not its view.
        UserCenterManager.listeners.add(this)
        loadData()
    }



    /**
     * Sends no request at all when logged out. The red dot is only ever made visible here, and is
     * hidden only when the notification entry is tapped. Because the result is written through
     * binding?.let, it is dropped if no binding exists when the callback runs.
     */
    fun loadData() {
        if (!UserCenterManager.isLogin()) {
            return
        }
        OkApi.unreadNum(this) { bean ->
            if (bean.num > 0) {
                binding?.let {
                    it.noticeRedPoint.visible()
                }

            }
        }

    }

    override fun initView() {

        binding?.let {


            FakeBoldSpan.setText(it.tvNick, UserCenterManager.user.getNick())

            // The icon and nickname share one listener: logged-in users go to their profile,
            // others go to login.
            val loginListener = View.OnClickListener {
                if (UserCenterManager.isLogin()) {
                    ARouterUtil.startActivity("/activity/UserInfoActivity")
                }else {
                    GotoUtil.gotoLogin(false)
                }
            }
            it.ivIcon.setOnClickListener(loginListener)
            it.tvNick.setOnClickListener(loginListener)
            it.tvNotification.setOnClickListener { _ ->
                if (!UserCenterManager.isLogin()) {
                    GotoUtil.gotoLogin( true )
                    return@setOnClickListener
                }
                // The dot is hidden before the list opens, and only a later loadData run that
                // finds unread items shows it again.
                it.noticeRedPoint.gone()
                ARouterUtil.startActivity("/activity/NoticationListActivity")
            }
            it.tvHistory.setOnClickListener { ARouterUtil.startActivity("/activity/HistoryListActivity") }
            it.tvList.setOnClickListener {
                if (!UserCenterManager.isLogin()) {
                    GotoUtil.gotoLogin( true)
                    return@setOnClickListener
                }

                ARouterUtil.startActivity("/activity/ShudanListActivity")
            }
            it.tvShare.setOnClickListener {
                DialogUtils.showShareDialog(childFragmentManager, null, null)
            }
            it.bookCacheManager.setOnClickListener {
                ARouterUtil.startActivity("/activity/BookCacheManagerActivity")
            }
            it.tvSetting.setOnClickListener { ARouterUtil.startActivity("/activity/AppSettingActivity") }
            it.findBook.setOnClickListener { ARouterUtil.startActivity( "/activity/AlarmBookActivity") }

            // Only the first ad item's image is loaded. With an empty list, ivBanner keeps
            // whatever the layout gives it.
            val bannerList = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_MY_BOTTOM)
            if( bannerList.size > 0 ) {
                Glide.with( requireContext()).load( bannerList[0].image).into( it.ivBanner )
            }


        }

    }

    override fun onDestroy() {
        super.onDestroy()

        UserCenterManager.listeners.remove(this)

    }

    /**
     * The nickname is read from UserCenterManager.user, not from the user argument passed in.
     */
    override fun onChange(user: RespUser) {
        binding?.let {

            FakeBoldSpan.setText(it.tvNick, UserCenterManager.user.getNick())

        }
    }
}
