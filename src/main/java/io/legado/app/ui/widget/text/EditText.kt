/*
 * An AppCompatEditText with no added behaviour, built from layout attributes.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
