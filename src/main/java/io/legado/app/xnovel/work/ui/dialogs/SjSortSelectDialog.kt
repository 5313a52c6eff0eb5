/*
 * Shows a small dialog for choosing how the home shelf list is sorted. Cancel only closes it. Each
 * sort option first stores its ListSortMode in the shared HomeSjDataManager bean. It then posts
 * the same mode on the "HOME_SJ_LIST_SORT_CHANGE" LiveEventBus channel and closes the dialog.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jeremyliao.liveeventbus.LiveEventBus

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.SjSortSelectLayoutBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.fuckdata.ListSortMode
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.HomeSjDataManager

class SjSortSelectDialog : BaseDialogFragment() {

    /**
     * The binding comes from the view returned by onCreateView, so it is only used from
     * onFragmentCreated onward.
     */
    private val binding by viewBinding(SjSortSelectLayoutBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         return inflater.inflate(R.layout.sj_sort_select_layout, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {
            cancel.setOnClickListener { dismiss() }

            tvSortRead.setOnClickListener {
                // apply changes the stored bean in place, and the result is assigned back so that
                // any setter on homeSjDataBean also sees the new mode.
                HomeSjDataManager.homeSjDataBean = HomeSjDataManager.homeSjDataBean.apply {
                    list_sort_model = ListSortMode.READ
                }
                // The bean is updated before this post, so listeners that read HomeSjDataManager
                // on the event already find the new mode.
                LiveEventBus.get<ListSortMode>("HOME_SJ_LIST_SORT_CHANGE").post(ListSortMode.READ)
                dismiss()
            }

            tvSortUpdate.setOnClickListener {
                HomeSjDataManager.homeSjDataBean = HomeSjDataManager.homeSjDataBean.apply {
                    list_sort_model = ListSortMode.UPDATE
                }
                LiveEventBus.get<ListSortMode>("HOME_SJ_LIST_SORT_CHANGE").post(ListSortMode.UPDATE)
                dismiss()
            }
        }
    }
}
