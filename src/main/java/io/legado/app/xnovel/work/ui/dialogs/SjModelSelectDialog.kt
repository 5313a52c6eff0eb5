/*
 * Lets the user pick HomeListMode.GIRD or HomeListMode.LIST for the home list, or cancel. A pick
 * writes the mode into HomeSjDataManager's homeSjDataBean and broadcasts it on LiveEventBus before
 * the dialog closes. Cancel closes the dialog without changing anything.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.SjModelSelectLayoutBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.work.fuckdata.HomeListMode
import io.legado.app.xnovel.work.utils.HomeSjDataManager
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class SjModelSelectDialog : BaseDialogFragment() {
    private val binding by viewBindingFragment(SjModelSelectLayoutBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sj_model_select_layout, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        var bind: SjModelSelectLayoutBinding = binding
        bind.cancel.setOnClickListener { dismiss() }
        bind.tvGrid.setOnClickListener {
            modifyData(HomeListMode.GIRD)
            // The mode is saved and posted before dismissing, so listeners receive the change even
            // though the dialog closes right after.
            dismiss()
        }
        bind.tvList.setOnClickListener {
            modifyData(HomeListMode.LIST)
            dismiss()
        }
    }

    // Stores the chosen list mode and notifies listeners of the change
    private fun modifyData(model: HomeListMode) {
        var manager = HomeSjDataManager
        var bean = manager.homeSjDataBean
        bean.list_model = model
        // Assigning the bean back through the property, instead of only mutating it, sends the
        // change through any setter logic on homeSjDataBean.
        manager.homeSjDataBean = bean
        // Receivers must observe this exact key, and the posted payload is the HomeListMode value
        // itself.
        LiveEventBus.get<Any>("HOME_SJ_LIST_MODEL_CHANGE").post(model)
    }

}
