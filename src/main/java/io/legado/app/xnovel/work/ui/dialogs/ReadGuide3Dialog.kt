/*
 * Shows a full-screen guide dialog over the reader, with a transparent window, and colours its
 * embedded settings panel from the current reading config. onCreate picks the full-screen theme.
 * onCreateView sets light bar icons and inflates the layout. onStart makes the dialog window
 * transparent. onFragmentCreated first recolours the panel in upStyle and then wires the close
 * control, which dismisses the dialog and then notifies the ReadGuideCallback given to the
 * constructor.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadReadguide3Binding
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.impl.ReadGuideCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

/**
 * callbacks is only read when the close control is tapped, so a caller may replace it any time
 * before that.
 */
class ReadGuide3Dialog(var callbacks: ReadGuideCallback) : BaseDialogFragment() {
    /**
     * The binding is tied to this fragment's view, so it is only touched from onFragmentCreated
     * onward, once that view exists.
     */
    private val binding by viewBinding(NvDialogReadReadguide3Binding::bind)

    override fun onStart() {
        super.onStart()
        // This runs in onStart because by then the dialog and its window exist. In onCreate the
        // dialog has not been built yet.
        setDialogFragmentTransparent(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // In a DialogFragment the dialog is built before onCreateView, so the window is normally
        // there. If the dialog or its window is null, the bar styling is skipped and inflation
        // still goes ahead.
        dialog?.run {
            window?.run {
                ImmersionBar.with(this@ReadGuide3Dialog)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init()
            }
        }

        return inflater.inflate(R.layout.nv_dialog_read_readguide3, container)
    }

    /**
     * Parses six menu colours from ReadBookConfig.durConfig with safetyParseColor and applies them
     * to the settings panel. The three lambdas group the repeated treatments: the first tints text
     * and drawables, the second adds a background tint, and the third covers radio buttons.
     */
    private fun upStyle(){
        val ctr1 = ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor()//菜单字体颜色
        val ctr2 = ReadBookConfig.durConfig.menuStyleColor1.safetyParseColor()//菜单背景
        val ctr3 = ReadBookConfig.durConfig.menuStyleColor2.safetyParseColor()//菜单背景图标
        val ctr4 = ReadBookConfig.durConfig.menuStyleColor3.safetyParseColor()//滑动块颜色
        val ctr5 = ReadBookConfig.durConfig.menuStyleColor6.safetyParseColor()//按钮背景颜色
        val ctr6 = ReadBookConfig.durConfig.menuStyleColor7.safetyParseColor()//滑动条颜色

        val settingItemType1 = { view:androidx.appcompat.widget.AppCompatTextView ->
            view.setTextColor(ctr1)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ctr1))
        }
        // Same as settingItemType1, plus a background tint with ctr5, the button background
        // colour.
        val settingItemType2 = { view:androidx.appcompat.widget.AppCompatTextView ->
            view.setTextColor(ctr1)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ctr1))
            view.setBackgroundTintList(ColorStateList.valueOf(ctr5))
        }
        // The checked state set is listed first, so a checked radio button tints with ctr4 and an
        // unchecked one matches the second set and gets ctr1. ColorStateList uses the first state
        // set that matches, so swapping the two entries would change which colour shows.
        val settingItemType3 = { view:androidx.appcompat.widget.AppCompatRadioButton ->
            view.setTextColor(ColorStateList.valueOf(ctr1))
            view.setButtonTintList(ColorStateList(arrayOf(intArrayOf(
                android.R.attr.state_checked),intArrayOf((
                    -android.R.attr.state_checked)))
                ,intArrayOf(ctr4,ctr1)
            ))
        }

        binding.run {
            layoutSetting.rootView.run { setBackgroundColor(ctr2) }
            layoutSetting.tvFontspanLarg.run{ imageTintList = ColorStateList.valueOf(ctr1)}
            layoutSetting.tvFontspanSmall.run{ imageTintList = ColorStateList.valueOf(ctr1)}
            layoutSetting.tvFontsizeLarg.run{ imageTintList = ColorStateList.valueOf(ctr1)}
            layoutSetting.tvFontsizeSmall.run{ imageTintList = ColorStateList.valueOf(ctr1)}
            layoutSetting.tvFontsize.run{setTextColor(ColorStateList.valueOf(ctr1))}
            layoutSetting.tvFontspan.run{setTextColor(ColorStateList.valueOf(ctr1))}
            layoutSetting.tvFontspan.run{setTextColor(ColorStateList.valueOf(ctr1))}
            layoutSetting.tvPageAnim.run{setTextColor(ColorStateList.valueOf(ctr1))}

            // These two layouts share ctr5 as their background tint with the settingItemType2
            // items.
            layoutSetting.layoutTextSize.run{ setBackgroundTintList(ColorStateList.valueOf(ctr5))}
            layoutSetting.layoutFontspan.run{ setBackgroundTintList(ColorStateList.valueOf(ctr5))}

            layoutSetting.ivLightLeftIcon.run{ setBackgroundTintList(ColorStateList.valueOf(ctr3))}
            layoutSetting.ivLightRightIcon.run{ setBackgroundTintList(ColorStateList.valueOf(ctr3))}
            // The seekbar's progress uses ctr6 and its track uses ctr5, while progressSeekbar only
            // has its thumb tinted, with ctr4.
            layoutSetting.progressSeekbarBg.run{ setProgressTintList(ColorStateList.valueOf(ctr6))}
            layoutSetting.progressSeekbarBg.run{ setProgressBackgroundTintList(ColorStateList.valueOf(ctr5))}
            layoutSetting.progressSeekbar.run{ setThumbTintList(ColorStateList.valueOf(ctr4))}
            layoutSetting.screenRotate.run{ settingItemType1(this) }
            layoutSetting.settingReset.run{ settingItemType1(this) }
            layoutSetting.moreSetting.run{ settingItemType1(this) }

            layoutSetting.tvSettingCustomcolors.run{ settingItemType2(this) }
            layoutSetting.tvFontChange.run{ settingItemType2(this) }
            layoutSetting.tvSettingFollowsys.run{ settingItemType2(this) }

            layoutSetting.rbNoAnim.run{ settingItemType3(this) }
            layoutSetting.rbReally.run{ settingItemType3(this) }
            layoutSetting.rbLeftorright.run{ settingItemType3(this) }
            layoutSetting.rbUnordown.run{ settingItemType3(this) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // upStyle runs before initViewEvent, so the panel already has its theme colours when the
        // close listener is attached.
        upStyle()

        initViewEvent()
    }

    private fun initViewEvent() {
        binding.run {
            rlReadguideClose.setOnClickListener {
                // dismissAllowingStateLoss still dismisses if the host's state has already been
                // saved. onClose runs right after the dismiss request.
                dismissAllowingStateLoss()
                callbacks.onClose()
            }
        }
    }
}
