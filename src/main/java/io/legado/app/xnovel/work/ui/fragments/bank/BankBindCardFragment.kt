/*
 * Collects a card holder, card number, bank, location, phone and SMS code, then submits them to
 * bind a bank card. The location field is filled only through the address picker. That picker
 * opens as the AddressList page of BankActionActivity, and its reply comes back on
 * "ADDRESS_SELECT". A separate button requests the SMS code with the "bindbankcard" purpose.
 * Success is announced on "BIND_CARD_SUCCESSFUL", and the screen then closes.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseFragment
import io.legado.app.databinding.NvFragmentBankactionBindcardBinding
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.activitys.BankActionActivity

class BankBindCardFragment : CoreBaseFragment<NvFragmentBankactionBindcardBinding>() {

    override fun initBinding(): NvFragmentBankactionBindcardBinding {
        return NvFragmentBankactionBindcardBinding.inflate(layoutInflater)
    }



    override fun initView() {
        // Registered before the picker can be opened, so the posted path string replaces the
        // location text.
        observeEvent<String>("ADDRESS_SELECT"){
            binding?.bankArea?.text = it
        }
        binding?.run {
            bankArea.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("pageName",BankActionActivity.BankPageName.AddressList)
                ARouterUtil.startActivity("/activity/BankActionActivity",bundle)
            }
            btnSmsGet.setOnClickListener {
                if (editPhone.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("电话不能为空")
                    return@setOnClickListener
                }
                // The toast and countdown run only on success. A failed request does nothing
                // visible.
                OkApi.user_sms(editPhone.text.toString(),"bindbankcard",owner!!,{
                    CompatUtil.showToastNative("验证码已发送，请注意查收")
                    btnSmsGet.run {
                        // Stopping first resets any countdown already running, so a repeat tap
                        // starts it again from the beginning.
                        task.stop() //调用倒计时类stop()
                        task.start() //调用倒计时类start()
                    }
                },{

                })
            }
            cardnumer.setOnFocusChangeListener { view, b ->
                if(!b){
                    cardnumer.text.toString().length
                }
            }
            bindCard.setOnClickListener {

                val cardHolder = whouseit.text.toString()
                val cardNumber = cardnumer.text.toString()
                val bankname = bankname.text.toString()
                val address = bankArea.text.toString()
                val phone = editPhone.text.toString()
                val smscode = smscode.text.toString()
                // Checks run in field order, and the first empty field shows its toast and aborts.
                // Only emptiness is checked, so a lone space passes.
                if(cardHolder.isEmpty()){
                    CompatUtil.showToastNative("持卡人不能为空")
                    return@setOnClickListener
                }
                if(cardNumber.isEmpty()){
                    CompatUtil.showToastNative("卡号不能为空")
                    return@setOnClickListener
                }
                if(bankname.isEmpty()){
                    CompatUtil.showToastNative("银行不能为空")
                    return@setOnClickListener
                }
                if(address.isEmpty()){
                    CompatUtil.showToastNative("所在地不能为空")
                    return@setOnClickListener
                }
                if(phone.isEmpty()){
                    CompatUtil.showToastNative("手机号不能为空")
                    return@setOnClickListener
                }

                if(smscode.isEmpty()){
                    CompatUtil.showToastNative("验证码不能为空")
                    return@setOnClickListener
                }


                // The arguments are passed in the reverse of the order they were read. Only a
                // success handler is given here.
                OkApi.gold_bindBankCard(smscode,phone,address,bankname,cardNumber,cardHolder,owner!!,{
                    // Subscribers of "BIND_CARD_SUCCESSFUL" receive true before this screen
                    // closes.
                    LiveEventBus.get<Any>("BIND_CARD_SUCCESSFUL").post(true)
                    finishActivity()
                })



            }
        }

    }








}
