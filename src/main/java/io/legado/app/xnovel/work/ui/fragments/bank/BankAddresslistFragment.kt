/*
 * Lets the user pick a bank's location by drilling down through up to three levels of areas in one
 * list, then hands the chosen path back to whoever is listening. One adapter is reused for every
 * level: each level's data replaces the list, and the click listener is swapped to match. The
 * shared address field builds the path as levels are chosen. The result is posted as a string on
 * "ADDRESS_SELECT" before the screen closes.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvFragmentBankactionAddresslistBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.BankArea
import io.legado.app.xnovel.work.modules.BankAreaList

class BankAddresslistFragment : CoreBaseFragment<NvFragmentBankactionAddresslistBinding>() {


    /**
     * Starts empty. The same instance serves all levels, so replaceData changes the rows without a
     * new adapter.
     */
    private var listAdapter =  AddressListAdapter(ArrayList() )
    /**
     * Null until a first-level item is tapped, which sets it. Later levels append a space and
     * their name, so picks A, B, C give "A B C".
     */
    private var address:String? =null


    override fun initBinding(): NvFragmentBankactionAddresslistBinding {
        return NvFragmentBankactionAddresslistBinding.inflate(layoutInflater)
    }

    override fun initView() {
        bindingViews()
    }

    private fun bindingViews() {
        binding?.let {
            it.recyclerview.adapter = listAdapter
            // Last level. It always appends, posts the full path and closes, and never asks for
            // more data.
            val districtListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var item =  adapter.data[position] as BankArea
                address = address + " "+ item.areaName
                LoggerUtil.out("address="+address)
                LiveEventBus.get<Any>("ADDRESS_SELECT").post(address)
                finishActivity()
            }
            //3级
            val cityListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var item =  adapter.data[position] as BankArea
                address = address + " "+ item.areaName
                // next of 0 means the area has no children, so the path so far is posted as the
                // final address.
                if( item.next == 0 ){
                    LiveEventBus.get<Any>("ADDRESS_SELECT").post(address)
                    finishActivity()
                }

                // Loads the children of the tapped area by its areaId. On success, the next tap is
                // handled by the district listener. On failure only a toast appears and the list
                // stays as it was.
                OkApi.gold_getArea("", (adapter.data[position] as BankArea).areaId.toString(), owner!!, {
                    listAdapter.replaceData(it.list)
                    listAdapter.setOnItemClickListener(districtListener)
                }, {
                    CompatUtil.showToastNative("请求失败，请重试")
                })
            }

            //2级
            val provinceListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var item =  adapter.data[position] as BankArea
                // Assigns rather than appends, so each run down the levels starts its path fresh.
                address =  item.areaName
                if( item.next == 0 ){
                    LiveEventBus.get<Any>("ADDRESS_SELECT").post(address)
                    finishActivity()
                }
                OkApi.gold_getArea("", (adapter.data[position] as BankArea).areaId.toString(), owner!!, {
                    listAdapter.replaceData(it.list)
                    listAdapter.setOnItemClickListener(cityListener)
                }, {
                    CompatUtil.showToastNative("请求失败，请重试")
                })
            }

            // The first-level listener is set before the first load, so the first rows shown are
            // handled as that level.
            listAdapter.setOnItemClickListener(provinceListener)
            // The first call passes "1" and an empty id, and its result fills the list first
            // shown.
            OkApi.gold_getArea("1", "", owner!!, {
                listAdapter.replaceData(it.list)
            }, {
                CompatUtil.showToastNative("请求失败，请重试")
            })
        }
    }

    class AddressListAdapter(list: List<BankArea>) :
        BaseQuickAdapter<BankArea, BaseViewHolder>(R.layout.nv_aditem_fl_bankaddress, list) {
        override fun convert(helper: BaseViewHolder, item: BankArea) {
            helper.setText(R.id.title, item.areaName)
        }
    }


}
