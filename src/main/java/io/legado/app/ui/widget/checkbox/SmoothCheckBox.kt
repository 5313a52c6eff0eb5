/*
 * An AppCompatCheckBox with no added behaviour, created from a Context and layout attributes.
 */
package io.legado.app.ui.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class SmoothCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
