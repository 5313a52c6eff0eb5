/*
 * Shows the book's cover and name, and the score label follows the rating bar as it changes. OK
 * sends the bar's progress with the book id through OkApi.bookAttr_star. A tap on the root closes
 * the dialog without sending anything.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadSartNovelBinding
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Rating dialog for currentBook; a null book still shows, with empty title and icon.
 */
class ReadStarDialog(
    val currentBook: NovelBook? = null,
) : BaseDialogFragment() {
    private val binding by viewBinding(DialogReadSartNovelBinding::bind)
    /**
     * Recomputed on every access. Null when the host activity is not a ReadBookActivity.
     */
    val callBack: ReadBookActivity? get() = activity as? ReadBookActivity

    //不设置背景色
    override fun setBackgroundColor(view: View) {
    }

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_read_sart_novel, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.apply {
            // Dismisses without submitting a score.
            root.setOnClickListener {
                dismiss()
            }
            val icon = currentBook?.icon ?: ""
            // An empty string is passed when there is no book.
            GlideImageLoader.load(icon, image)
            title.text = currentBook?.name ?: ""
            // The label shows the bar's progress (two steps a star), the score that OK sends.
            this.score.text = "您的评分: ${rating.progress}分"
            // Runs on every change, whether or not it comes from the user. It reads
            // ratingBar.progress, not the float rating argument.
            rating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                this.score.text = "您的评分: ${ratingBar.progress}分"
            }
            ok.setOnClickListener {
                LoggerUtil.out("rating.progress=${rating.progress}")
                // Submits rating.progress, the score the label shows; a null book sends id 0.
                OkApi.bookAttr_star(
                    currentBook?.id ?: 0,
                    rating.progress,
                    owner
                )
                // Dismisses right after starting the request without waiting for its result.
                dismiss()
            }
        }
    }
}
