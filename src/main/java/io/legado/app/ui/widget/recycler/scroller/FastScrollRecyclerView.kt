/*
 * A RecyclerView with no added behaviour, constructed from a Context and layout attributes.
 */
package io.legado.app.ui.widget.recycler.scroller

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FastScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
