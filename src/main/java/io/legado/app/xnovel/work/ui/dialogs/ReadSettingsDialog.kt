/*
 * Shows the reader's bottom settings dialog, which covers screen brightness, font size, line
 * spacing, page-turn mode, background style, font download, screen rotation and resetting
 * everything. onFragmentCreated wires all controls in initView and then fills the style list in
 * initData. Each control writes to ReadBookConfig or SPUtil (and sometimes AppConfig or the
 * preferences), then asks readView to restyle and ReadBook to reload the page so the text is laid
 * out again. Closing the dialog saves ReadBookConfig and then runs dismissAction. Colours for the
 * dialog itself come from the current style's menu colour slots in upStyle.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.jeremyliao.liveeventbus.LiveEventBus

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemReadStyleNovelBinding
import io.legado.app.databinding.NvDialogReadSettingsBinding
import io.legado.app.help.AppConfig
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.widget.seekbar.SeekBarChangeListener
import io.legado.app.utils.dp
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.getIndexById
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.gone
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.ui.impl.FontSelectCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent
import io.legado.app.xnovel.work.utils.SPUtil

/**
 * 阅读界面配置的 dialog
 */
class ReadSettingsDialog(
    var readView: ReadView? = null,
    var dismissAction: IAction? = null
) : BaseDialogFragment() {


    private val binding by viewBinding(NvDialogReadSettingsBinding::bind)

    /**
     * Assigned in initView; initData and changeBg (also reached through resetSetting) read it, so
     * initView must run before either of them.
     */
    private lateinit var styleAdapter: NovelStyleAdapter


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the transparent window and slide-up animation are applied again
        // after the dialog returns from the background.
        setDialogFragmentTransparent(dialog, R.style.BottomToTopAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.nv_dialog_read_settings, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // A click that reaches the root view closes the dialog, which in turn triggers the save in
        // onDismiss.
        binding.root.setOnClickListener {
            dismiss()
        }
        // The order matters: initView creates styleAdapter, which initData then fills.
        initView()
        initData()
        initViewEvent()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the config before dismissAction runs, so the callback sees the stored values.
        ReadBookConfig.save()
        dismissAction?.run()
    }
    /**
     * 更新亮度显示状态
     */
    private fun upBrightnessState() = setScreenBrightness(AppConfig.readBrightness)

    /**
     * With auto brightness on, the window gets -1f, which lets the window follow the system
     * brightness. Otherwise the value is raised to at least 1 and divided by 255, so 0 becomes
     * 1/255 ≈ 0.004 and 128 becomes ≈ 0.50. The raw value is stored in SPUtil in both modes. The
     * returned Int truncates the float, so a manual value gives 0 below 255, and auto mode gives
     * -1.
     */
    internal fun setScreenBrightness(value: Int): Int {
        val brightness = if (!brightnessAuto()) {
            (if (value < 1) 1f else value.toFloat()) / 255
        } else {
            -1f
        }
        activity?.run {
            window.attributes = window.attributes.apply {
                screenBrightness = brightness
            }
        }
        LoggerUtil.out("brightness=${brightness}")
        SPUtil.set_sp_ScreenBrightness(value)
        return brightness.toInt()
    }

    /**
     * Reads true when the preference was never set, and false when the fragment has no context.
     */
    private fun brightnessAuto() = context?.getPrefBoolean("brightnessAuto", true) == true

    /**
     * 重置所有设置
     */
    private fun resetSetting() {
        // Resets the fonts, brightness, speech, page mode and comment overlay to fixed values. It
        // then updates the labels and radio buttons, switches to style index 0 and reloads the
        // page. For example, textSize 24 shows as "19", because the label is textSize - 5.
        ReadBookConfig.lineSpacingExtra = 12
        ReadBookConfig.textSize = 24
        // Turns auto brightness back on before upBrightnessState, so the window is returned to the
        // system brightness (-1f).
        putPrefBoolean("brightnessAuto", true)
        upBrightnessState()
        SPUtil.setTtsSpeed(5)
        SPUtil.setTtsSound("ATTRACTIVE_M")
        SPUtil.set_sp_readview_scroll_model(2)
        ReadBookConfig.textFont = ""
        readView?.upBg()
        readView?.upStyle()
        SPUtil.set_sp_reader_danmu_enable(false)
        SPUtil.set_sp_reader_danmu_transparency(128)
        SPUtil.set_sp_reader_danmu_textsize(100)
        SPUtil.set_sp_reader_danmu_speed(50)
        binding.apply {
            tvFontsize.text = (ReadBookConfig.textSize - 5).toString()
            tvFontspan.text = (ReadBookConfig.lineSpacingExtra).toString()
            // Checking a button here also fires the rgPagemode listener from initView, which
            // applies the page animation for the reset mode 2.
            when (SPUtil.get_sp_readview_scroll_model()) {
                2 -> rbReally.isChecked = true
                1 -> rbLeftorright.isChecked = true
                3 -> rbUnordown.isChecked = true
                4 -> rbNoAnim.isChecked = true
            }
            tvSettingFollowsys.setTextColor(getCompatColor(R.color.accent))
        }
        // Position 0 is passed as the row to redraw for style index 0. changeBg also re-runs
        // upStyle, so the dialog takes the new style's menu colours.
        changeBg(0, 0)
        // Reloads the chapter content without the extra flag, so the new size and spacing take
        // effect.
        ReadBook.loadContent(false)
    }

    /**
     * 更新主题
     */
    private fun upStyle() {
        (ReadBookConfig.durConfig.menuStyleColor9).safetyParseColor().let { contentColor ->//主要颜色
            val action: (AppCompatTextView) -> Unit = { textView ->
                textView.setTextColor(contentColor)
                TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(contentColor))
            }
            (ReadBookConfig.durConfig.menuStyleColor1).safetyParseColor()
                .let {//主背景
                    // Slot 1 fills the dialog's root background, and slot 9 (contentColor) is the
                    // text and icon tint used throughout.
                    binding.rootView.setBackgroundColor(it)
                }

            (ReadBookConfig.durConfig.menuStyleColor2).safetyParseColor()
                .let {//侧方背景
                // Slot 2 tints the backgrounds of both brightness icons.
                binding.ivLightLeftIcon.backgroundTintList = ColorStateList.valueOf(it)
                binding.ivLightRightIcon.backgroundTintList = ColorStateList.valueOf(it)

            }

            (ReadBookConfig.durConfig.menuStyleColor3).safetyParseColor()
                .let {//特殊颜色
                // Radio buttons take slot 3 when checked and contentColor when unchecked; their
                // labels always use contentColor.
                val action3: (AppCompatRadioButton) -> Unit = { textView ->
                    textView.setTextColor(ColorStateList.valueOf(contentColor))
                    textView.buttonTintList = ColorStateList(arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)),
                        intArrayOf(
                            it,
                            contentColor
                        )
                    )
                }
                binding.apply {
                    binding.tvFontspanLarg.setImageTintList(ColorStateList.valueOf(contentColor))
                    binding.tvFontspanSmall.setImageTintList(ColorStateList.valueOf(contentColor))
                    binding.tvFontsizeLarg.setImageTintList(ColorStateList.valueOf(contentColor))
                    binding.tvFontsizeSmall.setImageTintList(ColorStateList.valueOf(contentColor))
                    binding.tvFontsize.setTextColor(ColorStateList.valueOf(contentColor))
                    binding.tvFontspan.setTextColor(ColorStateList.valueOf(contentColor))
                    binding.tvFontspan.setTextColor(ColorStateList.valueOf(contentColor))
                    binding.tvPageAnim.setTextColor(ColorStateList.valueOf(contentColor))
                    action(screenRotate)
                    action(settingReset)
                    action(moreSetting)
                    action3(rbNoAnim)
                    action3(rbReally)
                    action3(rbLeftorright)
                    action3(rbUnordown)
                }
            }


            (ReadBookConfig.durConfig.menuStyleColor7).safetyParseColor()
                .let {//进度条颜色
                // Slot 7 colours the progress of the background bar, which mirrors the brightness
                // slider in onProgressChanged.
                binding.progressSeekbarBg.progressTintList = ColorStateList.valueOf(it)
            }
            (ReadBookConfig.durConfig.menuStyleColor6).safetyParseColor()
                .let {//色块特殊颜色
                // Slot 6 is the chip colour, used for the background bar's track and for the
                // backgrounds of the three button labels and the two stepper rows.
                binding.progressSeekbarBg.progressBackgroundTintList =
                    ColorStateList.valueOf(it)
                val action2: (AppCompatTextView) -> Unit = { textView ->
                    textView.setTextColor(contentColor)
                    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(contentColor))
                    textView.backgroundTintList = ColorStateList.valueOf(it)
                }
                binding.apply {
                    action2(tvSettingCustomcolors)
                    action2(tvFontChange)
                    action2(tvSettingFollowsys)
                    binding.layoutTextSize.backgroundTintList = ColorStateList.valueOf(it)
                    binding.layoutFontspan.backgroundTintList = ColorStateList.valueOf(it)
                }
            }

            // 进度小圆点的颜色
            binding.progressSeekbar.thumbTintList = ColorStateList.valueOf(
                ReadBookConfig.durConfig.menuStyleColor3.safetyParseColor()
            )

        }
    }


    /**
     * 初始化view
     */
    private fun initView() {
        binding.apply {
            settingReset.setOnClickListener {
                resetSetting()
            }
            // Requests landscape only when the device is currently in portrait. Any other
            // orientation requests portrait.
            screenRotate.setOnClickListener {
                activity?.run {
                    requestedOrientation =
                        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        else
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

            }
            // Dismissing after navigation also saves ReadBookConfig through onDismiss.
            moreSetting.setOnClickListener {
                ARouterUtil.startActivity("/activity/ReadSettingActivity")
                dismiss()
            }
            // Opens the custom background screen by its route and then closes this dialog, which
            // saves ReadBookConfig through onDismiss.
            tvSettingCustomcolors.setOnClickListener {
                ARouterUtil.startActivity("/activity/ReadBackgroundActivity")
                dismiss()
            }

            // The "follow system" label is highlighted in the accent colour while auto brightness
            // is on.
            if (context?.getPrefBoolean(
                    "brightnessAuto",
                    true
                ) == true
            ) {
                tvSettingFollowsys.setTextColor(requireContext().getCompatColor(R.color.accent))
            }
            // Switches back to auto brightness: the window then follows the system (-1f), and the
            // label is highlighted again.
            tvSettingFollowsys.setOnClickListener {
                context?.let { ctx ->
                    ctx.putPrefBoolean("brightnessAuto", true)
                    upBrightnessState()
                    tvSettingFollowsys.setTextColor(ctx.getCompatColor(R.color.accent))
                }
            }

            context?.let { context ->
                //设置屏幕亮度初始化
                progressSeekbar.progress = SPUtil.get_sp_ScreenBrightness().let {
                    // A stored brightness of -1 means none has been saved yet. In that case the
                    // system's SCREEN_BRIGHTNESS is used, or 128 if that setting cannot be read.
                    if (it==-1){
                        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS,128)
                    }else{
                        it
                    }
                }
            }
            // The listener is attached after the initial progress is set, so opening the dialog
            // does not change the window brightness.
            progressSeekbar?.setOnSeekBarChangeListener(object : SeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    progressSeekbarBg.progress = progress
                    // Only drags by the user change the brightness; changes made in code only
                    // update the background bar.
                    if (fromUser) {
                        setScreenBrightness(progress)
                    }
                }

                // Turns auto brightness off when a drag starts, so that the setScreenBrightness
                // calls during the drag compute a manual value. The follow-system label is greyed
                // out.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    context?.let { ctx ->
                        ctx.putPrefBoolean("brightnessAuto", false)
                        tvSettingFollowsys.setTextColor(ctx.getCompatColor(R.color.color_9DA3AC))
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // AppConfig.readBrightness is updated only when the drag is released;
                    // upBrightnessState reads this value later.
                    AppConfig.readBrightness = seekBar.progress
                }

            })


            // 背景色列表
            styleAdapter = NovelStyleAdapter()
            rvColorStyle.adapter = styleAdapter


            tvFontsize.text = (ReadBookConfig.textSize - 5).toString()
            tvFontsizeSmall.setOnClickListener {
                ReadBookConfig.textSize.let {
                    // The shown size (textSize - 5) may not drop below 10, so textSize stops at
                    // 15. At 15, 15 - 5 - 1 = 9 < 10, so a toast is shown and nothing changes.
                    if (it - 5 - 1 < 10) {
                        CompatUtil.showToastNative("字体已到达最小")
                        return@setOnClickListener
                    } else {
                        ReadBookConfig.textSize = it - 1
                    }
                }
                // Each change restyles the view, reloads the content and then refreshes the label.
                // An early return after the toast skips all three steps.
                readView?.upBg()
                readView?.upStyle()
                ReadBook.loadContent(false)
                tvFontsize.text = (ReadBookConfig.textSize - 5).toString()
            }
            tvFontsizeLarg.setOnClickListener {
                ReadBookConfig.textSize.let {
                    // The shown size may not exceed 50, so textSize stops at 55. At 55, 55 + 1 - 5
                    // = 51 > 50, so the change is refused.
                    if (it + 1 - 5 > 50) {
                        CompatUtil.showToastNative("字体已到达最大")
                        return@setOnClickListener
                    } else {
                        ReadBookConfig.textSize = it + 1
                    }
                }
                readView?.upBg()
                readView?.upStyle()
                ReadBook.loadContent(false)
                tvFontsize.text = (ReadBookConfig.textSize - 5).toString()
            }

            tvFontspan.text = ReadBookConfig.lineSpacingExtra.toString()
            tvFontspanSmall.setOnClickListener {
                ReadBookConfig.lineSpacingExtra.let {
                    // Line spacing is shown as stored and kept within 10..20. From 10, one step
                    // down would reach 9, so it is refused.
                    if (it - 1 < 10) {
                        CompatUtil.showToastNative("间距已到达最小")
                        return@setOnClickListener
                    } else {
                        ReadBookConfig.lineSpacingExtra = it - 1
                    }
                }
                readView?.upBg()
                readView?.upStyle()
                ReadBook.loadContent(false)
                tvFontspan.text = ReadBookConfig.lineSpacingExtra.toString()
            }
            tvFontspanLarg.setOnClickListener {
                ReadBookConfig.lineSpacingExtra.let {
                    // From 20, one step up would reach 21, so it is refused.
                    if (it + 1 > 20) {
                        CompatUtil.showToastNative("间距已到达最大")
                        return@setOnClickListener
                    } else {
                        ReadBookConfig.lineSpacingExtra = it + 1
                    }
                }
                readView?.upBg()
                readView?.upStyle()
                ReadBook.loadContent(false)
                tvFontspan.text = ReadBookConfig.lineSpacingExtra.toString()
            }

            //翻页模式
            when (SPUtil.get_sp_readview_scroll_model()) {
                2 -> rbReally.isChecked = true
                1 -> rbLeftorright.isChecked = true
                3 -> rbUnordown.isChecked = true
                4 -> rbNoAnim.isChecked = true
            }
            // The mode is read from the tag of the checked button, parsed as an Int, so every
            // button in rgPagemode needs a numeric tag. The mode is written to SPUtil, the open
            // book and ReadBookConfig before readView changes its page animation.
            rgPagemode.setOnCheckedChangeListener { _, checkedId ->
                rgPagemode.getChildAt(rgPagemode.getIndexById(checkedId)).tag.toString().toInt()
                    .let {
                        SPUtil.set_sp_readview_scroll_model(it)
                        ReadBook.book?.let { book ->
                            book.pageAnim = it
                        }

                        ReadBookConfig.pageAnim = it
                        readView?.upPageAnim()
                    }
            }

            tvFontChange.setOnClickListener {
               // The font dialog is shown as a child fragment. When a font is picked, its path
               // becomes the reading font and the page is restyled and reloaded.
               val mDialog = DownloadFontDialog(readView, object :FontSelectCallback{
                    override fun onSelect(fontInfo: FontInfo) {
                        ReadBookConfig.textFont = fontInfo.fontPath
                        readView?.upBg()
                        readView?.upStyle()
                        ReadBook.loadContent(false)
                    }
                })
                mDialog.show(childFragmentManager,"DownloadFontDialog")
            }
        }
        // Runs after all views are bound, so that every view it tints already exists.
        upStyle()
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        //初始化背景
        styleAdapter.setItems(
            ReadBookConfig.configList.filter {
                // Keeps configs with bgType 0. Configs with bgType 10001 are kept only when a
                // custom palette colour exists, and all others are dropped. The stable sort places
                // the bgType 0 entries first, in their original order, followed by 10001.
                if (it.bgType != 0 && (it.bgType != 10001 || ReadBookConfig.customPaletteBgColor == null)) {
                    return@filter false
                }
                return@filter true
            }.sortedBy { it.bgType }
        )
    }


    private fun initViewEvent() = binding.apply {

    }

    /*
            * 改变背景
            */
    private fun changeBg(index: Int, position: Int) {
        // iSel is the row of the previously selected style, found before styleSelect changes. For
        // example, if styleSelect is 0 at row 0 and the item with index 3 at row 2 is tapped, rows
        // 0 and 2 are redrawn.
        val iSel = styleAdapter.items.map { it.index }.indexOf(ReadBookConfig.styleSelect)
        // Picking the style that is already selected skips the update, the event and the saving.
        // upStyle still runs.
        if (index != ReadBookConfig.styleSelect) {

            ReadBookConfig.styleSelect = index
            ReadBookConfig.upBg()
            styleAdapter.notifyItemChanged(iSel)
            styleAdapter.notifyItemChanged(position)
            // Posts on the "upConfig" event channel so other listeners refresh, then stores the
            // selected index in SPUtil.
            LiveEventBus.get<Any>("upConfig").post(true)
            SPUtil.putCurrentBgIndex(index)
        }
        upStyle()
    }

    override fun setBackgroundColor(view: View) {
    }

    /**
     * Declared inner so item clicks can call changeBg. The constructor calls requireContext, so it
     * can only be created once the fragment is attached, as it is in initView.
     */
    inner class NovelStyleAdapter :
        RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleNovelBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleNovelBinding {
            return ItemReadStyleNovelBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleNovelBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            binding.run {
                // Each row shows a 100 x 150 preview of the style's current background.
                ivStyle.setImageDrawable(item.curBgDrawable(100, 150))
                ivStyle.setBorderWidth(1.dp)
                tvSel.gone()
                // The selected style gets a border in the current text colour and a visible check
                // mark. Every other style gets a light border and a hidden mark.
                if (item.index == ReadBookConfig.styleSelect) {
                    ivStyle.setBorderColor(ReadBookConfig.durConfig.curTextColor())
                    tvSel.visible()
                } else {
                    ivStyle.setBorderColor(Color.parseColor("#E8E8D0"))
                    tvSel.gone()
                }

                // The check mark is grey for the row at adapter position 10 and white for every
                // other row.
                tvSel.setImageTintList(if (holder.adapterPosition == 10) ColorStateList.valueOf(Color.GRAY) else ColorStateList.valueOf(Color.WHITE))
                ivStyle.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it matches the row's current place in the list.
                    changeBg(item.index, holder.adapterPosition)
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleNovelBinding) {
        }
    }
}
