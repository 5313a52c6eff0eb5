/*
 * Lets the user pick a custom reading background colour and text colour, edited one at a time
 * through a colour picker and a hex text box that feed each other. settingType chooses which of
 * the two temporary hex strings both controls edit, and the preview always shows both. Picker
 * drags write into the hex box, and hex edits move the picker, with lockPalette stopping that
 * round trip from looping. Confirming checks both strings, stores them with a "#" prefix in
 * ReadBookConfig, selects the style whose bgType is 10001 and posts "upConfig".
 */
package io.legado.app.xnovel.work.ui.activitys

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.children
import com.jeremyliao.liveeventbus.LiveEventBus
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import core.CoreBaseActivity
import io.legado.app.databinding.NovelActivityBackgroundPaletteBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.utils.SPUtil

class BackgroundPaletteActivity : CoreBaseActivity<NovelActivityBackgroundPaletteBinding>() {

    override val binding by lazy { NovelActivityBackgroundPaletteBinding.inflate(layoutInflater) }

    sealed class SettingType {
        object BackgroundColor : SettingType()
        object TextColor : SettingType()
    }

    /**
     * Held without "#", so the stored "#AARRGGBB" value loses its prefix here, and "#" is added
     * back whenever it is parsed or saved.
     */
    var bgColorTemp =
        ReadBookConfig.customPaletteBgColor?.replace("#", "") ?: "FFFFFFFF"

    var textColorTemp =
        ReadBookConfig.customPaletteTextColor?.replace("#", "") ?: "FF808080"

    /**
     * Decides which temp string the hex box shows, saveColorTemp writes and the picker is moved
     * to.
     */
    var settingType: SettingType = SettingType.BackgroundColor

    /**
     * True only while a user drag is being copied into the hex box, so afterTextChanged stores the
     * text but does not push it back into the picker.
     */
    var lockPalette: Boolean = false

