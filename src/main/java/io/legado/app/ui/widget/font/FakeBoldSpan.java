/*
 * Draws text with a faked bold stroke in one fixed color. The static helpers wrap a string, or a
 * string resource, in a Spanny carrying that span and set it on a TextView.
 */
package io.legado.app.ui.widget.font;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.widget.TextView;

//实现文本加粗的样式
public class FakeBoldSpan extends CharacterStyle {
    /**
     * Fill plus stroke with fake bold thickens glyphs without needing a bold font, and stroke
     * width 0 draws a hairline.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(true);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setColor(Color.parseColor("#de000000"));
        tp.setStrokeWidth(0);
    }


    /**
     * The id must name a string resource; a null TextView is ignored.
     */
    public static void setText(TextView textview, int id) {
        if (textview != null) {
            Spanny spanny = getFakeBoldSpan(textview.getContext().getString(id));
            textview.setText(spanny);
        }
    }

    /**
     * A null or empty string leaves the TextView's current text unchanged.
     */
    public static void setText(TextView textview, String str) {
        if (textview != null && !TextUtils.isEmpty(str)) {
            Spanny spanny = getFakeBoldSpan(str);
            textview.setText(spanny);
        }
    }


    public static Spanny getFakeBoldSpan(String ss) {
        return new Spanny().append(ss, new FakeBoldSpan());
    }
}
