/*
 * Builds styled text by appending pieces that each carry their own spans.
 */
package io.legado.app.ui.widget.font;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * SpannableStringBuilder that appends text carrying the given spans.
 */
public class Spanny extends SpannableStringBuilder {

    public Spanny append(CharSequence text, Object... spans) {
        // Spans cover just the new piece. At length 5, appending "abc" sets each span on 5..8, and
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside them.
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
