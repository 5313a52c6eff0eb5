/*
 * A vertical LinearLayoutManager with no added behaviour.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class UpLinearLayoutManager(context: Context) : LinearLayoutManager(context)
