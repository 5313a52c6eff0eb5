/*
 * Adds nothing to AppCompatTextView; its constructor takes the Context and AttributeSet that
 * layout inflation passes.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BatteryView extends AppCompatTextView {

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
