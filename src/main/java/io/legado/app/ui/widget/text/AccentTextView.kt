/*
 * An AppCompatTextView with no added behaviour, built from layout attributes.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AccentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
