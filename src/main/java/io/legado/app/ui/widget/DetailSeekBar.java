/*
 * Adds nothing to AppCompatSeekBar; it declares only the Context and AttributeSet constructor that
 * layout inflation uses.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DetailSeekBar extends AppCompatSeekBar {

    public DetailSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
