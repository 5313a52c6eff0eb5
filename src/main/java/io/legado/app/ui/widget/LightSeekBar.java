/*
 * An AppCompatSeekBar with no added behaviour, built only from a Context and AttributeSet.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class LightSeekBar extends AppCompatSeekBar {

    public LightSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
