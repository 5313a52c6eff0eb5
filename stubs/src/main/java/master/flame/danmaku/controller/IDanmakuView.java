// Stand-in for DanmakuFlameMaster's IDanmakuView (master.flame.danmaku, not served here): what a
// danmaku view offers its user.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    /** Takes the parser's items and the context's settings. */
    void prepare(BaseDanmakuParser parser, DanmakuContext context);

    void start();

    void addDanmaku(BaseDanmaku item);

    /** ms on the view's clock, which runs while started and not paused. */
    long getCurrentTime();

    void showFPS(boolean show);

    void pause();

    void resume();

    /** Resumes when paused, else starts. */
    void restart();
}
