/*
 * Tints a view's background with a colour extracted from a bitmap.
 */
package io.legado.app.xnovel.work.utils

import android.graphics.Bitmap
import android.view.View
import androidx.palette.graphics.Palette

object PaletteHelper {

    fun setPaletteColor(bitmap: Bitmap?, view: View) {
        bitmap?.let {
            // Generation runs asynchronously with at most 10 colours. A null bitmap does nothing,
            // and the background is set only if the palette has a light muted swatch.
            Palette.from(bitmap)//从bitmap加载
                .maximumColorCount(10) //设置要使用的最大颜色数
                .generate { palette -> //开始生成
                    palette?.apply {
                        dominantSwatch //获取“dominant” 样本
                        vibrantSwatch //获取充满活力的样品或空。
                        darkVibrantSwatch //获取深色充满活力的样品或空。
                        lightVibrantSwatch //获取浅色充满活力的样品或空。

                        mutedSwatch //获取柔和的样品或空。
                        darkMutedSwatch //获取深色柔和的样品或空。
                    }?.lightMutedSwatch?.also { //获取轻柔的样品或空。
                        view.setBackgroundColor(it.rgb)
                    }
                }
        }
    }
}
