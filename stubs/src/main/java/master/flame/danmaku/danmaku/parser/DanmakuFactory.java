// Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku, not served here): makes
// new (right-to-left scrolling) items.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Only {@link BaseDanmaku#TYPE_SCROLL_RL} is drawn; null for other types. */
    public BaseDanmaku createDanmaku(int type) {
        // The library's factory also makes other kinds of items here, such as top, bottom and
        // left-to-right ones.
        return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku() : null;
    }
}
