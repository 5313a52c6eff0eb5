/*
 * Bottom-anchored read-aloud panel for ReadBookActivity that lets the user stop narration or
 * change its speech rate. Opening and closing are paired through the activity's bottomDialog
 * counter: onCreateView increments it, and onDismiss decrements it and then runs dismissAction.
 * Once the view exists, initData syncs the seek bar with AppConfig.ttsSpeechRate and initEvent
 * wires the controls.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.content.DialogInterface
import io.legado.app.R
import io.legado.app.databinding.NvDialogReadaudioBinding
import io.legado.app.help.AppConfig
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadAloud
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.book.read.config.ReadAloudBaseDialog
import io.legado.app.ui.widget.seekbar.SeekBarChangeListener
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.ifuntions.IAction

class ReadAudioDialog(var dismissAction: IAction) : ReadAloudBaseDialog(){

    private val binding by viewBinding(NvDialogReadaudioBinding::bind)

    override fun onStart() {
        super.onStart()
        //去掉半透明背景
        if (dialog != null) {
            // The window only exists once the dialog is shown, so styling happens here: zero dim
            // and bottom gravity leave the page visible above the panel.
            dialog?.window?.also { window ->
                window.clearFlags(2)
                window.setBackgroundDrawableResource(R.color.background)
                window.decorView.setPadding(0, 0, 0, 0)
                val layout = window.attributes
                layout.dimAmount = 0f // 黑暗度
                layout.gravity = Gravity.BOTTOM // 显示在底部
                window.attributes = layout
                //设置dialog的宽度铺满全屏，高度自适应
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as ReadBookActivity).bottomDialog--
        dismissAction?.run()
    }

    /**
     * The host must be ReadBookActivity because the cast is unchecked, and this increment must
     * stay matched by the decrement in onDismiss; callBack becomes null when the host does not
     * implement CallBack.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as ReadBookActivity).bottomDialog++
        (activity as? CallBack).let { callBack = it }

        var view = inflater.inflate(R.layout.nv_dialog_readaudio, container)
        return view
    }

    override fun onFragmentCreated(v: View, savedInstanceState: Bundle?) {
        initData()
        initEvent()
    }

    override fun setBackgroundColor(view: View) {
        //不设置背景
    }

    override fun observeLiveBus() {

    }

    /**
     * Runs on every opening, clearing the ttsFollowSys preference before re-applying the stored
     * rate and mirroring it on the seek bar.
     */
    private fun initData() {
        //再次打开，清除标志位
        requireContext().putPrefBoolean("ttsFollowSys", false)
        ReadAloud.upTtsSpeechRate(requireContext())
        binding.seekVoiceSpeed.progress = AppConfig.ttsSpeechRate
    }

    private fun initEvent() {
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Unlike Cancel, which only closes the panel, this also stops narration.
        binding.tvStop.setOnClickListener {
            ReadAloud.stop(requireContext())
            dismissAllowingStateLoss()

        }

        binding.seekVoiceSpeed.setOnSeekBarChangeListener(object :
            SeekBarChangeListener {
            // The rate is saved only when the drag ends, so intermediate positions never touch
            // AppConfig or restart speech.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                AppConfig.ttsSpeechRate = seekBar.progress
                upTtsSpeechRate()
            }
        })
    }

    /**
     * When narration is not paused, it is paused and resumed so that it restarts at the new speed.
     */
    private fun upTtsSpeechRate() {
        ReadAloud.upTtsSpeechRate(requireContext())

        //没有暂停的情况下，设置速度，需要重新开启朗读
        if (!BaseReadAloudService.pause) {
            ReadAloud.pause(requireContext())
            ReadAloud.resume(requireContext())
        }
    }

}
