/*
 * Shows a screen that only inflates fragment_home_comic. It reads no arguments, keeps no state,
 * and newInstance attaches an empty Bundle.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.legado.app.R

import kotlin.jvm.JvmStatic

/**
 * 漫画
 */
class HomeComicFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_home_comic, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                HomeComicFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