    override fun initView() {

        binding.actionBarView.titleView.text = "阅读背景"

        binding.layoutPreviewBg.setBackgroundColor(safetyParseColor("#$bgColorTemp"))
        binding.tvPreviewText.setTextColor(safetyParseColor("#$textColorTemp"))

        binding.slidebarBrightness.setBackgroundColor(Color.TRANSPARENT)
        binding.slidebarAlpha.setBackgroundColor(Color.TRANSPARENT)
        binding.viewColorPicker.attachAlphaSlider(binding.slidebarAlpha)
        binding.viewColorPicker.attachBrightnessSlider(binding.slidebarBrightness)
        binding.viewColorPicker.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                if (envelope == null) {
                    LoggerUtil.out("ColorEnvelopeListener #onColorSelected() : Color get null")
                    return
                }
                // Only user drags rewrite the hex box, while programmatic selections just refresh
                // the preview; the lock is cleared right after the insert in either case.
                if (fromUser) {
                    //保证引用不会循环
                    lockPalette = fromUser
                    binding.editColorHex.editableText.clear()
                    binding.editColorHex.editableText.insert(0, envelope.hexCode)
                }
                lockPalette = false
                //更新Color颜色
                updateColorUI()
            }
        })

        binding.editColorHex.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including half-typed text such as "FF8", is stored at once;
                // unparsable values show as the fallback grey until confirm rejects them.
                saveColorTemp(s.toString())
                if (!lockPalette) refreshPaletteUI()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.layoutSwitchToBg.setOnClickListener {
            settingType = SettingType.BackgroundColor
            updateSwitchUI()
        }

        binding.layoutSwitchToText.setOnClickListener {
            settingType = SettingType.TextColor
            updateSwitchUI()
        }

        // Only the temp strings are reset; updateSwitchUI rewrites the hex box, whose watcher
        // saves the active value again and moves the picker.
        binding.btnResetColor.setOnClickListener {
            bgColorTemp = "FFFFFFFF"
            textColorTemp = "FF808080"
            updateSwitchUI()
        }

        binding.btnConfirm.setOnClickListener {
            // Both colours must pass, not just the one being edited.
            if (checkColorCodePattern()) {
                CompatUtil.showToast("设定成功")
                savePaletteConfig()
                updateConfig(10001)
            } else {
                CompatUtil.showToast("错误色码格式，请输入6或8码格式")
            }
        }

        // Fills the hex box for the starting type, which runs the watcher before initPalette sets
        // the picker's initial colour.
        updateSwitchUI()
        initPalette()
    }

    private fun initPalette() {
        val colorTemp = when (settingType) {
            is SettingType.BackgroundColor -> bgColorTemp

            is SettingType.TextColor -> textColorTemp

        }
        binding.viewColorPicker.setInitialColor(safetyParseColor("#$colorTemp"))
    }

    private fun savePaletteConfig() {
        ReadBookConfig.customPaletteBgColor = "#$bgColorTemp"
        ReadBookConfig.customPaletteTextColor = "#$textColorTemp"
        ReadBookConfig.upBg()
        LiveEventBus.get<Any>(
            "upConfig"
        ).post(true)
    }

    //核验色码是否符合6/8码规则
    private fun checkColorCodePattern(): Boolean {
        // matches needs the whole string to fit, so "FFFFFF" and "80FFFFFF" pass while "#FFFFFF"
        // or a 7-digit value fail.
        val rule1 = "[ABCDEFabcdef1234567890]{6}".toRegex()
        val rule2 = "[ABCDEFabcdef1234567890]{8}".toRegex()
        return (rule1.matches(bgColorTemp)
                || rule2.matches(bgColorTemp))
                && (rule1.matches(textColorTemp)
                || rule2.matches(textColorTemp))
    }


    private fun refreshPaletteUI() {
        val colorTemp = when (settingType) {
            is SettingType.BackgroundColor -> bgColorTemp

            is SettingType.TextColor -> textColorTemp
        }

        // A failed move of the picker is only logged, and the temp string keeps the typed text.
        try {
            binding.viewColorPicker.selectByHsvColor(
                safetyParseColor("#$colorTemp")
            )
        } catch (e: Throwable) {
            LoggerUtil.out("ViewColorPicker #selectByHsvColor() Fail")
        }

    }

    /**
     * Stores the raw box text, without "#", into whichever colour is active.
     */
    private fun saveColorTemp(color: String) {
        when (settingType) {
            is SettingType.BackgroundColor -> bgColorTemp = color
            is SettingType.TextColor -> textColorTemp = color
        }
    }

    private fun updateSwitchUI() {
        when (settingType) {
            is SettingType.BackgroundColor -> {
                //Text
                binding.layoutSwitchToText.children.forEach {
                    it.isSelected = false
                }

                //BackGround
                binding.layoutSwitchToBg.children.forEach {
                    it.isSelected = true
                }

                //色码尺
                with(binding.editColorHex.editableText) {
                    // Replacing the whole text fires afterTextChanged, which writes the same value
                    // back to this temp and, when unlocked, moves the picker to it.
                    replace(0, this.length, bgColorTemp)
                }
            }

            is SettingType.TextColor -> {
                //Text
                binding.layoutSwitchToText.children.forEach {
                    it.isSelected = true
                }

                //BackGround
                binding.layoutSwitchToBg.children.forEach {
                    it.isSelected = false
                }


                //色码尺
                with(binding.editColorHex.editableText) {
                    replace(0, this.length, textColorTemp)
                }
            }
        }
    }


    //解析Color问题
    private fun safetyParseColor(colorStr: String): Int {
        // parseColor throws on text like "#FFF" or "#GG0000", and those fall back to opaque grey
        // so the preview and picker never get an invalid colour.
        return try {
            Color.parseColor(colorStr)
        } catch (e: Throwable) {
            //"FF808080"是一个极其安全的Color色码
            Color.parseColor("#FF808080")
        }
    }

    private fun updateColorUI() {
        binding.layoutPreviewBg.setBackgroundColor(safetyParseColor("#$bgColorTemp"))
        binding.tvPreviewText.setTextColor(safetyParseColor("#$textColorTemp"))
    }

    private fun updateConfig(bgType: Int) {
        // Takes the first config with the given bgType; if none matches, indexing the empty list
        // throws.
        val config = ReadBookConfig.configList.filter {
            it.bgType == bgType
        }[0]

        // The chosen style index is applied, broadcast, then persisted so the custom palette stays
        // selected.
        ReadBookConfig.styleSelect = config.index
        ReadBookConfig.upBg()
        LiveEventBus.get<Any>(
            "upConfig"
        ).post(true)
        //保存当前样式的索引
        SPUtil.putCurrentBgIndex(config.index)
    }
}
