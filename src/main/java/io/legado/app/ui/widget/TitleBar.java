/*
 * An AppCompat Toolbar with no added behaviour, constructed from layout attributes only.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class TitleBar extends Toolbar {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
