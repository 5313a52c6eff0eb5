package io.legado.app.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import io.legado.app.databinding.NvDialogLoadingBinding

/** A plain loading dialog with the layout's waiting tip. */
class WaitDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NvDialogLoadingBinding.inflate(layoutInflater).root)
    }
}
