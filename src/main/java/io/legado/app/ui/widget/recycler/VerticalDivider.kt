package io.legado.app.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The platform's thin divider line between vertical list items. */
class VerticalDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
