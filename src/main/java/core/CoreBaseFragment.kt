/*
 * Base for fragments that build their view from a view binding once and reuse it. onCreateView
 * inflates through initBinding only while mainView is null, and onViewCreated calls initView each
 * time a view is handed out. Event bus registration is opt-in through supportEventBus and happens
 * in onCreate. onDestroy unregisters and drops the cached view.
 */
package core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import io.legado.app.xnovel.core.CoreInjectUtil

abstract class CoreBaseFragment<VB : ViewBinding> : Fragment() {
    var binding: VB? = null
        protected set
    /**
     * The JVM name bindingOrNull keeps this function from clashing with the binding property's
     * generated getter.
     */
    @JvmName("bindingOrNull") fun getBinding(): VB? = binding
    protected var mainView: View? = null
    protected var mIsVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportEventBus()) {
            CoreInjectUtil.registerEventBus(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When the fragment's view is recreated, for example on return from the back stack, the
        // cached mainView is returned again, and binding keeps its first instance.
        if (mainView == null) {
            binding = initBinding()
            mainView = binding?.root
        }
        return mainView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    protected abstract fun initBinding(): VB
    protected abstract fun initView()
    fun getOwner(): Fragment {
        return this
    }

    // The same owner under the name most subclasses read.
    @get:JvmName("owner")
    val owner: Fragment get() = getOwner()

    protected open fun supportEventBus(): Boolean {
        return false
    }

    protected open fun injectComponentARouter(obj: Any) {
    }

    override fun onDestroy() {
        super.onDestroy()
        CoreInjectUtil.unregisterEventBus(this)
        // mainView is cleared only here, not in onDestroyView, so it stays cached across view
        // recreation until the fragment itself is destroyed.
        mainView = null
    }

    fun finishActivity() {
        activity?.finish()
    }

    open fun interceptBackPressed(): Boolean {
        return false
    }
}
