/*
 * The main screen's tab background callback (kind 15, moved unchanged out of the merged
 * compose/list/ListActionLambda; same constructor). MainActivityHandler hands it to the tab
 * background SVGA load as its failure callback: the theme's bottom background URL is loaded into
 * the activity binding's tab background, with the default tab image as placeholder.
 */
package com.garnozo.mobile.ui

import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.home.ThemeConfigBean
import imageloader.ImageOptions
import imageloader.loadImage

class MainTabBackgroundLambda(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            15 -> {
                // The view in p is not used; the bottom background URL from the theme is loaded
                // into the activity binding's tab background, with the default tab image as
                // placeholder.
                val view = p as SVGAImageView
                val background =
                    (payload as ThemeConfigBean).bottomBackground
                (receiver as MainActivity).requireBinding().svgaTabBg.loadImage(
                    background,
                    ImageOptions(placeholder = R.mipmap.icon_main_tab_bg)
                )
                return kotlin.Unit
            }
        }
        return kotlin.Unit
    }
}
