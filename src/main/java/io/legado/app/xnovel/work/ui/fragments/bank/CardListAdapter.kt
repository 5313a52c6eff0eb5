/*
 * Binds each BankCard to a row showing bank name, short card number and holder. It also registers
 * the set-default and delete views as child-click targets, so taps on them reach whatever
 * child-click listener the adapter's owner sets rather than being handled here.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.xnovel.work.modules.BankCard

class CardListAdapter(list: List<BankCard>) :
    BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.nv_aditem_fl_bankcard, list) {

    override fun convert(helper: BaseViewHolder, item: BankCard) {
        helper.addOnClickListener(R.id.bank_setdefault)
        helper.addOnClickListener(R.id.bank_delete)
        helper.setText(R.id.bank_name, item.bank)
        helper.setText(R.id.bank_number, item.short_card_no)
        helper.setText(R.id.bank_whouseit, item.bank_card_user)
        val cb = helper.getView<AppCompatTextView>(
            R.id.bank_setdefault
        )
        // A status of 1 puts the filled radio icon at the left of the set-default text; every
        // other status shows the empty one.
        cb?.setCompoundDrawablesWithIntrinsicBounds(
            if (item.status == 1) {
                R.mipmap.novel_radio_full
            } else {
                R.mipmap.novel_radio_block
            }, 0, 0, 0
        )
    }

}
