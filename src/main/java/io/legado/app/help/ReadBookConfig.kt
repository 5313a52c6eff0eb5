/*
 * Stores the reader's settings and builds its page backgrounds. Scalar settings are properties
 * over the read_book_config preferences, except the four switches. styleSelect picks an entry of
 * configList by its index, durConfig resolves it, and upBg asks that Config for a screen-sized
 * drawable and keeps it in bg. Image backgrounds come from bgDownloadPath or the custom image
 * file, downsampled by decodeFile. Any failure falls back to a plain colour.
 */
package io.legado.app.help

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import io.legado.app.service.help.ReadBook
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.putPrefBoolean
import splitties.init.appCtx
import java.io.File

/**
 * Reading styles (background/text/menu colours) and the reader's layout settings.
 * Every setting is written to SharedPreferences when it is set, so a restart keeps it.
 */
object ReadBookConfig {
    /**
     * Fetched on each use. Android caches SharedPreferences by name, so this is the same instance
     * every time.
     */
    private val prefs get() = appCtx.getSharedPreferences("read_book_config", Context.MODE_PRIVATE)

    private fun int(key: String, def: Int) = prefs.getInt(key, def)
    /**
     * apply updates memory at once and writes to disk in the background.
     */
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    /** The four switches of the more-settings screen: its default preferences, on unless set. */
    private fun bool(key: String) = appCtx.getPrefBoolean(key, true)
    private fun putBool(key: String, value: Boolean) = appCtx.putPrefBoolean(key, value)

    var styleSelect: Int
        get() = int("styleSelect", 0)
        set(value) = putInt("styleSelect", value)
    var textSize: Int
        get() = int("textSize", 22)
        set(value) = putInt("textSize", value)
    var lineSpacingExtra: Int
        get() = int("lineSpacingExtra", 12)
        set(value) = putInt("lineSpacingExtra", value)
    var pageAnim: Int
        get() = int("pageAnim", 2)
        set(value) = putInt("pageAnim", value)
    var autoReadSpeed: Int
        get() = int("autoReadSpeed", 10)
        set(value) = putInt("autoReadSpeed", value)
    var textFont: String
        get() = prefs.getString("textFont", "") ?: ""
        set(value) = prefs.edit().putString("textFont", value).apply()
    var hideStatusBar: Boolean
        get() = bool("hideStatusBar")
        set(value) = putBool("hideStatusBar", value)
    var hideNavigationBar: Boolean
        get() = bool("hideNavigationBar")
        set(value) = putBool("hideNavigationBar", value)
    var clickNextPage: Boolean
        get() = bool("read_click_next_able")
        set(value) = putBool("read_click_next_able", value)
    var read_non_roate: Boolean
        get() = bool("read_non_roate")
        set(value) = putBool("read_non_roate", value)
    var customPaletteBgColor: String?
        get() = prefs.getString("customPaletteBgColor", null)
        set(value) = prefs.edit().putString("customPaletteBgColor", value).apply()
    var customPaletteTextColor: String?
        get() = prefs.getString("customPaletteTextColor", null)
        set(value) = prefs.edit().putString("customPaletteTextColor", value).apply()

    /** Folder the downloadable background images are saved in (ends with a separator). */
    val bgDownloadPath: String
        get() = ((appCtx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: appCtx.filesDir).absolutePath +
                "/readBg/").also { File(it).mkdirs() }

    /**
     * Kept in internal storage, unlike the downloaded backgrounds.
     */
    private val customImgBgFile get() = File(appCtx.filesDir, "readBg/custom_bg")

    fun writeCustomImgBgFile(bytes: ByteArray) {
        // writeBytes needs the readBg folder to exist already.
        customImgBgFile.parentFile?.mkdirs()
        customImgBgFile.writeBytes(bytes)
    }

    /**
     * An empty file counts as no image.
     */
    fun isCustomImgBgFileExist(): Boolean = customImgBgFile.exists() && customImgBgFile.length() > 0

    private val lightMenu = listOf("#FFFFFF", "#333333", "#3991F0", "#F5F5F5", "#EEEEEE", "#999999", "#666666", "#DDDDDD", "#222222")
    private val darkMenu = listOf("#1E1E1E", "#AAAAAA", "#3991F0", "#2A2A2A", "#333333", "#777777", "#888888", "#444444", "#CCCCCC")

    /**
     * bgTypeEInk and bgTypeNight copy bgType, so a style shows the same background in every mode.
     * menu must hold at least nine colours.
     */
    private fun style(index: Int, name: String, bgType: Int, bgStr: String, textColor: String, menu: List<String> = lightMenu) =
        Config().apply {
            this.index = index
            this.name = name
            this.bgType = bgType
            bgTypeEInk = bgType
            bgTypeNight = bgType
            this.bgStr = bgStr
            this.textColor = textColor
            menuStyleColor1 = menu[0]; menuStyleColor2 = menu[1]; menuStyleColor3 = menu[2]
            menuStyleColor4 = menu[3]; menuStyleColor5 = menu[4]; menuStyleColor6 = menu[5]
            menuStyleColor7 = menu[6]; menuStyleColor8 = menu[7]; menuStyleColor9 = menu[8]
        }

