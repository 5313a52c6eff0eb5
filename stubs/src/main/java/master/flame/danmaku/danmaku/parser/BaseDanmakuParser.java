// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku, not served here):
// turns the data it is given into items, once.
package master.flame.danmaku.danmaku.parser;

import java.io.InputStream;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseDanmakuParser {
    protected InputStream mDataSource;
    private List<BaseDanmaku> danmakus;

    public BaseDanmakuParser load(InputStream source) {
        mDataSource = source;
        danmakus = null;
        return this;
    }

    public synchronized List<BaseDanmaku> getDanmakus() {
        if (danmakus == null) danmakus = parse();
        return danmakus;
    }

    protected abstract List<BaseDanmaku> parse();
}
