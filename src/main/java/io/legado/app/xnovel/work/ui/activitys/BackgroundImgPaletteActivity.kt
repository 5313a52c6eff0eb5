/*
 * The picker and the hex field drive each other. A pick by the user writes the field, and every
 * edit of the field recolours the preview and, unless the edit came from the picker, also moves
 * the picker. textColorTemp is the state both sides read. On confirm it is validated, stored with
 * a '#' in front, the image style is selected, and readers are told through the upConfig event.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import core.CoreBaseActivity
import io.legado.app.databinding.NovelActivityBackgroundImgPaletteBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.utils.SPUtil

/**
 * Shows the uploaded image (written by ImageTabFragment) as the page background, lets the text
 * colour over it be chosen, and on confirm makes the uploaded image (bgType 10002) the reading
 * background.
 */
class BackgroundImgPaletteActivity : CoreBaseActivity<NovelActivityBackgroundImgPaletteBinding>() {

    override val binding by lazy { NovelActivityBackgroundImgPaletteBinding.inflate(layoutInflater) }

    /**
     * Looked up on every access; first throws NoSuchElementException if no config has bgType
     * 10002.
     */
    private val imgConfig get() = ReadBookConfig.configList.first { it.bgType == 10002 }

    /** Hex digits without the leading '#'. */
    var textColorTemp = ReadBookConfig.customPaletteTextColor?.replace("#", "") ?: "FF333333"

    /**
     * True only while the picker is writing the hex field, so the text watcher does not push the
     * same colour back into the picker.
     */
    private var lockPalette = false

    override fun initView() {
        binding.actionBarView.titleView.text = "阅读背景"
        val dm = resources.displayMetrics
        // Built at the screen's pixel width and height, so the preview covers the whole page.
        binding.layoutMain.background = imgConfig.curBgDrawable(dm.widthPixels, dm.heightPixels)
        binding.layoutSwitchToText.isSelected = true
        binding.tvPreviewText.setTextColor(parse(textColorTemp))

        binding.slidebarAlpha.setBackgroundColor(Color.TRANSPARENT)
        binding.slidebarBrightness.setBackgroundColor(Color.TRANSPARENT)
        binding.viewColorPicker.attachAlphaSlider(binding.slidebarAlpha)
        binding.viewColorPicker.attachBrightnessSlider(binding.slidebarBrightness)
        binding.viewColorPicker.setInitialColor(parse(textColorTemp))
        binding.viewColorPicker.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                envelope ?: return
                if (fromUser) {
                    // setText runs afterTextChanged before it returns, so the flag is still set
                    // when the watcher checks it, and it is cleared on the next line.
                    lockPalette = true
                    binding.editColorHex.setText(envelope.hexCode)
                }
                lockPalette = false
                // When fromUser is false the field is not rewritten, so the preview is repainted
                // with the last colour in textColorTemp.
                binding.tvPreviewText.setTextColor(parse(textColorTemp))
            }
        })
        binding.editColorHex.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is taken exactly as typed; a leading '#' or a bad digit makes parse
                // fall back to dark grey, for example "#FF333333" becomes "##FF333333" and fails.
                textColorTemp = s.toString()
                binding.tvPreviewText.setTextColor(parse(textColorTemp))
                // The call is wrapped so that any exception from the picker is dropped and the
                // picker stays where it was.
                if (!lockPalette) runCatching { binding.viewColorPicker.selectByHsvColor(parse(textColorTemp)) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // This runs after the watcher is attached, so the field's first value also positions the
        // picker and paints the preview.
        binding.editColorHex.setText(textColorTemp)

        binding.btnConfirm.setOnClickListener {
            // Only RRGGBB or AARRGGBB passes: FF333333 and 333333 are accepted, while #FF333333 or
            // FFF show the toast and change nothing.
            if (!"[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?".toRegex().matches(textColorTemp)) {
                CompatUtil.showToast("错误色码格式，请输入6或8码格式")
                return@setOnClickListener
            }
            ReadBookConfig.customPaletteTextColor = "#$textColorTemp"
            // The image config's index becomes the selected style; upBg and the upConfig event
            // pass the change on, and SPUtil keeps the index.
            ReadBookConfig.styleSelect = imgConfig.index
            ReadBookConfig.upBg()
            LiveEventBus.get<Any>("upConfig").post(true)
            SPUtil.putCurrentBgIndex(imgConfig.index)
            CompatUtil.showToast("设定成功")
            finish()
        }
    }

    /**
     * Example: "FF333333" gives an opaque dark grey; anything Color.parseColor rejects returns
     * Color.DKGRAY instead of throwing.
     */
    private fun parse(hex: String) = runCatching { Color.parseColor("#$hex") }.getOrDefault(Color.DKGRAY)
}