    /** 14 is the eye-care style and 24 the night style; 10001/10002 are the custom colour and image. */
    val configList: List<Config> = listOf(
        style(0, "默认", 0, "#F5F1E8", "#333333"),
        style(1, "羊皮纸", 0, "#EFE3C8", "#3E3224"),
        style(2, "浅灰", 0, "#EEEEEE", "#333333"),
        style(3, "淡粉", 0, "#F8E8E8", "#4A3232"),
        style(4, "淡蓝", 0, "#E3EDF7", "#27323D"),
        style(14, "护眼", 0, "#C7EDCC", "#2B3A2C"),
        style(24, "夜间", 0, "#1A1A1A", "#7A7A7A", darkMenu),
        style(30, "牛皮纸", 2, "read_bg_1.jpg", "#3E3224"),
        style(31, "山中风光", 2, "read_bg_2.jpg", "#333333"),
        style(32, "日出时分", 2, "read_bg_3.jpg", "#333333"),
        style(33, "山地景观", 2, "read_bg_4.jpg", "#333333"),
        style(34, "傍晚星空", 2, "read_bg_5.jpg", "#E0E0E0", darkMenu),
        style(40, "自定义颜色", 10001, "", "#333333"),
        style(41, "自定义图片", 10002, "", "#333333"),
    )

    /**
     * styleSelect holds a style's index, not its list position. For example, 14 finds the eye-care
     * entry at position 5, while an index no style has, such as 5, falls back to the first entry.
     */
    val durConfig: Config get() = configList.firstOrNull { it.index == styleSelect } ?: configList[0]

    val config: Config get() = durConfig

    /** The current page background, rebuilt by [upBg]. */
    var bg: Drawable? = null
        private set

    /**
     * Uses the full display size, so decodeFile can downsample a large image to about screen size.
     */
    fun upBg() {
        val dm = appCtx.resources.displayMetrics
        bg = durConfig.curBgDrawable(dm.widthPixels, dm.heightPixels)
    }

    /** Settings are stored as they are set; this forces them to disk now. */
    fun save() {
        prefs.edit().commit()
    }

    /**
     * A null or unparsable string gives the default, because runCatching catches what parseColor
     * throws.
     */
    private fun color(str: String?, default: Int) = runCatching { Color.parseColor(str) }.getOrDefault(default)

    private fun decodeFile(file: File, width: Int, height: Int): Drawable? {
        if (!file.exists()) return null
        // The first pass reads only the image's size, without allocating pixels.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, opts)
        var sample = 1
        // Doubles the sample size while the image, halved once more, still covers the target. For
        // a 1080x1920 screen and a 4320x7680 image, 2 and 4 pass but 8 gives 540 wide, so 4 is
        // used and the bitmap is 1080x1920. A zero target size keeps 1.
        while (width > 0 && height > 0 && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) sample *= 2
        // Returns null if the file can't be decoded, which leaves the fallback to the caller.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        return BitmapDrawable(appCtx.resources, bitmap)
    }

    /**
     * One reading style. index is the id that styleSelect refers to, and bgType decides how bgStr
     * is read.
     */
    class Config {
        var index: Int = 0
        var name: String = ""
        var bgStr: String = "#F5F1E8"
        var bgType: Int = 0
        var bgTypeEInk: Int = 0
        var bgTypeNight: Int = 0
        var textColor: String = "#333333"
        var menuStyleColor1: String = "#FFFFFF"
        var menuStyleColor2: String = "#333333"
        var menuStyleColor3: String = "#3991F0"
        var menuStyleColor4: String = "#F5F5F5"
        var menuStyleColor5: String = "#EEEEEE"
        var menuStyleColor6: String = "#999999"
        var menuStyleColor7: String = "#666666"
        var menuStyleColor8: String = "#DDDDDD"
        var menuStyleColor9: String = "#222222"

        fun curBgType(): Int = bgType

        fun curBgStr(): String = bgStr

        /**
         * Both custom types use the shared customPaletteTextColor, or grey if it is unset or
         * invalid. Other styles use their own textColor, or dark grey if it is invalid.
         */
        fun curTextColor(): Int =
            if (bgType == 10001 || bgType == 10002) color(customPaletteTextColor, Color.GRAY) else color(textColor, Color.DKGRAY)

        /**
         * A book's own pageAnim wins when it is zero or more. A negative value, or no current
         * book, uses the global setting.
         */
        fun curPageAnim(): Int = ReadBook.book?.pageAnim?.takeIf { it >= 0 } ?: pageAnim

        /**
         * bgType 2 reads a downloaded image named bgStr, 10001 the custom colour and 10002 the
         * custom image. Any other type treats bgStr as a colour. A missing or undecodable image
         * falls back to the same colour as style 1's background.
         */
        fun curBgDrawable(width: Int, height: Int): Drawable = when (bgType) {
            2 -> decodeFile(File(bgDownloadPath + bgStr), width, height)
            10001 -> ColorDrawable(color(customPaletteBgColor, Color.WHITE))
            10002 -> decodeFile(customImgBgFile, width, height)
            -1 -> ColorDrawable(Color.LTGRAY)
            else -> ColorDrawable(color(bgStr, Color.WHITE))
        } ?: ColorDrawable(Color.parseColor("#EFE3C8"))
    }
}
