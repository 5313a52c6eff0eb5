/*
 * Shows and hides the reader menu overlay: the top view slides, the bottom second layout slides,
 * the first layout fades, and status and navigation bar styling changes to match. Both methods go
 * through showAnimation, so the animated views are set visible each time; the whole menu is made
 * invisible only when the bottom slide-out ends.
 */
package io.legado.app.ui.book.read.pure.ani

import android.app.Activity
import android.view.animation.Animation

import com.gyf.immersionbar.ImmersionBar

import io.legado.app.R
import io.legado.app.databinding.ActivityBookReadPureBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.hideStatusBar
import io.legado.app.utils.invisible
import io.legado.app.utils.showStatusBar
import io.legado.app.utils.visible

class MenuAnimal(val activity: Activity, val binding: ActivityBookReadPureBinding) {
    //动画工具类
    var bookReadAnimal: BookReadAnimalUtils = BookReadAnimalUtils(activity)

    fun showMenu(){
        activity.showStatusBar()
        ImmersionBar.with(activity)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
        binding.readMenu.visible()
        binding.readMenu.topView.visible()
        binding.readMenu.bottomView.menu2Layout.visible()
        binding.readMenu.bottomView.menu1Layout.visible()
        bookReadAnimal.showAnimation(R.anim.slide_top_in,binding.readMenu.topView)
        bookReadAnimal.showAnimation(R.anim.slide_bottom_in,binding.readMenu.bottomView.menu2Layout)
        bookReadAnimal.showAnimation(R.anim.anim_fade_in,binding.readMenu.bottomView.menu1Layout)
    }
    fun hideMenu(){
        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // The status bar is hidden again only when the reader config asks for it, while showMenu
        // always shows it.
        if (ReadBookConfig.hideStatusBar){
            activity.hideStatusBar()
        }
        bookReadAnimal.showAnimation(R.anim.slide_top_out,binding.readMenu.topView)
        bookReadAnimal.showAnimation(R.anim.anim_fade_out,binding.readMenu.bottomView.menu1Layout)
        // Only this slide-out has a listener, so the menu container turns invisible when this
        // animation ends, whatever the timing of the other two.
        bookReadAnimal.showAnimation(R.anim.slide_bottom_out,binding.readMenu.bottomView.menu2Layout,object :  Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.readMenu.invisible()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }



}
