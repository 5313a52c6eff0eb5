/*
 * The extra pageName picks one BankPageName, and page() maps it to a title and a new fragment.
 * initView shows the title and puts the fragment into fl_fragment. A missing extra, or one of the
 * wrong type, falls back to the card list.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.fragment.app.Fragment
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityBankactionBinding
import io.legado.app.xnovel.work.ui.fragments.bank.*
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar

/**
 * Hosts the bank page that the extra "pageName" names: card binding, withdrawal, the card list,
 * the withdrawal log and the area picker.
 */
class BankActionActivity : CoreBaseActivity<NvActivityBankactionBinding>() {

    enum class BankPageName { BindCard, Tixian, MyCards, TiXianLog, AddressList }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityBankactionBinding.inflate(layoutInflater)
    }

    /** The title bar; the withdrawal page puts its log link in the bar's right menu. */
    val novelActionBar: NovelActionBar get() = binding.actionBarView

    override fun initView() {
        val pageName = intent.getSerializableExtra("pageName") as? BankPageName ?: BankPageName.MyCards
        val (title, fragment) = page(pageName)
        novelActionBar.titleView.text = title
        // replace rather than add, so the container holds one bank page at a time.
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, fragment).commit()
    }

    /**
     * The when is exhaustive, so a new BankPageName value will not compile until it gets a title
     * and a fragment here.
     */
    private fun page(pageName: BankPageName): Pair<String, Fragment> = when (pageName) {
        BankPageName.BindCard -> "绑定银行卡" to BankBindCardFragment()
        BankPageName.Tixian -> "提现" to BankTixianFragment()
        BankPageName.MyCards -> "我的银行卡" to BankMycardsFragment()
        BankPageName.TiXianLog -> "提现记录" to BankTixianlogFragment()
        BankPageName.AddressList -> "选择地区" to BankAddresslistFragment()
    }
}
