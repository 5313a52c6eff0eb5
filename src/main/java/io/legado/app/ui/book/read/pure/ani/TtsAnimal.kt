/*
 * Slides the TTS container and the TTS view in from or out to the bottom, each call delegating to
 * BookReadAnimalUtils, which sets visibility before its animation starts.
 */
package io.legado.app.ui.book.read.pure.ani

import android.app.Activity
import android.view.View

import io.legado.app.R

class TtsAnimal(val activity: Activity, val flTTS: View,val ttsView: View) {
    //动画工具类
    var bookReadAnimal: BookReadAnimalUtils = BookReadAnimalUtils(activity)

    fun hideFlTT(){
        bookReadAnimal.hideAnimation(R.anim.slide_bottom_out,flTTS)
    }
    fun showFlTT(){
        bookReadAnimal.showAnimation(R.anim.slide_bottom_in,flTTS)
    }

    fun showTtsView(){
        bookReadAnimal.showAnimation(R.anim.slide_bottom_in,ttsView)
    }
    fun hideTtsView(){
        bookReadAnimal.hideAnimation(R.anim.slide_bottom_out,ttsView)
    }
}
