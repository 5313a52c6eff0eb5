package io.legado.app.utils.viewbindingdelegate

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/** Inflates the activity's binding on first use; the activity sets it as content itself. */
fun <T : ViewBinding> ComponentActivity.viewBindingActivity(
    bindingInflater: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { bindingInflater(layoutInflater) }
