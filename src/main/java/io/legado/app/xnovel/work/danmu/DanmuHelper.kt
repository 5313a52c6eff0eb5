/*
 * Thin layer over the DanmakuFlameMaster view: createParser loads a comment stream with
 * BiliDanmukuParser, initDanmu prepares and starts the view, and sendDanmuText adds one scrolling
 * item timed from the view's clock.
 */
package io.legado.app.xnovel.work.danmu

import io.legado.app.xnovel.CompatUtil
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser
import java.io.InputStream

/** Sets up a danmaku view from a comment file and sends single texts to it. */
class DanmuHelper {

    fun createParser(stream: InputStream?): BaseDanmakuParser = BiliDanmukuParser().load(stream)

    fun initDanmu(context: DanmakuContext?, parser: BaseDanmakuParser?, view: IDanmakuView?) {
        view?.prepare(parser, context)
        view?.start()
    }

    /** The text scrolls in right to left shortly after the view's current time. */
    fun sendDanmuText(context: DanmakuContext?, parser: BaseDanmakuParser?, view: IDanmakuView?, text: String) {
        if (view == null || text.isEmpty()) return
        // A null context falls back to a new default DanmakuContext only to reach its factory.
        val item = (context ?: DanmakuContext.create()).mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        item.text = text
        // Example: at view time 12000 ms the item is stamped 12500, so it enters half a second
        // later.
        item.time = view.currentTime + 500
        item.textSize = CompatUtil.dip2px(16f).toFloat()
        view.addDanmaku(item)
    }
}
