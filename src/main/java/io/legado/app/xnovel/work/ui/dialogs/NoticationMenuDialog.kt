/*
 * initData stores the two actions and returns the dialog, so it can be chained before show.
 * Without initData, both options only close the menu. The root and cancel close the menu without
 * running any action.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NoticationDialogTopmenumainBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Menu of the notification list: mark all as read, or pick several to delete. Each option runs
 * its action and closes the menu.
 */
class NoticationMenuDialog : BaseDialogFragment() {
    private val binding by viewBinding(NoticationDialogTopmenumainBinding::bind)

    /**
     * Both default to no-ops, so a tap before initData only closes the menu.
     */
    private var readAllAction: () -> Unit = {}
    private var delMultiAction: () -> Unit = {}

    fun initData(readAllAction: () -> Unit, delMultiAction: () -> Unit): NoticationMenuDialog {
        this.readAllAction = readAllAction
        this.delMultiAction = delMultiAction
        return this
    }

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notication_dialog_topmenumain, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener { dismiss() }
        binding.tvReadAll.setOnClickListener {
            // The action runs before dismiss.
            readAllAction()
            dismiss()
        }
        binding.tvDelMulti.setOnClickListener {
            delMultiAction()
            dismiss()
        }
    }

    override fun setBackgroundColor(view: View) {
    }
}
