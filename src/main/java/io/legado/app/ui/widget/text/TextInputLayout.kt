/*
 * The Material TextInputLayout, imported under another name, with no added behaviour.
 */
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout as MaterialTextInputLayout

class TextInputLayout(context: Context, attrs: AttributeSet?) : MaterialTextInputLayout(context, attrs)
