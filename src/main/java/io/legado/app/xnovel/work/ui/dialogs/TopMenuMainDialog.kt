/*
 * Presents a menu dialog in which each option view passes its click to a caller-supplied callback
 * and then closes the dialog. The caller must hand all nine callbacks to initData before the user
 * taps any option, because the click listeners read those lateinit fields only at tap time. The
 * dialog is made translucent on start, and tapping the root or the cancel view closes it without
 * calling anything.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogTopmenumainBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.fuckdata.HomeSjDataBean
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.HomeSjDataManager

class TopMenuMainDialog() : BaseDialogFragment() {

    private val binding by viewBinding(NvDialogTopmenumainBinding::bind)
    /**
     * Filled from HomeSjDataManager in initView; reading it before initView runs throws because it
     * is lateinit.
     */
    lateinit var mHomeSjDataBean: HomeSjDataBean

    /**
     * The callbacks are typed Consumer<Void>, so they carry no payload; each listener passes null,
     * the only value Void allows.
     */
    lateinit var editAction: Consumer<Void>
    lateinit var upAction: Consumer<Void>
    lateinit var downAction: Consumer<Void>
    lateinit var sortAction: Consumer<Void>
    lateinit var importAction: Consumer<Void>

    lateinit var gridSmallAction: Consumer<Void>
    lateinit var gridNormalAction: Consumer<Void>
    lateinit var listNormalAction: Consumer<Void>
    lateinit var listSmallAction: Consumer<Void>


    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    /**
     * Stores the callbacks; if a tap arrives before this call, the matching field is still unset
     * and throws UninitializedPropertyAccessException.
     */
    fun initData(
        editAction: Consumer<Void>,
        sortAction: Consumer<Void>,
        upAction: Consumer<Void>,
        downAction: Consumer<Void>,
        importAction: Consumer<Void>,

        gridSmallAction: Consumer<Void>,
        gridNormalAction: Consumer<Void>,
        listNormalAction: Consumer<Void>,
        listSmallAction: Consumer<Void>,
    ) {
        this.editAction = editAction
        this.gridNormalAction = gridNormalAction
        this.sortAction = sortAction
        this.upAction = upAction
        this.downAction = downAction
        this.importAction = importAction

        this.gridSmallAction = gridSmallAction
        this.listNormalAction = listNormalAction
        this.listSmallAction = listSmallAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.nv_dialog_topmenumain, container)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Left empty, so this dialog skips whatever the base class would do in this hook.
     */
    override fun setBackgroundColor(view: View) {
    }

    private fun initView() {
        mHomeSjDataBean = HomeSjDataManager.getHomeSjDataBean()
        // A tap on the root view itself, outside the option views, only closes the menu and fires
        // no callback.
        binding.root.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener {
            this.dismiss()
        }

        // Each option runs its callback first and dismisses afterwards, so the callback executes
        // while the dialog is still showing.
        binding.tvUpload.setOnClickListener {
            upAction.accept(null)
            this.dismiss()
        }
        binding.tvDown.setOnClickListener {
            downAction.accept(null)
            this.dismiss()
        }

        binding.tvEdit.setOnClickListener {
            editAction.accept(null)
            this.dismiss()
        }
        binding.tvSort.setOnClickListener {
            sortAction.accept(null)
            this.dismiss()
        }
        binding.tvImportLocal.setOnClickListener {
            importAction.accept(null)
            this.dismiss()
        }

        binding.tvGridNormal.setOnClickListener {
            gridNormalAction.accept(null)
            this.dismiss()
        }
        binding.tvGridSmall.setOnClickListener {
            gridSmallAction.accept(null)
            this.dismiss()
        }
        binding.tvListNormal.setOnClickListener {
            listNormalAction.accept(null)
            this.dismiss()
        }
        binding.tvListSmall.setOnClickListener {
            listSmallAction.accept(null)
            this.dismiss()
        }
    }
}
