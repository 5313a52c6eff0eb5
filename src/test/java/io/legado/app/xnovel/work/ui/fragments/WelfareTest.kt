/*
 * Robolectric tests that drive the welfare tab, the coin history and the bank pages against
 * TestApp.server, then check views, dialogs, started intents and the gold the server holds. Each
 * test makes a fresh user through OkApi, and signIn stores its token and user in process-wide
 * state that the fragments read. The call helper turns OkApi's callback requests into blocking
 * calls. Started activities are only recorded by Robolectric, so started() takes the next recorded
 * intent and the test builds that activity itself; intents must therefore be read in the order
 * they were started.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.TestApp.Companion.await
import io.legado.app.databinding.NvFragmentUseractionLoginBinding
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespQianDaoState
import io.legado.app.xnovel.work.api.resp.RespSms
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.fuckdata.EmptyBean
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.modules.BankArea
import io.legado.app.xnovel.work.modules.BankCard
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity.BankPageName
import io.legado.app.xnovel.work.ui.activitys.CoinListActivity
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.ui.activitys.UserInfoActivity
import io.legado.app.xnovel.work.ui.fragments.bank.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The welfare tab, the coin history and the bank pages (jobs D-1 … D-10) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {
    private val server = TestApp.server
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Blocks on a callback request: the consumer stores the reply and await polls until it is
     * non-null. A request whose callback never fires leaves the test inside await.
     */
    private fun <T> call(request: (Consumer<T>) -> Unit): T {
        var result: T? = null
        request { result = it }
        await { result != null }
        return result!!
    }

    private fun signIn(u: RespUser) = u.also {
        // The token goes into OkGo's common headers, so every later OkApi request carries this
        // user until another signIn replaces it.
        OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", u.token) })
        UserCenterManager.user = u
    }

    private fun phoneUser(): RespUser {
        // "13" plus a number from 100000000 to 999999998 makes an 11-digit phone; a random value
        // of 0.5 gives 100000000 + 449999999, so the phone is 13549999999.
        val phone = "13" + (100000000 + (Math.random() * 899999999).toLong())
        // The SMS request makes the server hold a code for this phone, which lastSmsCode then
        // reads back for the login.
        call<RespSms> { OkApi.user_sms(phone, "login", host, it, Consumer { }) }
        return signIn(call { OkApi.user_login(phone, server.lastSmsCode(phone)!!, "", "", host, it) })
    }

    private fun accountUser(invite: String = "") = signIn(call {
        // The account name is "u" plus the last ten digits of nanoTime, so it changes between
        // calls; inviteListAndCode registers 52 accounts this way.
        val acc = "u" + System.nanoTime().toString().takeLast(10)
        OkApi.user_register(acc, "secret1", "$acc@example.com", invite, host, it)
    })

    private fun addCard(u: RespUser, no: String = "6222020000001234") {
        // A card binding needs a code sent for the "bindbankcard" purpose to the user's phone. The
        // default number ends in 1234, which D-6 expects to see as "**** 1234".
        call<RespSms> { OkApi.user_sms(u.phone, "bindbankcard", host, it, Consumer { }) }
        call<EmptyBean> { OkApi.gold_bindBankCard(server.lastSmsCode(u.phone)!!, u.phone, "北京市", "工商银行", no, "张三", host, it) }
    }

    private fun cards() = call<List<BankCard>> { c -> OkApi.gold_bankList(99, host) { c.accept(it.list) } }
    private fun gold() = call<Int> { c -> OkApi.task_listStatus(host, { c.accept(it.user_gold) }, Consumer { }) }

    private fun tab(): NavTabFlFragment = NavTabFlFragment().also {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // Waiting for dataModel lets the tests read the tab's first load rather than its empty
        // layout.
        await { it.dataModel != null }
    }

    private fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek waits without consuming the intent, then nextStartedActivity consumes it, so each
        // call returns the next intent in start order.
        await { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun bank(page: BankPageName): BankActionActivity {
        // The page is opened through the router as the app does. The extra is checked, and then
        // the activity is built from the same intent, because Robolectric records the start
        // without launching anything.
        ARouterUtil.startActivity("/activity/BankActionActivity", Bundle().apply { putSerializable("pageName", page) })
        val intent = started()
        assertEquals(page, intent.getSerializableExtra("pageName"))
        return Robolectric.buildActivity(BankActionActivity::class.java, intent).setup().get()
    }

    /**
     * The bank activity shows its page in fl_fragment; with a reified F, a page of another type
     * throws ClassCastException.
     */
    private inline fun <reified F> BankActionActivity.page() = supportFragmentManager.findFragmentById(R.id.fl_fragment) as F

    private fun dialog(fm: FragmentManager, tag: String): DialogFragment {
        // Dialogs are shown after a reply or a post, so they are looked up by tag only once one
        // exists.
        await { fm.findFragmentByTag(tag) != null }
        return fm.findFragmentByTag(tag) as DialogFragment
    }

    private fun DialogFragment.click(id: Int) = TestApp.tap(requireDialog().findViewById<View>(id))
    private fun DialogFragment.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    private fun RecyclerView.item(pos: Int): View {
        // Scrolling and then idling the main looper runs the layout so that the row has a holder;
        // the !! throws if it still has none.
        scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

    private fun toast(text: String) = await { ShadowToast.getTextOfLatestToast() == text }

    // D-1
    @Test
    fun tabShowsCoinsCalendarAndTiers() {
        val u = phoneUser()
        server.grantGold(u.id, 250)
        val b = tab().binding!!
        await { b.includeFlCoin.coinNum.text == "250" }
        assertEquals(7, b.includeFlCoin.coinDateLl.childCount)
        // Today is shifted by the server's dayOffset and formatted as MM.dd; the first of the
        // seven calendar cells must show it.
        val today = LocalDate.now().plusDays(server.dayOffset).format(DateTimeFormatter.ofPattern("MM.dd"))
        assertEquals(today, b.includeFlCoin.coinDateLl.getChildAt(0).findViewById<TextView>(R.id.day).text.toString())
        // Three invite tiers; the second cell is expected to read "3-5人".
        assertEquals(3, b.includeFlGift.giftCoinsll.childCount)
        assertEquals("3-5人", b.includeFlGift.giftCoinsll.getChildAt(1).findViewById<TextView>(R.id.day).text.toString())
    }

    // D-2
    @Test
    fun signInGrantsTheDayOnce() {
        phoneUser()
        val b = tab().binding!!.includeFlCoin
        // The check also waits for the click listener, since a tap before the listener is set
        // would do nothing.
        await { b.tvQiandao.text == "签到" && b.tvQiandao.hasOnClickListeners() }
        TestApp.tap(b.tvQiandao)
        await { b.tvQiandao.text == "已签到" }
        // One sign-in grants 10 gold.
        assertEquals(10, gold())
        // The page reloads after the sign-in: today's cell then holds the signed day.
        val white = b.root.context.getColor(R.color.white)
        // A white number in today's cell marks the day as signed, once the reload has landed.
        await { b.coinDateLl.getChildAt(0).findViewById<TextView>(R.id.num).currentTextColor == white }
        // A second sign-in by today's cell only shows the toast, and the gold stays at 10, so the
        // day is granted once.
        TestApp.tap(b.coinDateLl.getChildAt(0))
        toast("您今天已签到")
        assertEquals(10, gold())
    }

    // D-2 by today's calendar cell
    @Test
    fun signInByTodaysCellReloadsThePage() {
        phoneUser()
        val b = tab().binding!!.includeFlCoin
        await { b.tvQiandao.text == "签到" }
        // Today's calendar cell signs in just as the button does.
        TestApp.tap(b.coinDateLl.getChildAt(0))
        await { b.tvQiandao.text == "已签到" && b.coinNum.text.toString() == "10" } // two replies: sign state, page data
        assertEquals(b.root.context.getColor(R.color.white), b.coinDateLl.getChildAt(0).findViewById<TextView>(R.id.num).currentTextColor)
    }

    // D-2 (7th day), R-1 share success
    @Test
    fun seventhDayAsksForAShareFirst() {
        phoneUser()
        try {
            // Days 0 to 5 are signed through task_finish(1) with the server's day moved forward,
            // so day 6 is the seventh day in a row.
            for (d in 0L..5L) {
                server.dayOffset = d
                call<RespQianDaoState> { OkApi.task_finish(1, host, it) }
            }
            server.dayOffset = 6
            val f = tab()
            val b = f.binding!!.includeFlCoin
            await { b.tvQiandao.text == "分享" && b.tvQiandao.hasOnClickListeners() }
            TestApp.tap(b.tvQiandao)
            val tip = dialog(f.childFragmentManager, "showSignIn7DayTipDialog")
            assertEquals("第7天签到需要先分享哦", tip.text(R.id.tv_text))
            // The six earlier days hold 210 gold in all, and asking for the share grants nothing
            // yet.
            assertEquals(210, gold())
            tip.click(R.id.tv_share)
            dialog(f.childFragmentManager, "showShareDialog").click(R.id.share_weixin)
            // One second of looper time lets the delayed work after the share run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            await { b.tvQiandao.text == "已签到" }
            // The seventh day adds 100 gold, only after the share.
            assertEquals(310, gold())
        } finally {
            // The server is shared by every test, so its day is put back even when an assertion
            // fails.
            server.dayOffset = 0
        }
    }

    // D-3
    @Test
    fun inviteListAndCode() {
        val inviter = accountUser()
        repeat(51) { accountUser(inviter.code) } // more than the list's page of 50
        // The tab starts logged out, so its detail link leads to the login page instead of the
        // coin history.
        UserCenterManager.exit()
        val f = tab()
        val gift = f.binding!!.includeFlGift
        // logged out, the tab sends the user to log in; that login reloads the invite records
        TestApp.tap(f.binding!!.includeFlCoin.coinDetail)
        val login = Robolectric.buildActivity(UserActionActivity::class.java, started()).setup().get()
        ((login.supportFragmentManager.findFragmentById(R.id.fl_fragment) as CoreBaseFragment<*>).binding as NvFragmentUseractionLoginBinding).run {
            // cbTy is checked before the login is tapped.
            cbTy.isChecked = true
            editAccount.setText(inviter.account); editPass.setText("secret1")
            TestApp.tap(regBtnLogin)
        }
        // 51 invitees and a page of 50: the first load after the login shows exactly 50.
        await { gift.inviteRecycleview.data().size == 50 }
        assertEquals(1200, gold()) // the three tiers' rewards: 100 + 300 + 800
        // a later change of the user, the profile's nick rename, reloads the first page of records
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        TestApp.tap(info.findViewById<View>(R.id.rl_nick))
        val rename = dialog(info.supportFragmentManager, "nickRenameDialog")
        rename.requireDialog().findViewById<EditText>(R.id.edit).setText("邀请达人")
        rename.click(R.id.ok)
        await { UserCenterManager.user.name == "邀请达人" }
        // settle lets the reload from the rename finish; the list then holds 50 rows, so the
        // reload replaced the first page and did not append to it.
        TestApp.settle()
        assertEquals(50, gift.inviteRecycleview.data().size)
        TestApp.tap(gift.rbQrcode)
        // The QR-code button opens the share dialog, and that dialog shows the inviter's code.
        assertEquals("邀请码：${inviter.code}", dialog(f.childFragmentManager, "showShareDialog").text(R.id.share_code))
        loadsTheLastPageOnce(f.binding!!.smartRefreshLayout, gift.inviteRecycleview)
    }

    // D-4
    @Test
    fun coinHistoryPage() {
        val u = phoneUser()
        repeat(50) { server.grantGold(u.id, 1) } // with the one below, more than the list's page of 50
        // The labelled grant comes last, so it is expected as the first row of the history.
        server.grantGold(u.id, 30, "测试奖励")
        TestApp.tap(tab().binding!!.includeFlCoin.coinDetail)
        val intent = started()
        // Signed in, the same detail link starts CoinListActivity, unlike in D-3.
        assertEquals(CoinListActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(CoinListActivity::class.java, intent).setup().get().binding
        val list = page.recyclerview
        await { list.data().isNotEmpty() && list.item(0).findViewById<TextView>(R.id.content).text == "测试奖励" }
        assertEquals("+30", list.item(0).findViewById<TextView>(R.id.glod_num).text.toString())
        loadsTheLastPageOnce(page.smartRefreshLayout, list)
    }

    /** A pull-up loads the second and last page (one row), and no pull-up follows it. */
    private fun loadsTheLastPageOnce(srl: SmartRefreshLayout, list: RecyclerView) {
        assertEquals(50, list.data().size)
        // autoLoadMore returns true when it starts a load. After the one-row last page it returns
        // false, so no further page is asked for.
        assertTrue(srl.autoLoadMore())
        TestApp.awaitClock(stepMs = 50) { list.data().size == 51 && srl.state == RefreshState.None }
        assertFalse(srl.autoLoadMore())
    }

    // D-5: logged out, no phone, no card, card
    @Test
    fun withdrawalGates() {
        UserCenterManager.exit()
        val f = tab()
        val coin = f.binding!!.includeFlCoin
        TestApp.tap(coin.coinTx)
        // Logged out, withdrawal starts the login page.
        assertEquals(UserActionActivity.PageName.Login, started().getSerializableExtra("pageName"))

        // An account user has no phone: the confirm dialog sends them to bind one, marked as
        // coming from the card flow.
        accountUser()
        TestApp.tap(coin.coinTx)
        dialog(host.supportFragmentManager, "confirmDialog").click(R.id.ok)
        val bind = started()
        assertEquals(UserActionActivity.PageName.BindPhone, bind.getSerializableExtra("pageName"))
        assertEquals(UserActionActivity.PageFrom.Bindcard, bind.getSerializableExtra("pageFrom"))
        // Waiting for the first confirm dialog to close keeps the later lookup by the same tag
        // from finding the old one.
        await { host.supportFragmentManager.findFragmentByTag("confirmDialog") == null }

        val u = phoneUser()
        // the card list can't be had: the wait closes
        withServerDown {
            TestApp.tap(coin.coinTx)
            TestApp.settle()
        }
        // When the card list request fails, the wait dialog is closed and no confirm dialog
        // follows.
        assertNull(f.childFragmentManager.findFragmentByTag("waitDialog"))
        TestApp.tap(coin.coinTx)
        // With the server up again and no card on file, the user is asked to bind a card.
        val noCard = dialog(host.supportFragmentManager, "confirmDialog")
        assertEquals("未绑定银行卡", noCard.text(R.id.title))
        assertEquals("需要绑定银行卡才能继续操作", noCard.text(R.id.content))
        noCard.click(R.id.ok)
        assertEquals(BankPageName.BindCard, started().getSerializableExtra("pageName"))

        addCard(u)
        TestApp.tap(coin.coinTx)
        // With a card, withdrawal goes straight to the withdrawal page.
        assertEquals(BankPageName.Tixian, started().getSerializableExtra("pageName"))
    }

    // D-6: not enough coins, below the limit, within the balance
    @Test
    fun withdrawWithinTheBalance() {
        val u = phoneUser()
        addCard(u)
        server.grantGold(u.id, 500)
        val a = bank(BankPageName.Tixian)
        val t = a.page<BankTixianFragment>().binding!!
        await { t.coinnum.text == "500金币" }
        assertEquals("**** 1234", t.bankweihao.text.toString())
        assertEquals("提现记录", a.novelActionBar.rightMenuText.text.toString())
        // 9 costs 900 gold against a balance of 500, so the page answers with the not-enough-coins
        // toast.
        t.txEdit.setText("9")
        TestApp.tap(t.txSubmit)
        toast("金币不足")
        // Sleeps 850 ms of real time, not looper time, before the next attempt.
        Thread.sleep(850)
        t.txEdit.setText("0.5")
        TestApp.tap(t.txSubmit)
        // 0.5 is below the 1.0 minimum.
        toast("提现金额不能小于1.0元")
        Thread.sleep(850)
        t.txEdit.setText("2")
        TestApp.tap(t.txSubmit)
        // 2 succeeds and closes the page, and the balance falls from 500 to 300, so each unit
        // costs 100 gold.
        await { a.isFinishing }
        assertEquals(300, gold())
    }

    // D-6: code 1002
    @Test
    fun withdrawalWithoutCardGoesToBinding() {
        phoneUser()
        bank(BankPageName.Tixian)
        // The withdrawal page of a user with no card starts the card binding page instead.
        assertEquals(BankPageName.BindCard, started().getSerializableExtra("pageName"))
    }

    // D-7
    @Test
    fun cardsBecomeDefaultAndAreDeleted() {
        val u = phoneUser()
        addCard(u)
        addCard(u, "6222020000005678")
        val f = bank(BankPageName.MyCards).page<BankMycardsFragment>()
        val list = f.binding!!.recyclerview
        await { list.data().size == 2 }
        TestApp.tap(list.item(1).findViewById<View>(R.id.bank_setdefault))
        // Setting the second card as default gives it status 1 and moves the first card to 0.
        await { cards()[1].status == 1 }
        assertEquals(0, cards()[0].status)
        TestApp.tap(list.item(0).findViewById<View>(R.id.bank_delete))
        // This delete dialog's tag is "ConfirmDialog", not the "confirmDialog" used by the
        // withdrawal gates.
        dialog(f.childFragmentManager, "ConfirmDialog").click(R.id.ok)
        await { list.data().size == 1 }
        assertEquals(listOf("**** 5678"), cards().map { it.short_card_no })
    }

    // D-9, D-8 (wrong SMS code, then the right one)
    @Test
    fun bindCardWithSmsCodeAndPickedArea() {
        val u = phoneUser()
        val a = bank(BankPageName.BindCard)
        val b = a.page<BankBindCardFragment>().binding!!
        TestApp.tap(b.bankArea)
        // The area picker is another BankActionActivity, built from the intent that the area field
        // started.
        val picker = Robolectric.buildActivity(BankActionActivity::class.java, started()).setup().get()
        val areas = picker.page<BankAddresslistFragment>().binding!!.recyclerview
        // Three levels: province 11, city 1101, district 110101. Each tap loads the next level, so
        // the test waits for the expected first id before it taps.
        for ((name, id) in listOf("北京市" to 11, "北京市" to 1101, "东城区" to 110101)) {
            await { (areas.data().firstOrNull() as BankArea?)?.areaId == id }
            assertEquals(name, areas.item(0).findViewById<TextView>(R.id.title).text.toString())
            TestApp.tap(areas.item(0))
        }
        // After the district the picker finishes, and the field joins the three names with spaces.
        await { picker.isFinishing && b.bankArea.text == "北京市 北京市 东城区" }

        b.whouseit.setText("张三")
        b.cardnumer.setText("6222020000009999")
        b.bankname.setText("建设银行")
        b.editPhone.setText(u.phone)
        TestApp.tap(b.btnSmsGet)
        await { server.lastSmsCode(u.phone) != null }
        b.smscode.setText("000000")
        TestApp.tap(b.bindCard)
        // A wrong code shows the toast and binds nothing.
        toast("验证码错误")
        assertTrue(cards().isEmpty())
        b.smscode.setText(server.lastSmsCode(u.phone))
        TestApp.tap(b.bindCard)
        await { a.isFinishing }
        assertEquals("建设银行", cards().single().bank)
    }

    // D-10
    @Test
    fun withdrawalLogPages() {
        val u = phoneUser()
        addCard(u)
        server.grantGold(u.id, 1100)
        val id = cards()[0].id.toString()
        // Eleven withdrawals of 1 each, at 100 gold apiece, use exactly the 1100 granted, and each
        // one stays pending.
        repeat(11) { call<BankCard> { OkApi.gold_drawGold("1", id, host, it, Consumer { }) } }
        val f = bank(BankPageName.TiXianLog).page<BankTixianlogFragment>()
        val list = f.binding!!.recyclerview
        // The log's first page holds 10 rows, so the eleventh comes only with a pull-up.
        await { list.data().size == 10 }
        assertEquals("待审核", list.item(0).findViewById<TextView>(R.id.state_value).text.toString())
        val srl = f.binding!!.smartRefreshLayout
        srl.autoLoadMore()
        TestApp.awaitClock(stepMs = 50) { list.data().size == 11 && srl.state == RefreshState.None }
        assertFalse(srl.autoLoadMore()) // the short page was the last: it is not asked for again
    }
}
