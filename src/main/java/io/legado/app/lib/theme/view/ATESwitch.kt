package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class ATESwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
