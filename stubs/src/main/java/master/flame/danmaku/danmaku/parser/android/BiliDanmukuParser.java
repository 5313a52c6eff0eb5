// Stand-in for DanmakuFlameMaster's XML comment parser (master.flame.danmaku, not served here).
// Reads the common danmaku XML form:
//   <i><d p="12.5,1,25,16777215">text</d>...</i>
// p = seconds from the start, type (1 = scrolling), text size (px), colour (decimal RGB).
package master.flame.danmaku.danmaku.parser.android;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class BiliDanmukuParser extends BaseDanmakuParser {
    @Override
    protected List<BaseDanmaku> parse() {
        List<BaseDanmaku> out = new ArrayList<>();
        if (mDataSource == null) return out;
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(mDataSource, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG || !"d".equals(p.getName())) continue;
                String[] attrs = String.valueOf(p.getAttributeValue(null, "p")).split(",");
                String text = p.nextText();
                if (text == null || text.isEmpty()) continue;
                // The type in attrs[1] is ignored here, so every item scrolls right to left; the
                // library's parser builds each item for its type through the context's
                // DanmakuFactory.
                BaseDanmaku d = new BaseDanmaku();
                d.text = text;
                try {
                    d.time = (long) (Double.parseDouble(attrs[0]) * 1000);
                    if (attrs.length > 2) d.textSize = Float.parseFloat(attrs[2]);
                    if (attrs.length > 3) d.textColor = 0xFF000000 | (int) Long.parseLong(attrs[3].trim());
                } catch (NumberFormatException ignored) {
                    // an item without valid attributes shows at 0 with the defaults
                }
                out.add(d);
            }
        } catch (Exception e) {
            // a broken document yields the items read so far
        }
        return out;
    }
}
