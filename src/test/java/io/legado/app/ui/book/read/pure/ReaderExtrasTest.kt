/*
 * Drives the open reader through its extra features and checks both the stored preference and what
 * the reader does with it: the settings panel, the more-settings screen, colour and image
 * backgrounds, read-aloud, auto page turning and danmu comments. Every test starts from the
 * prepared state in ReaderScreens, opens the reader with open(), and reaches screens through the
 * menu, settings() or next(). Robolectric runs everything on one main looper, so time-driven
 * features such as timers, auto paging and speech are moved forward with idleFor. Results that
 * arrive on other threads are awaited. The danmu tests use a real account on the test server,
 * created by login().
 */
package io.legado.app.ui.book.read.pure

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.data.appDb
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.BackgroundImgPaletteActivity
import io.legado.app.xnovel.work.ui.activitys.BackgroundPaletteActivity
import io.legado.app.xnovel.work.ui.activitys.ReadBackgroundActivity
import io.legado.app.xnovel.work.ui.activitys.ReadMoreSettingActivity
import io.legado.app.xnovel.work.utils.SPUtil
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.Duration

/** Reader settings, backgrounds, fonts, listening, auto-page and danmu, through the open reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderExtrasTest : ReaderScreens() {
    /**
     * Calls the start and stop tracking callbacks around the progress change, as a finger drag
     * would. Setting progress alone only reports a non-user change, so a listener that acts on
     * onStopTrackingTouch would never run.
     */
    private fun seek(bar: SeekBar, progress: Int) {
        val l = shadowOf(bar).onSeekBarChangeListener
        l.onStartTrackingTouch(bar)
        bar.progress = progress
        l.onStopTrackingTouch(bar)
    }

    /**
     * Reads DanmakuView's private items list by reflection, then each item's public text field, so
     * tests can see which comments were handed to the danmaku view; this breaks if the library
     * renames either field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun danmuTexts(v: PureDanmuView): List<String> =
        (DanmakuView::class.java.getDeclaredField("items").apply { isAccessible = true }.get(v.flameDanmuView) as List<Any>)
            .map { it.javaClass.getField("text").get(it).toString() }

    /**
     * True while the window keeps FLAG_FULLSCREEN, which is how the reader hides the status bar.
     */
    private fun fullScreen(a: Activity) = a.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0

    /** The navigation bar as the reader asks for it (the insets controller's requested types, a hidden API). */
    private fun navigationBarShown(a: Activity) = a.window.decorView.windowInsetsController!!.let {
        // Non-zero only when the navigation-bar bit is among the types the reader has asked to be
        // visible.
        it.javaClass.getMethod("getRequestedVisibleTypes").invoke(it) as Int and WindowInsets.Type.navigationBars() != 0
    }

    /** A finger's tap on the page at [x], half way down. */
    private fun tapPage(a: PureReadBookActivity, x: Float) {
        // The up comes 50 ms after the down at the same point, so the view sees a tap rather than
        // a drag or a long press.
        val rv = a.binding.readView
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, rv.height / 2f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, rv.height / 2f, 0))
    }

    private fun login() {
        // The user name is made new on each run from nanoTime modulo 1,000,000 (for example
        // "dm123456"), so registering never collides with an earlier account on the server.
        val name = "dm" + System.nanoTime() % 1_000_000
        var user: RespUser? = null
        OkApi.user_register(name, "secret1", "$name@example.com", "", caller) { user = it }
        TestApp.await { user != null }
        // Cleared again so the next await waits for the login reply and not the register reply
        // still held in user.
        user = null
        OkApi.user_login("", "", name, "secret1", caller) { user = it }
        TestApp.await { user != null }
        // The token becomes a common OkGo header, so every later OkApi request, including the
        // reader's own, goes out as this user.
        OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", user!!.token) })
        UserCenterManager.user = user!!
    }

    @Test
    fun settingsPanelAppliesToTheOpenPage() { // L-1
        // The label shows the size minus 5: a text size of 24 becomes 25 after the tap, and the
        // label reads "20".
        val a = open()
        val v = a.settings()
        val size = ReadBookConfig.textSize
        val before = ReadBook.curTextChapter
        TestApp.tap(v.findViewById<View>(R.id.tv_fontsize_larg))
        assertEquals(size + 1, ReadBookConfig.textSize)
        assertEquals("${size + 1 - 5}", v.findViewById<TextView>(R.id.tv_fontsize).text.toString())
        // Waits for a chapter object that is a different instance from before, which shows the
        // page was laid out again with the new size, not merely still loaded.
        TestApp.await { ReadBook.curTextChapter != null && ReadBook.curTextChapter !== before }
        // The content paint holds pixels, that is the size in sp times scaledDensity, so 25 sp at
        // a density of 1.5 gives 37.5 px.
        assertEquals((size + 1) * app.resources.displayMetrics.scaledDensity, ChapterProvider.contentPaint.textSize, 0.01f)
        TestApp.tap(v.findViewById<View>(R.id.tv_fontspan_small))
        assertEquals(11, ReadBookConfig.lineSpacingExtra)
        TestApp.tap(v.findViewById<RadioButton>(R.id.rb_leftorright))
        assertEquals(1, ReadBookConfig.pageAnim)
        // Both stores must change: the config holds the page animation, and SPUtil holds the
        // scroll model, which startCaller set to 2.
        assertEquals(1, SPUtil.get_sp_readview_scroll_model())
        TestApp.tap(holder(v.findViewById(R.id.rv_color_style), 1).findViewById<View>(R.id.iv_style))
        assertEquals(1, ReadBookConfig.styleSelect)
        // Choosing the second style entry moves the stored background index together with
        // styleSelect.
        assertEquals(1, SPUtil.getCurrentBgIndex())
        // Reset restores text size 24, spacing 12, style 0 and checks the rb_really page-animation
        // button, whatever the earlier taps changed.
        TestApp.tap(v.findViewById<View>(R.id.setting_reset))
        assertEquals(24, ReadBookConfig.textSize)
        assertEquals(12, ReadBookConfig.lineSpacingExtra)
        assertEquals(0, ReadBookConfig.styleSelect)
        assertTrue(v.findViewById<RadioButton>(R.id.rb_really).isChecked)
    }

    @Test
    fun moreSettingsAreStoredAndReadByTheReader() { // L-3
        val a = open()
        // Position as a (chapter, page) pair, so a turn across a chapter boundary still counts as
        // movement.
        val at = { ReadBook.durChapterIndex to ReadBook.durPageIndex() }
        val start = at()
        // a fresh install: the screen's switches start on and the reader obeys them
        assertTrue(fullScreen(a))
        assertFalse(navigationBarShown(a))
        tapPage(a, 30f) // on the left: forward
        // On a fresh install a tap on the left side moves the reader forward.
        TestApp.await { at() != start }
        val s = a.settings()
        TestApp.tap(s.findViewById(R.id.screen_rotate))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
        // The orientation must survive onPause and onResume, because the reader applies the stored
        // rotation again when it resumes.
        comeBack(a)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
        TestApp.tap(s.findViewById(R.id.more_setting))
        // next() asserts that the more-settings screen is what the tap started, then starts it for
        // real with that intent.
        val m = next(ReadMoreSettingActivity::class.java)
        TestApp.tap(m.findViewById(R.id.sw_soundx))
        TestApp.tap(m.findViewById<RadioButton>(R.id.rb_time_15))
        // The default passed here is true, so the check fails if the key was never written and
        // only passes if the switch stored false.
        assertFalse(app.getPrefBoolean("volumeKeyPage", true))
        // The 15-minute keep-screen-on choice is stored as the string "900", which is 15 × 60.
        assertEquals("900", app.getPrefString("keep_light"))
        // each switch turned off: the reader shows the bars, a tap on the left turns back, the screen turns again
        TestApp.tap(m.findViewById(R.id.sw_statebar))
        assertFalse(fullScreen(a))
        TestApp.tap(m.findViewById(R.id.sw_navbar))
        assertTrue(navigationBarShown(a))
        TestApp.tap(m.findViewById(R.id.sw_click_next))
        tapPage(a, 30f)
        // With the click-next switch off, the same left tap goes back, and the reader returns to
        // where it started.
        TestApp.await { at() == start }
        TestApp.tap(m.findViewById(R.id.sw_roate))
        comeBack(a)
        // With the rotate switch off, resuming gives up the landscape request and leaves the
        // orientation unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.requestedOrientation)
        // the reader reads the volume-key switch: off, the key is left to the system
        TestApp.await { a.binding.readMenu.visibility != View.VISIBLE }
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
        // false means the reader did not consume the key, so volume down goes on to the system.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down))
        TestApp.tap(m.findViewById(R.id.sw_soundx))
        // Once the switch is back on, the reader takes the key for itself.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down))
    }

    @Test
    fun colourBackground() { // L-4 (the image tab's download: ReaderDownloadsTest)
        val a = open()
        TestApp.tap(a.settings().findViewById<View>(R.id.tv_setting_customcolors))
        val bg = next(ReadBackgroundActivity::class.java)
        // The third colour entry, at position 2, sets styleSelect and the stored background index
        // to 2 and gives a plain ColorDrawable background.
        TestApp.tap(holder(bg.colorTabFragment.binding!!.recyclerview, 2))
        assertEquals(2, ReadBookConfig.styleSelect)
        assertEquals(2, SPUtil.getCurrentBgIndex())
        assertEquals(0xFFEEEEEE.toInt(), (ReadBookConfig.bg as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun customPaletteColours() { // L-5
        val bg = start(ReadBackgroundActivity::class.java)
        val colors = bg.colorTabFragment.binding!!.recyclerview
        // The custom entry is always the adapter's last item, so its position comes from
        // itemCount.
        TestApp.tap(holder(colors, colors.adapter!!.itemCount - 1)) // the custom colour entry
        val p = next(BackgroundPaletteActivity::class.java)
        val hex = p.findViewById<EditText>(R.id.edit_color_hex)
        // The first value is typed while the hex field edits the background; the tap switches the
        // same field to edit the text colour, and the second value goes there.
        hex.setText("FF112233")
        TestApp.tap(p.findViewById<View>(R.id.layout_switch_to_text))
        hex.setText("FFEEEEEE")
        TestApp.tap(p.findViewById<View>(R.id.btn_confirm))
        assertEquals("#FF112233", ReadBookConfig.customPaletteBgColor)
        // Confirming stores the background as "#FF112233" and moves the reader to style 40, with
        // EEEEEE as the text colour.
        assertEquals(40, ReadBookConfig.styleSelect)
        assertEquals(0xFFEEEEEE.toInt(), ReadBookConfig.durConfig.curTextColor())
    }

    @Test
    fun uploadedImageIsAdjustedAndBecomesTheBackground() { // L-6
        val bg = start(ReadBackgroundActivity::class.java)
        val imgs = bg.imageTab()
        TestApp.tap(holder(imgs, imgs.adapter!!.itemCount - 1).findViewById<View>(R.id.cardview_content))
        // The tile opens a system picker for a result; the test catches that request instead of
        // showing a real picker.
        val pick = shadowOf(bg).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://media/picked/1")
        // Real image bytes come from the test server and are registered under a made-up content
        // URI, so the app reads them back through the content resolver as a picked file.
        val png = java.net.URL(TestApp.server.baseUrl + "/read_bg_2.jpg").readBytes()
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(bg).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The background screen finishes as soon as the result arrives and hands over to the image
        // palette screen.
        assertTrue(bg.isFinishing)
        val p = next(BackgroundImgPaletteActivity::class.java)
        // The palette screen shows the picked picture behind its controls as a bitmap.
        assertTrue(p.findViewById<View>(R.id.layout_main).background is BitmapDrawable)
        val hex = p.findViewById<EditText>(R.id.edit_color_hex)
        // Five digits are rejected: a toast asks for a 6- or 8-digit code, and style 41 is not
        // applied.
        hex.setText("12345")
        TestApp.tap(p.findViewById<View>(R.id.btn_confirm))
        assertEquals("错误色码格式，请输入6或8码格式", ShadowToast.getTextOfLatestToast())
        assertNotEquals(41, ReadBookConfig.styleSelect)
        hex.setText("FFAA0000")
        TestApp.tap(p.findViewById<View>(R.id.btn_confirm))
        // An 8-digit code is accepted: style 41 with that text colour and the bitmap background,
        // and the palette screen closes.
        assertEquals(41, ReadBookConfig.styleSelect)
        assertEquals(0xFFAA0000.toInt(), ReadBookConfig.durConfig.curTextColor())
        assertTrue(ReadBookConfig.bg is BitmapDrawable)
        assertTrue(p.isFinishing)
    }

    @Test
    fun listeningReadsPagesAloudTurnsThemAndObeysThePanel() { // M-2, M-3
        // The voice is registered with the shadow engine before the reader starts, so the emotion
        // button finds it among the engine's voices.
        val voice = android.speech.tts.Voice("EMOTION_F1", java.util.Locale.CHINA, 400, 200, false, emptySet())
        ShadowTextToSpeech.addVoice(voice)
        val a = open()
        // the reader fetches the next chapters in the background: by the time a person has listened to
        // a page they are there, while Robolectric's engine reads a page at once
        val book = ReadBook.book!!
        await { appDb.bookChapterDao.getChapterList(book.bookUrl).all { it.getBookFileHasContent(book) } }
        val (service, tts) = listen(a)
        // the engine came up: the panel shows and the current page is handed to it
        assertEquals(View.VISIBLE, a.binding.flTTS.visibility)
        assertTrue(tts.spokenTextList.isNotEmpty())
        // The first utterance is trimmed text from page 0 of the current chapter, so reading
        // starts on the page that is open.
        assertTrue(ReadBook.curTextChapter!!.pages[0].text.contains(tts.spokenTextList[0].trim()))
        val tv = a.binding.ttsView
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // pause at once: TestApp.tap idles first, and Robolectric's speech engine ends every utterance at an idle
        val pause = tv.findViewById<View>(R.id.tvPauseTTS)
        // performClick is used here instead of TestApp.tap, for the reason given in the comment
        // above.
        pause.performClick()
        assertTrue(BaseReadAloudService.pause)
        assertTrue(tts.isStopped)
        val spoken = tts.spokenTextList.size
        // After an idle with reading paused, nothing more is spoken and the page stays at 0.
        looper.idle()
        assertEquals(spoken, tts.spokenTextList.size)
        assertEquals(0, ReadBook.durPageIndex())
        pause.performClick()
        assertFalse(BaseReadAloudService.pause)
        // Pressing the same button again resumes reading, and new text reaches the engine at once.
        assertTrue(tts.spokenTextList.size > spoken)
        TestApp.tap(tv.findViewById<View>(R.id.tv_emotion_f1))
        assertEquals(voice, tts.currentVoice)
        // a drag of the speed bar ends at 10: the engine speaks at 0.5 + 10 / 10 = 1.5
        val bar = tv.findViewById<android.widget.SeekBar>(R.id.skTTS)
        seek(bar, 10)
        // TextToSpeech keeps its speech rate ×100 in the private mParams bundle, so 1.5 is read
        // back as 150.
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }
        assertEquals(150, (params.get(ShadowTextToSpeech.getLastTextToSpeechInstance()) as android.os.Bundle).getInt("rate"))
        // reading goes on page after page; a 15-minute timer pauses it when it runs out
        TestApp.tap(tv.findViewById<View>(R.id.tv15Minute))
        // 840 one-second steps make 14 minutes, just under the timer. The short sleeps give
        // background threads time to load chapters between steps.
        repeat(14 * 60) { looper.idleFor(Duration.ofSeconds(1)); Thread.sleep(2) } // the chapters load on other threads meanwhile
        // by then the book is read to its end: its last words reached the engine and the service stopped itself
        assertEquals(ReadBook.chapterSize - 1, ReadBook.durChapterIndex)
        assertTrue(ReadBook.curTextChapter!!.pages.last().text.trim().endsWith(tts.spokenTextList.last().trim()))
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Two more minutes take the clock to 16 minutes, past the 15-minute timer, which leaves
        // the service's pause flag set.
        looper.idleFor(Duration.ofMinutes(2))
        assertTrue(BaseReadAloudService.pause)
        TestApp.tap(tv.findViewById<View>(R.id.tvQuitTTS))
        assertTrue(shadowOf(service).isStoppedBySelf)
        TestApp.await { a.binding.flTTS.visibility != View.VISIBLE }
        // listening again starts with the voice and speed chosen before
        val again = listen(a).second
        assertEquals(voice, again.currentVoice)
        assertEquals(150, (params.get(ShadowTextToSpeech.getLastTextToSpeechInstance()) as android.os.Bundle).getInt("rate"))
    }

    @Test
    fun autoPageTurnsPagesAtTheChosenSpeed() { // M-4
        val a = open()
        TestApp.tap(a.menu().bottomView.bvTabScroll)
        assertTrue(a.isAutoPage)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Up to 60 one-second steps, but the steps stop as soon as the reader has left the first
        // page of the first chapter.
        for (i in 1..60) if (ReadBook.durPageIndex() == 0 && ReadBook.durChapterIndex == 0) looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ReadBook.durPageIndex() >= 1 || ReadBook.durChapterIndex > 0)
        assertTrue(a.isAutoPage)
        // a tap while paging opens the speed dialog; faster, then stop
        a.showActionMenu()
        val v = a.supportFragmentManager.awaitDialog("ReadSpeedDialog")
        val speed = ReadBookConfig.autoReadSpeed
        TestApp.tap(v.findViewById<View>(R.id.tv_speed_larg))
        // The speed value goes down by one, which the dialog treats as faster.
        assertEquals(speed - 1, ReadBookConfig.autoReadSpeed)
        TestApp.tap(v.findViewById<View>(R.id.tv_exit))
        assertFalse(a.isAutoPage)
        val page = ReadBook.durPageIndex()
        // A whole minute with auto paging off must leave the page unchanged.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(page, ReadBook.durPageIndex())
    }

    @Test
    fun autoPageEndsForGoodAtTheBooksLastPage() { // M-4
        val a = open(10103, 2)
        // Starts on the last page of the opened chapter, so auto paging only has the book's end
        // ahead.
        ReadBook.skipToPage(ReadBook.curTextChapter!!.pageSize - 1)
        TestApp.tap(a.menu().bottomView.bvTabScroll)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Up to 120 seconds, stepped only while auto paging is still on.
        for (i in 1..120) if (a.isAutoPage) looper.idleFor(Duration.ofSeconds(1))
        assertFalse(a.isAutoPage)
        val progress = a.autoPageProgress
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(progress, a.autoPageProgress) // no tick runs once it has stopped
    }

    @Test
    fun danmuShowsTheChaptersComments() { // N-1
        // Posting a comment needs a token, so the comment is posted as a freshly registered user.
        login()
        var sent = false
        // The comment is posted to book 101, chapter 10101, which is the chapter open() opens by
        // default.
        OkApi.bookTalk_new(101, 10101, "此章绝妙", 0, caller) { sent = true }
        TestApp.await { sent }
        val a = open()
        val sw = a.menu().bottomView.bvDanmuSwitch
        TestApp.tap(sw)
        assertTrue(SPUtil.get_sp_reader_danmu_enable())
        // Waits until the new comment has reached the danmaku view after the switch is turned on.
        TestApp.await { danmuTexts(a.binding.danmuView).contains("此章绝妙") }
        // the danmu shows the chapter's comments as the server has them, and nothing else
        var talks: List<String>? = null
        // Asks for page 1 with up to 100 comments, so the set compared below covers everything the
        // server holds for the chapter.
        OkApi.bookTalk_list(101, 10101, 0, 1, 100, caller, {
            talks = it.list.map { t -> (t as io.legado.app.xnovel.work.fuckdata.BookTalkBean).content }
        })
        TestApp.await { talks != null }
        // Sets are compared, so order and repeats in the view do not matter; only extra or missing
        // comments fail.
        assertEquals(talks!!.toSet(), danmuTexts(a.binding.danmuView).toSet())
        assertTrue(a.binding.danmuView.visibility == View.VISIBLE)
        TestApp.tap(sw)
        assertFalse(SPUtil.get_sp_reader_danmu_enable())
        // Turning the switch off stores false and removes the danmu view from layout.
        assertEquals(View.GONE, a.binding.danmuView.visibility)
    }

    @Test
    fun danmuSettingsApplyAndAreStored() { // N-2
        val a = open()
        TestApp.tap(a.menu().bottomView.bvDanmuSwitch)
        TestApp.tap(a.menu().bottomView.bvDanmuSetting)
        val v = a.supportFragmentManager.awaitDialog("ReadDanmuSettingDialog")
        val ctx = a.binding.danmuView.danmuContext!!
        // Each bar is stored in SPUtil and applied to the live danmaku context right away:
        // transparency 51 gives 0.2, font size 200 gives a scale of 2, and speed 100 gives a
        // factor of 0.5.
        seek(v.findViewById(R.id.danmu_seekbar_trans), 51)
        assertEquals(51, SPUtil.get_sp_reader_danmu_transparency())
        assertEquals(0.2f, ctx.danmakuTransparency, 0.001f)
        seek(v.findViewById(R.id.danmu_seekbar_fontsize), 200)
        assertEquals(200, SPUtil.get_sp_reader_danmu_textsize())
        // The labels beside the font-size and speed bars change with the values.
        assertEquals("大", v.findViewById<TextView>(R.id.tv_seek_font).text.toString())
        assertEquals(2f, ctx.scaleTextSize, 0.001f)
        seek(v.findViewById(R.id.danmu_seekbar_speed), 100)
        assertEquals(100, SPUtil.get_sp_reader_danmu_speed())
        assertEquals("快", v.findViewById<TextView>(R.id.tv_seek_speed).text.toString())
        assertEquals(0.5f, ctx.scrollSpeedFactor, 0.001f)
    }

    @Test
    fun sendingADanmuNeedsLogin() { // N-3
        val a = open()
        TestApp.tap(a.menu().bottomView.bvDanmuSwitch)
        TestApp.tap(a.menu().bottomView.bvDanmuText)
        // With no user logged in, the send button opens the login screen instead of the send
        // dialog.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("UserActionActivity"))
        login()
        Thread.sleep(850) // past the button's double-click guard
        TestApp.tap(a.menu().bottomView.bvDanmuText)
        val v = a.supportFragmentManager.awaitDialog("ReadSendDanmuDialog")
        v.findViewById<EditText>(R.id.dm_edit).setText("加油更新")
        // Sending goes to the server, and only after the success toast is the text added to the
        // view.
        TestApp.tap(v.findViewById<View>(R.id.dm_send))
        TestApp.await { ShadowToast.getTextOfLatestToast() == "评论成功" }
        assertTrue(danmuTexts(a.binding.danmuView).contains("加油更新"))
        var list: List<String>? = null
        // a.chapter_id is the chapter the reader is showing, so the check looks at the chapter the
        // danmu was sent on.
        OkApi.bookTalk_list(101, a.chapter_id, 0, 1, 100, caller, {
            list = it.list.map { t -> (t as io.legado.app.xnovel.work.fuckdata.BookTalkBean).content }
        })
        TestApp.await { list != null }
        assertTrue(list!!.contains("加油更新"))
    }
}
