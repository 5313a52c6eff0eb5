package io.legado.app.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView as RoundImageView

/** A round image with an optional border (setBorderWidth, setBorderColor). */
class CircleImageView(context: Context, attrs: AttributeSet?) : RoundImageView(context, attrs)
