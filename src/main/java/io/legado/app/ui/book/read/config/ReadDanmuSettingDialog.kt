/*
 * Shows a bottom settings panel for the reading danmaku overlay, with seek bars for transparency,
 * text scale and scroll speed. When the view is created, each bar is loaded from its SPUtil
 * preference, its label is set, and the value is pushed into pureDanmuView's danmuContext. After
 * that, listeners save user changes and apply them to the context. The panel is colored from the
 * current ReadBookConfig menu style, and every dismissal runs dismissAction.
 */
package io.legado.app.ui.book.read.config

import android.content.res.ColorStateList
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.appcompat.widget.AppCompatSeekBar

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadDanmusettingNovelBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.book.read.pure.PureDanmuView
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.SPUtil

/**
 * danmuContext is read again from pureDanmuView at each use rather than cached. dismissAction
 * defaults to a no-op, so callers that don't pass one get nothing run on dismiss.
 */
class ReadDanmuSettingDialog(var pureDanmuView: PureDanmuView, var dismissAction: IAction = IAction { }) : BaseDialogFragment() {

    private val binding by viewBinding(DialogReadDanmusettingNovelBinding::bind)

    val callBack: ReadBookActivity? get() = (activity as? ReadBookActivity)

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, so the translucent window setup is applied again
        // after the dialog returns from the background.
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_read_danmusetting_novel, container)
    }



    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers every way of closing, including the cancel text, a tap outside the panel and the
        // back key. It runs before the base class handles the dismissal.
        dismissAction.run()
        super.onDismiss(dialog)
    }

    private fun initView(){
        // rootView's empty click listener consumes taps inside the panel. Without it they would
        // fall through to root, whose listener dismisses, so only taps outside the panel close the
        // dialog.
        binding.apply {
            //外框
            rootView.setOnClickListener { }
            tvCancel.setOnClickListener {
                dismiss()
            }
            //空白
            root.setOnClickListener {
                dismiss()
            }

            //透明度
            initTrans()
            initSeekFontsize()
            initSeekSpeed()
            upStyle(this)
        }
    }

    private fun upStyle(binding: DialogReadDanmusettingNovelBinding) {
        binding.run {
            // The colors are read from durConfig each time the view is built, so a changed menu
            // style shows up the next time the dialog opens.
            val  primaryTextColor = ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor()
            val  bgColor = ReadBookConfig.durConfig.menuStyleColor1.safetyParseColor()
            val  stripColor = ReadBookConfig.durConfig.menuStyleColor6.safetyParseColor()
            val  seekbarColor = ReadBookConfig.durConfig.menuStyleColor8.safetyParseColor()
            // The thumb and the filled part take the text color, while the unfilled track takes
            // menuStyleColor8.
            val updateSeekbarColor = { seekBar: AppCompatSeekBar ->
                seekBar.thumbTintList = ColorStateList.valueOf(primaryTextColor)
                seekBar.progressTintList = ColorStateList.valueOf(primaryTextColor)
                seekBar.progressBackgroundTintList = ColorStateList.valueOf(seekbarColor)
            }
            rootView.setBackgroundColor(bgColor)
            tvAlphaTitle.setTextColor(primaryTextColor)
            tvFontTitle.setTextColor(primaryTextColor)
            tvSpeedTitle.setTextColor(primaryTextColor)
            tvSeekFont.setTextColor(primaryTextColor)
            tvSeekSpeed.setTextColor(primaryTextColor)
            tvSeekTrans.setTextColor(primaryTextColor)
            tvCancel.setTextColor(primaryTextColor)
            viewDivider.setBackgroundColor(stripColor)
            updateSeekbarColor(danmuSeekbarTrans)
            updateSeekbarColor(danmuSeekbarFontsize)
            updateSeekbarColor(danmuSeekbarSpeed )
        }

    }

    //透明度
    private fun initTrans() {
        binding.apply {
            val danmuContext = pureDanmuView.danmuContext
            // If the context is null, the bar keeps its layout default and nothing is applied, but
            // the listener below is still attached.
            if (danmuContext != null) {
                // Progress is treated as an 8-bit alpha. A stored value of 204 gives 204/255 =
                // 0.8, shown as "80%" and applied as transparency 0.8.
                danmuSeekbarTrans.progress = SPUtil.get_sp_reader_danmu_transparency()
                var transP =
                    danmuSeekbarTrans.progress.toFloat()
                tvSeekTrans.setText((transP / 255 * 100).toInt().toString() + "%")
                danmuContext.setDanmakuTransparency((transP / 255))
            }
            // The listener is registered after the initial progress is set, so loading the stored
            // value does not write it back.
            danmuSeekbarTrans.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    var progress = seekBar.progress
                    // Transparency is saved on every change, including ones that are not from the
                    // user, but it is only applied to the context when the drag ends.
                    SPUtil.set_sp_reader_danmu_transparency(progress)
                    // Float division keeps the percentage from collapsing to 0. For example, 128 /
                    // 255 × 100 gives 50%.
                    tvSeekTrans.setText((progress / 255.0f * 100f).toInt().toString() + "%")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val danmuContext = pureDanmuView.danmuContext
                    if (danmuContext != null) {
                        val alpha = seekBar.progress.toFloat()
                        LoggerUtil.out("danmuSeekbarTrans:$alpha")
                        danmuContext.setDanmakuTransparency(alpha / 255)
                    }
                }
            })
        }
    }

    //控制大小
    private fun initSeekFontsize() {
        binding.apply {
            val danmuContext = pureDanmuView.danmuContext
            if (danmuContext != null) {
                danmuSeekbarFontsize.progress = SPUtil.get_sp_reader_danmu_textsize()
                refreshFontText(danmuSeekbarFontsize.progress)
                // Maps progress onto a 0–2 scale. With a max of 200, progress 100 gives scale 1.0
                // and progress 200 gives 2.0.
                val scale = danmuSeekbarFontsize.progress * 2f / danmuSeekbarFontsize.max
                danmuContext.setScaleTextSize(scale)
                LoggerUtil.out(
                    "initSeekFontsize init scaleTextSize=" + danmuContext.scaleTextSize + ",progress=" + danmuSeekbarFontsize.progress
                )
            }
            danmuSeekbarFontsize.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val danmuContext = pureDanmuView.danmuContext
                    if (danmuContext != null) {
                        // Unlike transparency, text size is saved, relabeled and applied only when
                        // the drag ends, and only while a context exists.
                        SPUtil.set_sp_reader_danmu_textsize(seekBar.progress)
                        refreshFontText(seekBar.progress)
                        val f = seekBar.progress * 2f / seekBar.max
                        danmuContext.setScaleTextSize(f)
                        LoggerUtil.out("initSeekFontsize onStopTrackingTouch scale=" + f + ",progress=" + seekBar.progress)
                    }
                }
            })
        }
    }

    //调整字号文字
    fun refreshFontText(progress: Int) {
        // Bands 0–66 show small, 67–132 standard and 133–200 large. A value outside 0–200 leaves
        // the label unchanged.
        if ((progress >= 0 && progress <= 66) == true) {
            binding.tvSeekFont.setText("小")
        } else if ((progress >= 67 && progress <= 132) == true) {
            binding.tvSeekFont.setText("标准")
        } else if ((progress >= 133 && progress <= 200) == true) {
            binding.tvSeekFont.setText("大")
        }
    }

    //调整速度
    private fun initSeekSpeed() {
        binding.apply {
            val danmuContext = pureDanmuView.danmuContext
            if (danmuContext != null) {
                danmuSeekbarSpeed.progress = SPUtil.get_sp_reader_danmu_speed()
                refreshSpeedText(danmuSeekbarSpeed.progress)
                // The factor falls as progress rises. With a max of 100, progress 0 gives 1.5,
                // progress 50 gives 1.0 and progress 100 gives 0.5.
                danmuContext.setScrollSpeedFactor(1.5f - danmuSeekbarSpeed.progress.toFloat() / danmuSeekbarSpeed.max)
                LoggerUtil.out("scrollSpeedFactor=" + danmuContext.scrollSpeedFactor + ",progress=" + danmuSeekbarSpeed.progress)
            }
            danmuSeekbarSpeed.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val danmuContext = pureDanmuView.danmuContext
                    if (danmuContext != null) {
                        SPUtil.set_sp_reader_danmu_speed(seekBar.progress)
                        refreshSpeedText(seekBar.progress)
                        // This reads the max from the binding's bar, which is the same bar as
                        // seekBar, so the result matches the initial formula.
                        val f = seekBar.progress.toFloat() / danmuSeekbarSpeed.max
                        val speed = 1.5f - f
                        danmuContext.setScrollSpeedFactor(speed)
                        LoggerUtil.out("pec:" + f + ",speed=" + speed + ",progress=" + seekBar.progress)
                    }
                }
            })
        }
    }

    //调整速度文字
    fun refreshSpeedText(progress: Int) {
        // Bands 0–33 show slow, 34–66 normal and 67–100 fast. Any other value keeps the previous
        // label.
        if ((progress >= 0 && progress <= 33) == true) {
            binding.tvSeekSpeed.setText("慢")
        } else if ((progress >= 34 && progress <= 66) == true) {
            binding.tvSeekSpeed.setText("正常")
        } else if ((progress >= 67 && progress <= 100) == true) {
            binding.tvSeekSpeed.setText("快")
        }
    }

    // The empty body stops the base class from setting a background. The panel's color comes only
    // from upStyle.
    override fun setBackgroundColor(view: View) {
        //不干预父类方法
    }
}
