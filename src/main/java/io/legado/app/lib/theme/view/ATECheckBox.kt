package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class ATECheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
