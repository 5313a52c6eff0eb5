/*
 * Shows a dialog whose content is a drawer that slides in from the start edge and closes the whole
 * dialog when it is shut. onCreateView inflates the layout, onFragmentCreated finds the drawer,
 * schedules it to open and listens for its close, and onStart makes the dialog window transparent
 * so only the drawer shows.
 */
package io.legado.app.ui.book.chapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

class SourceChangeDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SourceChangeDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override var immersionBar: Boolean = true
    /**
     * Assigned in onFragmentCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawerLayout: DrawerLayout

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        drawerLayout = view.findViewById(R.id.drawer_layout)
        // The open runs 200 ms later on the UI thread, so the drawer animates in rather than
        // appearing already open.
        drawerLayout.postDelayed({drawerLayout.openDrawer(GravityCompat.START)},200)
        drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Closing the drawer closes the whole dialog
            override fun onDrawerClosed(drawerView: View) {
                // The allowing-state-loss variant does not throw if the fragment's state has
                // already been saved.
                dismissAllowingStateLoss()
                Log.d( "xxx5","onDrawerClosed ")
            }

            override fun onDrawerStateChanged(newState: Int) {
               Log.d( "xxx5","newState = ${newState}")
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart so the dialog window already exists when it is made
        // transparent.
        dialog.setDialogFragmentTransparent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return inflater.inflate(R.layout.source_change_dialog_layout,container)
    }



}
