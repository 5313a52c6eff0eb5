/*
 * Shows the user's bank cards in a server-loaded list, with a footer that opens the card-binding
 * page and per-item buttons that make a card the default or delete it. initView sets up the
 * adapter before the first load, then reloads whenever a "BIND_CARD_SUCCESSFUL" event arrives.
 * Making a card the default changes statuses locally and posts "bankCard_Change" for other screens
 * that observe it.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvFragmentBankactionMycardsBinding
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.BankCard
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog

class BankMycardsFragment : CoreBaseFragment<NvFragmentBankactionMycardsBinding>() {
    private var listAdapter = CardListAdapter(ArrayList())

    private var waitDialog = WaitDialog()

    override fun initBinding() = NvFragmentBankactionMycardsBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding()
        observeEvent<Boolean>("BIND_CARD_SUCCESSFUL") {
            loadCards()
        }
        loadCards()
    }

    private fun loadCards() {
        // The callback hides the progress bar, reveals the list and replaces all adapter rows with
        // the returned list.
        OkApi.gold_bankList(99, this) { result ->
            binding?.progressBar?.visibility = View.GONE
            binding?.recyclerview?.visibility = View.VISIBLE
            binding?.run { listAdapter.replaceData(result.list) }
        }
    }

    private fun viewBinding() {
        this.binding?.run {
            // The adapter is attached before the footer is added and before any data arrives from
            // loadCards.
            listAdapter.bindToRecyclerView(binding?.recyclerview)
            val footView =
                CompatUtil.getLayout(R.layout.nv_footerview_addbankcard, this.recyclerview, false)
            listAdapter.addFooterView(footView)
            listAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bankCard = adapter.data[position] as BankCard
                if (view.id == R.id.bank_setdefault) {
                    waitDialog.show(childFragmentManager, "waitDialog")
                    // The status is changed locally only after the request succeeds; either
                    // outcome closes the wait dialog.
                    OkApi.gold_setBankStatus(bankCard.id.toString(), owner, {
                        waitDialog.dismiss()
                        // A card that already has status 1 causes no change and no event.
                        if (bankCard.status != 1) {
                            // Every card is reset to 0 before the chosen one is set to 1, so at
                            // most one row is marked as the default.
                            adapter.data.forEach { (it as BankCard).status = 0 }
                            bankCard.status = 1
                            adapter.notifyDataSetChanged()
                            LiveEventBus.get<Any>("bankCard_Change").post(bankCard)
                        }
                    }) { waitDialog.dismiss() }
                } else if (view.id == R.id.bank_delete) {
                    // Only the second callback sends the delete request; the first does nothing.
                    val del = ConfirmDialog("提示", "确定删除?", null, null, Consumer { }, Consumer { b ->
                        OkApi.gold_delBank(bankCard.id.toString(), owner) {
                            bankCard.status = 0
                            // The row is removed locally instead of reloading the list from the
                            // server.
                            adapter.data.remove(bankCard)
                            adapter.notifyDataSetChanged()
                        }
                    })
                    del.show(childFragmentManager, "ConfirmDialog")
                }
            }
            // The footer opens BankActionActivity on the BindCard page, and a successful bind
            // triggers the reload above.
            footView.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("pageName", BankActionActivity.BankPageName.BindCard)
                ARouterUtil.startActivity("/activity/BankActionActivity", bundle)
            }
        }
    }
}
