// Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku, not served here): one
// comment shown over the page: its text, when it appears (ms on the view's clock), colour and
// text size (px; 0 = the view's default).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public long time;
    public int textColor = 0xFFFFFFFF;
    public float textSize;
}
