/*
 * newInstance puts the version model into the arguments, and onCreate reads it back from them. The
 * upgrade button hands the model to DownloadApkDialog. Both texts are set in code, not taken from
 * the model.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogNewVersionBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.modules.ConfigVersionModel
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Announces a new version; the upgrade button opens the download dialog for the model's APK.
 */
class NewVersionDialogFragment : BaseDialogFragment() {

    private val binding by viewBinding(DialogNewVersionBinding::bind)
    /**
     * Set in onCreate, before onFragmentCreated uses it. Creating the dialog without newInstance
     * leaves no arguments, and requireArguments then throws.
     */
    private lateinit var model: ConfigVersionModel

    companion object {
        @JvmStatic
        fun newInstance(model: ConfigVersionModel): NewVersionDialogFragment {
            val dialog = NewVersionDialogFragment()
            dialog.arguments = Bundle().apply { putSerializable("model", model) }
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = requireArguments().getSerializable("model") as ConfigVersionModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_new_version, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.content.text = "发现新版本，升级后体验更多新功能"
        binding.levelUpText.text = "立即升级"
        binding.closeImg.setOnClickListener { dismiss() }
        binding.levelUpText.setOnClickListener {
            // The download dialog is shown on parentFragmentManager before this one dismisses, so
            // it is not tied to this dialog.
            DownloadApkDialog.newInstance(model).show(parentFragmentManager, "DownloadApkDialog")
            dismiss()
        }
    }

    override fun setBackgroundColor(view: View) {
    }
}
