/*
 * A bottom dialog for automatic reading that lets the user step the reading speed and pick a
 * page-turn mode, writing both to ReadBookConfig and MMKV. onAttach takes the host context as the
 * CallBack, and onFragmentCreated runs initData, initOnChange and initEvent in that order.
 * initData loads the speed values and colors the views from the current menu style. initOnChange
 * wires the speed buttons and the mode radio group, and initEvent wires exit. The host hears about
 * mode changes, stop requests and dismissal through CallBack.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadspeedBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadAloud
import io.legado.app.service.help.ReadBook
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.core.utils.MmkvUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class ReadSpeedDialog : BaseDialogFragment() {
    /**
     * Stays null when the host context does not implement CallBack, because runCatching in
     * onAttach swallows the failed cast; every callback call is then skipped.
     */
    private var callBack: CallBack? = null
    val sp_autoplay_last_speed = "sp_autoplay_last_speed"
    val sp_autoplay_last_model = "sp_autoplay_last_model"
    /**
     * Mirrors ReadBookConfig.autoReadSpeed. The buttons only let it move within 2..19, though the
     * starting value can be higher if the config already was.
     */
    var currentSpeed: Int = 0
    /**
     * Display-only counterpart that always moves opposite to currentSpeed. It is persisted, so
     * after a restart it can differ from currentSpeed by any offset.
     */
    var visibleSpeed: Int = 0
    /**
     * Page-animation code; the radio group maps to 0, 1 and 3.
     */
    var currentMode = 0
    private val binding by viewBinding(NvDialogReadspeedBinding::bind)

    override fun onStart() {
        super.onStart()

        setDialogFragmentTranslucent(dialog)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        kotlin.runCatching {
            callBack = context as CallBack
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is notified before the base dismissal runs.
        callBack?.onReadSpeedDialogDismiss()
        super.onDismiss(dialog)
        setReadMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.nv_dialog_readspeed, container)
    }

    /**
     * Left empty, so the dialog's colors come only from initData.
     */
    override fun setBackgroundColor(view: View) {
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener { dismiss() }
        // initData must run before initOnChange, because the speed handlers read currentSpeed and
        // visibleSpeed that initData sets.
        initData()
        initOnChange()
        initEvent()
    }

    private fun initData() {
        val textColor = safetyParseColor(ReadBookConfig.durConfig.menuStyleColor9) // 字体颜色
        val backgroundColor =
            safetyParseColor(ReadBookConfig.durConfig.menuStyleColor1) // 背景色
        val buttonTintCheckedStateColors =
            safetyParseColor(ReadBookConfig.durConfig.menuStyleColor3) // 选中后按钮颜色
        val buttonTintUnCheckedStateColors =
            safetyParseColor(ReadBookConfig.durConfig.menuStyleColor6) // 分隔线和速度按钮背景色
        /**
         * 设置单选按钮的颜色
         */
        val setRadiobuttonColor: (AppCompatRadioButton) -> Unit = { radiobutton: AppCompatRadioButton ->
            radiobutton.setTextColor(ColorStateList.valueOf(textColor))
            radiobutton.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),  // 选中状态
                    intArrayOf(-android.R.attr.state_checked) // 未选中状态
                ),
                intArrayOf(buttonTintCheckedStateColors, textColor)
            )
        }



        LoggerUtil.out("ReadBookConfig.autoReadSpeed=${ReadBookConfig.autoReadSpeed}")
        LoggerUtil.out("ReadBookConfig.curPageAnim()=${ReadBookConfig.config.curPageAnim()}")
        // Values below 2 are raised to 2, so an autoReadSpeed of 0 becomes 2.
        currentSpeed = if (ReadBookConfig.autoReadSpeed >= 2) {
            ReadBookConfig.autoReadSpeed
        } else {
            2
        }
        // -1 marks "nothing saved". With nothing saved, visibleSpeed starts equal to currentSpeed,
        // for example 5 and 5. One tap on the small button then gives currentSpeed 6 and
        // visibleSpeed 4.
        val last = MmkvUtil.getInt(sp_autoplay_last_speed, -1)
        if (last!=-1) {
            visibleSpeed = last

        } else {
            visibleSpeed = currentSpeed
        }
        binding.tvSpeed.setTextColor(textColor)
        binding.tvSpeed.text = "速度 : $visibleSpeed"
        // 拦截点击，避免点到内容区域时关闭弹窗
        binding.rootView.setOnClickListener { }

        binding.tvSpeedSmall.setTextColor(textColor)

        binding.tvSpeedSmall.setBackgroundColor(buttonTintUnCheckedStateColors)

        binding.tvSpeedLarg.setTextColor(textColor)
        binding.tvSpeedLarg.setBackgroundColor(buttonTintUnCheckedStateColors)

        binding.tvSpeedTitle.setTextColor(textColor)
        binding.tvExit.setTextColor(textColor)
        binding.tvMode.setTextColor(textColor)

        // 设置背景
        binding.rootView.setBackgroundColor(backgroundColor)
        binding.viewDivider.setBackgroundColor(buttonTintUnCheckedStateColors)


        setRadiobuttonColor(binding.cbShangxia)
        setRadiobuttonColor(binding.cbZuoyou)
        setRadiobuttonColor(binding.cbFugai)


    }

    private fun initOnChange() {
        binding.tvSpeedSmall.setOnClickListener {
            LoggerUtil.out("currentSpeed=" + currentSpeed)
            // At currentSpeed 19, 19 + 1 reaches 20, so only the toast is shown and nothing
            // changes.
            if (currentSpeed + 1 >= 20) {
                CompatUtil.showToastNative("最慢速度")
                return@setOnClickListener
            }
            currentSpeed = currentSpeed + 1

            visibleSpeed = visibleSpeed - 1
            MmkvUtil.putInt(sp_autoplay_last_speed, visibleSpeed)
            binding.tvSpeed.text = "速度 : $visibleSpeed"
            // The new value goes into the global config before the read-aloud rate is refreshed.
            ReadBookConfig.autoReadSpeed = currentSpeed
            upTtsSpeechRate()
        }

        binding.tvSpeedLarg.setOnClickListener {
            LoggerUtil.out("currentSpeed=" + currentSpeed)
            // At currentSpeed 2, 2 - 1 is 1, so the step is refused.
            if (currentSpeed - 1 <= 1) {
                CompatUtil.showToastNative("最大速度")
                return@setOnClickListener
            }
            currentSpeed = currentSpeed - 1
            visibleSpeed = visibleSpeed + 1
            MmkvUtil.putInt(sp_autoplay_last_speed, visibleSpeed)
            binding.tvSpeed.text = "速度 : $visibleSpeed"
            ReadBookConfig.autoReadSpeed = currentSpeed
            upTtsSpeechRate()
        }

        // Falls back to the global page animation when no mode was saved.
        currentMode = MmkvUtil.getInt(sp_autoplay_last_model, ReadBookConfig.config.curPageAnim())
       LoggerUtil.out("currentMode=" + currentMode)

        // 默认的
        when (currentMode) {
            0 -> binding.cbFugai.isChecked  = true
            1 -> binding.cbZuoyou.isChecked  = true
            3 -> {
                binding.cbShangxia.isChecked  = true
            }
        }

        // The listener is attached after the initial isChecked calls, so restoring the saved mode
        // does not clear the book's own animation or notify the host.
        binding.rgGroup.setOnCheckedChangeListener { group, checkedId ->
            // 清除书籍单独设置的翻页动画，改用全局配置
            ReadBook.book?.pageAnim = -1

            // An unknown id keeps the previous currentMode, and that value is still saved and
            // applied.
            when (checkedId) {
                R.id.cb_fugai -> currentMode = 0
                R.id.cb_shangxia -> currentMode = 3
                R.id.cb_zuoyou -> currentMode = 1
            }
            MmkvUtil.putInt(sp_autoplay_last_model,currentMode)
            ReadBookConfig.pageAnim =  currentMode
            callBack?.onReadSpeedDialogModeChange()
        }
    }

    private fun initEvent() {
        binding.tvExit.setOnClickListener {
            callBack?.onReadSpeedDialogStopPlay()
            // Dismissing here also triggers onDismiss, so the host gets onReadSpeedDialogStopPlay
            // first and then onReadSpeedDialogDismiss.
            dismissAllowingStateLoss()
        }
    }
    /**
     * 刷新朗读速度
     */
    private fun upTtsSpeechRate() {
        ReadAloud.upTtsSpeechRate(requireContext())
        // When playback is running, it is paused and resumed so the new rate takes effect. When
        // already paused, the rate is only updated.
        if (!BaseReadAloudService.pause) {
            ReadAloud.pause(requireContext())
            ReadAloud.resume(requireContext())
        }
    }



    private fun setReadMode() {
    }

    /**
     * Implemented by the host context that the fragment attaches to.
     */
    interface CallBack {

        fun onReadSpeedDialogDismiss()

        fun onReadSpeedDialogModeChange()

        fun onReadSpeedDialogStopPlay()

    }
}
