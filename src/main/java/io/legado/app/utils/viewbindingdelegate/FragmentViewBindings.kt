/*
 * Property delegates that create a fragment's view binding on first read and rebuild it whenever
 * the fragment has a new view. The reified variant finds the binding class's static bind(View) by
 * reflection; the other two take the binder function directly.
 */
package io.legado.app.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view on first use and binds again once the fragment has a new
 * view, so it is read from onViewCreated on.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Holds the last binding, which can outlive its view until the next read.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws when the fragment has no view, for example before onCreateView or
        // after onDestroyView.
        val view = thisRef.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        return viewBinder(view).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(viewBinder)

fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(viewBinder)

/** As above, with the binding class's static bind(View). */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return FragmentViewBindingProperty { bind.invoke(null, it) as T }
}
