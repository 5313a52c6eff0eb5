/*
 * Loads an animation resource and runs it on a view with an optional listener, making the view
 * visible first when showing or invisible first when hiding.
 */
package io.legado.app.ui.book.read.pure.ani

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

class BookReadAnimalUtils(val activity: Activity  ){

    fun  showAnimation(animResourceId:Int,view: View , listener: Animation.AnimationListener?=null ){
        val animation = AnimationUtils.loadAnimation(activity, animResourceId)
        if (animation!=null){
            animation.setAnimationListener(listener)
        }
        view.visibility = View.VISIBLE
        view.startAnimation(animation)

    }

    fun  hideAnimation(animResourceId:Int,view: View, listener: Animation.AnimationListener?=null ){
        val animation = AnimationUtils.loadAnimation(activity, animResourceId)
        if (animation!=null){
            animation.setAnimationListener(listener)
        }
        // Visibility is set before the animation starts, not in a listener, so the view's end
        // state does not depend on the animation finishing.
        view.visibility = View.INVISIBLE
        view.startAnimation(animation)
    }

}
