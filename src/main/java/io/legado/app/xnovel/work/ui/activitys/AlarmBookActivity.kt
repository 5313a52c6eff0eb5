/*
 * Lets a logged-in user request a book by name and author, and shows weekly request counts with a
 * rotating list of fulfilled titles. initView first starts loadData, which fetches the counts
 * through OkApi and feeds successList into the view flipper. It then sets up the submit button. A
 * submit checks login and both fields in turn, shows a loading dialog, and on the callback
 * dismisses the dialog and closes the screen.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import core.CoreBaseActivity

import io.legado.app.R
import io.legado.app.databinding.NvActivityAlarmbookBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager

class AlarmBookActivity : CoreBaseActivity<NvActivityAlarmbookBinding>() {

    override val binding by lazy {
        NvActivityAlarmbookBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadData()
        binding.actionBarView.titleView.text = "我要找书"
        binding.submit.clickWithTrigger(time = 800) {
            if (!UserCenterManager.isLogin()) {
                CompatUtil.showToastNative("请先登录")
                return@clickWithTrigger
            }
            // Fields are only checked for emptiness, so a name of spaces passes. The first failing
            // check toasts and returns, so one tap shows at most one message.
            if (binding.edit1.text.toString().isEmpty()) {
                CompatUtil.showToastNative("书本名称不能为空")
                return@clickWithTrigger
            }
            if (binding.edit2.text.toString().isEmpty()) {
                CompatUtil.showToastNative("作者名称不能为空")
                return@clickWithTrigger
            }
            showLoading()
            OkApi.index_lackBook(binding.edit1.text.toString(),binding.edit2.text.toString(),owner){
                dismissLoading()
                CompatUtil.showToastNative("已提交")
                finish()
            }
        }
    }

    fun loadData(){
        // The error lambda is empty, so a failed fetch leaves the labels and flipper as the layout
        // defines them.
        OkApi.findBookInfo(CoreAppOwner(),{
            binding.textView11.text="${it.lackBookWeekFindNum} 本"
            binding.textView15.text="${it.lackBookWeekHelpNum} 人"
            binding.textView19.text="${it.lackBookHelpPeople} 人"
            initPushUpViewFlipper(it.successList)
        },{})
    }

    inner class InnerAdapter(dataList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.recommend_search_item, dataList
    ) {

        override fun getItemCount(): Int {
            return Integer.MAX_VALUE
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.reg_btn_login, item)
        }
    }

    private fun getFlipperView(list: List<String>): List<View> {
        val flipperViews: MutableList<View> = ArrayList<View>()
        for (text in list) {
            // The cast requires item_text_view's root view to be a TextView.
            val v = View.inflate(this, R.layout.item_text_view, null)
            (v as TextView).text = text
            flipperViews.add(v)
        }
        return flipperViews
    }

    private fun initPushUpViewFlipper(list: List<String>) {
        val viewFlipper = binding.pushUpFlipper
        // Clearing first stops a repeated load from stacking duplicate children.
        viewFlipper.removeAllViews()
        for (view in getFlipperView(list)) {
            viewFlipper.addView(view)
        }
        viewFlipper.startFlipping()
        // Each child stays for 2000 ms before the push-up animations swap it out.
        viewFlipper.setFlipInterval(2000)
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in))
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out))
    }

}
