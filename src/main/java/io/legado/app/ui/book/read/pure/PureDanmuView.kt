/*
 * Hosts a danmaku layer that shows text sent to it as scrolling bullets. The init block inflates
 * the layout, pads it by the status bar height plus 48dp, and gives DanmuHelper a context and a
 * parser built from a raw resource. sendText, pause and restart then work through that helper and
 * view. loadCommentsList sends each item returned by OkApi.bookTalk_list as one bullet.
 */
package io.legado.app.ui.book.read.pure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import io.legado.app.R
import io.legado.app.utils.getStatusBarHeight
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.danmu.DanmuHelper
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

class PureDanmuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var danmuHelper = DanmuHelper()
    lateinit var flameDanmuView: DanmakuView
    var danmuContext: DanmakuContext? = null
    var danmuParser: BaseDanmakuParser? = null
    /**
     * The last chapter passed to loadCommentsList. It is 0 until the first load, so an unforced
     * request for chapter 0 is skipped.
     */
    var chapterId = 0

    init {
        val lay = LayoutInflater.from(context).inflate(R.layout.view_purereadmenu_danmuview, this, true)
        val statusBarHeight: Int = context.getStatusBarHeight()
        lay.findViewById<RelativeLayout>(R.id.danmuViewRl).setPadding(
            0, statusBarHeight + CompatUtil.dip2px(48f).toInt(), 0, 0
        )
        flameDanmuView = lay.findViewById<View>(R.id.flameDanmuView) as DanmakuView
        danmuContext = DanmakuContext.create()
        // The bundled raw comments resource is empty: the danmaku shows only the chapter's comments
        // that loadCommentsList brings from the server.
        danmuParser = danmuHelper.createParser(CompatUtil.getApplication().resources.openRawResource(R.raw.comments ))
        danmuHelper.initDanmu(danmuContext, danmuParser, flameDanmuView as IDanmakuView?)
        flameDanmuView.showFPS(false)
        flameDanmuView.invalidate()
    }

    fun sendText(text: String) {
        danmuHelper.sendDanmuText(danmuContext, danmuParser, flameDanmuView as IDanmakuView?, text)
    }

    fun pause() {
        flameDanmuView.pause()
    }

    fun restart() {
        flameDanmuView.restart()
    }

    /**
     * Asking again for the same chapter without forceLoad sends no request. chapterId is set
     * before the reply arrives.
     */
    fun loadCommentsList(bookId: Int, chapterId: Int, forceLoad: Boolean = false) {
        if (this.chapterId == chapterId && !forceLoad) {
            return
        }
        this.chapterId = chapterId
        // The view's context must be a LifecycleOwner or the cast throws. The numbers 0, 1 and 100
        // are passed as given, and each returned item's content goes through sendText.
        OkApi.bookTalk_list(bookId, chapterId, 0, 1, 100, context as LifecycleOwner, {
            for (bean in it.list as List<BookTalkBean>) {
                sendText(bean.content)
            }
        })
    }
}
