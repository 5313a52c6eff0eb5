/*
 * type picks the title and button labels, and content fills the field. Add checks that the trimmed
 * text is not empty, passes it to the callback, then dismisses. Clear empties the field, and
 * cancel closes without calling the callback.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogPurebookmarkBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.impl.PureBookmarkCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Bookmark note editor: type 0 adds a bookmark, 1 edits one; content is the text the field starts
 * with. The confirmed text goes to callback.onConfirmBookmark.
 */
class PureBookmarkDialog(
    private val type: Int,
    private val content: String,
    private val callback: PureBookmarkCallback
) : BaseDialogFragment() {
    private val binding by viewBinding(DialogPurebookmarkBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_purebookmark, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Any type other than 0 gets the edit labels: type 1 shows "编辑书签" and "保存".
            tvPurebookmarkTitle.text = if (type == 0) "添加书签" else "编辑书签"
            tvPurebookmarkAdd.text = if (type == 0) "添加" else "保存"
            edtPurebookmarkContent.setText(content)
            ivPurebookmarkClear.setOnClickListener { edtPurebookmarkContent.setText("") }
            tvPurebookmarkCancel.setOnClickListener { dismiss() }
            tvPurebookmarkAdd.setOnClickListener {
                // The field's text may be null, hence the fallback. Whitespace alone trims to
                // empty.
                val text = edtPurebookmarkContent.text?.toString()?.trim() ?: ""
                if (text.isEmpty()) {
                    CompatUtil.showToastNative("内容不能为空")
                    return@setOnClickListener
                }
                // Here the callback runs before dismiss, the reverse of the bookmark bottom sheet.
                callback.onConfirmBookmark(text)
                dismiss()
            }
        }
    }
}
