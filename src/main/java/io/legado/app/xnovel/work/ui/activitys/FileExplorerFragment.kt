/*
 * onCreateView inflates through initBinding, onViewCreated then calls initView, and onDestroyView
 * drops the binding. Subclasses may use binding only between those two points. selectedLiveData,
 * getFiles and resetFileList are what the import adapter reads from each page.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import java.io.File

/** One page of the local-file import screen: lists files and reports how many are selected. */
abstract class FileExplorerFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so any access outside that window must
     * allow for null.
     */
    var binding: VB? = null

    abstract val selectedLiveData: MutableLiveData<Int>

    abstract fun initBinding(): VB

    abstract fun initView()

    abstract fun getFiles(): Map<String, File>?

    abstract fun resetFileList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
