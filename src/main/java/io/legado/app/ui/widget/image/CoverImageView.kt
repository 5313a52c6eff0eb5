/*
 * An AppCompatImageView with no added behaviour, built from layout attributes.
 */
package io.legado.app.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
