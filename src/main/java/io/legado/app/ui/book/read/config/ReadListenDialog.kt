/*
 * Shows a translucent read-aloud dialog where the reader can stop narration or change the speech
 * rate. On creation it turns the ttsFollowSys preference off, pushes the stored rate to ReadAloud
 * and sets the seek bar from AppConfig.ttsSpeechRate. Releasing the bar writes the new rate back
 * and, while narration is playing, briefly pauses and resumes it. Each dismissal runs the supplied
 * dismissAction before the base class handles it.
 */
package io.legado.app.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadaudioBinding
import io.legado.app.help.AppConfig
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadAloud
import io.legado.app.ui.widget.seekbar.SeekBarChangeListener
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

//听书对话框
class ReadListenDialog(var dismissAction: IAction) :BaseDialogFragment(){
    private val binding by viewBindingFragment(NvDialogReadaudioBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()   //fullscreen 沉浸式背景
    }
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction.run()
        super.onDismiss(dialog)
    }
    override fun setBackgroundColor(view: View) {}   //注销父类上下背景变黑效果

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.nv_dialog_readaudio, container)
    }

    public override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // A tap on the root view dismisses the dialog, which reaches dismissAction through
        // onDismiss.
        binding.root.setOnClickListener { dismiss() }

        initData()
        initEvent()
    }
    private fun initData(){
        // The preference is cleared every time the dialog opens, before the rate is pushed to
        // ReadAloud.
        requireContext().putPrefBoolean("ttsFollowSys", false)  // "跟随系统朗读"
        ReadAloud.upTtsSpeechRate(requireContext())      //朗读速度
        // The seek bar starts at the saved rate, so reopening the dialog shows the last chosen
        // value.
        binding.seekVoiceSpeed.progress = AppConfig.ttsSpeechRate
    }

    private fun initEvent() {
        binding.tvCancel.setOnClickListener{ dismissAllowingStateLoss() }
        binding.tvStop.setOnClickListener{
            ReadAloud.stop(requireContext())
            dismissAllowingStateLoss()
        }
        binding.seekVoiceSpeed.setOnSeekBarChangeListener(object : SeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The rate is saved only when the finger is lifted, not on each progress change,
                // so ReadAloud is updated once per drag.
                AppConfig.ttsSpeechRate = seekBar.progress
                upTtsSpeechRate()
            }
        })

    }

    private fun upTtsSpeechRate() {
        ReadAloud.upTtsSpeechRate(requireContext())
        // The pause-and-resume cycle runs only while narration is active, so playback restarts
        // after the rate update; a paused session stays paused.
        if (!BaseReadAloudService.pause) {
            ReadAloud.pause(requireContext())
            ReadAloud.resume(requireContext())
        }
    }

    override fun observeLiveBus() {}

}
