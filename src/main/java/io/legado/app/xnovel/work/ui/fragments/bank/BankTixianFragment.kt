/*
 * Runs the withdrawal form inside BankActionActivity, whose action bar it changes to show a text
 * link to the withdrawal log. gold_drawInfo supplies the current card and balances, then wires up
 * the all-amount and submit buttons. If that call fails, the error body is decoded, and code 1002
 * sends the user to the card-binding page. A "bankCard_Change" event from the cards page swaps in
 * a new card's bank, tail number and id without reloading.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseFragment
import io.legado.app.databinding.NvFragmentBankactionTixianlogBinding
import io.legado.app.utils.DesUtil
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.gone
import io.legado.app.utils.observeEvent
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.ApiModel
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.BankCard
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog
import io.legado.app.xnovel.work.utils.MyGson

class BankTixianFragment : CoreBaseFragment<NvFragmentBankactionTixianlogBinding>() {

    var waitDialog = WaitDialog()
    /**
     * Assigned only in the gold_drawInfo success callback; the submit handler and the change
     * observer read it.
     */
    lateinit var bankCard: BankCard

    override fun initBinding() = NvFragmentBankactionTixianlogBinding.inflate(layoutInflater)

    override fun initView() {
        observeLiveBus()
        this.binding?.run {
            emailTips.text =
                "提交后约3-5个工作日到账，有任何疑问可咨询" + CoreAppConfig.configSomeModel?.service_email
            // The cast requires this fragment to be hosted by BankActionActivity.
            val activity = (requireActivity() as BankActionActivity)
            activity.novelActionBar.rightMenu.gone()
            activity.novelActionBar.rightMenuText.visible()
            activity.novelActionBar.rightMenuText.text = "提现记录"
            activity.novelActionBar.rightMenuText.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("pageName", BankActionActivity.BankPageName.TiXianLog)
                ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
            }
            // Tapping the card number opens MyCards, where choosing a default posts the event
            // handled in observeLiveBus.
            bankweihao.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("pageName", BankActionActivity.BankPageName.MyCards)
                ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
            }
            OkApi.gold_drawInfo(owner, {
                bankCard = it
                bankname.text = bankCard.bank
                bankweihao.text = bankCard.short_card_no
                coinnum.text = bankCard.gold.toString() + "金币"
                rmb.text = bankCard.money.toString() + "元"
                txEdit.hint = "最低" + bankCard.money_limit + "元"
                // Fills the field with the whole money balance shown in rmb.
                txAll.setOnClickListener {
                    txEdit.setText(bankCard.money.toString())
                }
                txSubmit.clickWithTrigger(800) {
                    val amount = txEdit.text.toString()
                    if (amount.isEmpty()) {
                        CompatUtil.showToastNative("提现金额不能为空")
                        return@clickWithTrigger
                    }
                    // The minimum is inclusive: with money_limit 50, "30" is rejected and "50"
                    // passes.
                    if (amount.toFloat() < bankCard.money_limit) {
                        CompatUtil.showToastNative("提现金额不能小于" + bankCard.money_limit + "元")
                        return@clickWithTrigger
                    }
                    waitDialog.show(childFragmentManager, "waitDialog")
                    // The raw field text is sent with the current bank_id, which may have been
                    // replaced by a "bankCard_Change" event.
                    OkApi.gold_drawGold(amount, bankCard.bank_id.toString(), owner, {
                        waitDialog.dismiss()
                        // Posts a refresh event before closing the host activity.
                        LiveEventBus.get<Any>("SIGN_SUCCESS_REFRESH_FL_TAB").post(true)
                        finishActivity()
                    }) {
                        waitDialog.dismiss()
                    }
                }
            }, {
                // Any decode or parse failure is swallowed, so the page just stays as it is.
                try {
                    val body = it.second.body()
                    // Drops the first 3 and last 4 characters before decoding; a 20-character body
                    // leaves substring(3, 16), 13 characters.
                    val apiModel = MyGson.gson.fromJson(DesUtil.decode("YOUR_DES_KEY", body.substring(3, body.length - 4)), ApiModel::class.java)
                    // No other error code is handled here.
                    if (apiModel.code == 1002) {
                        val bundle = Bundle()
                        bundle.putSerializable("pageName", BankActionActivity.BankPageName.BindCard)
                        ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
                    }
                } catch (ignore: Exception) {
                }
            })
        }
    }

    fun observeLiveBus() {
        observeEvent<BankCard>("bankCard_Change") {
            bankCard.bank = it.bank
            bankCard.short_card_no = it.short_card_no
            // The posted card's id becomes bank_id, which is the value the submit request sends.
            bankCard.bank_id = it.id
            binding?.run {
                bankname.text = bankCard.bank
                bankweihao.text = bankCard.short_card_no
            }
        }
    }
}
