/*
 * Fills the dynamic slots of a user's custom SVGA decoration (loadCustomSvg's loader): each
 * non-empty image of the bean goes into its slot with the given image option, and each text entry
 * becomes a text slot with its size, colour and weight. Kind 27 of ListActionLambda, moved here
 * unchanged (split by chain: the room chat list needs it, the rest of that merged class does not
 * compile yet); the constructor is the same.
 */
package com.garnozo.mobile.compose.list

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import app.svga.SvgaTextEntity
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import imageoption.AnimationSpec
import java.util.ArrayList

class CustomSvgaSlotLambda(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val svg = p as com.opensource.svgaplayer.SVGADynamicEntity
        val config = receiver as CustomizeSvgaBean
        // The image map is turned into (value, key) pairs, and only pairs whose parts are
        // both non-null and non-empty are applied; for example an entry with an empty URL
        // is dropped.
        config.images?.let { images ->
            val nonNullKeyMap = images.map { (key, value) ->
                value to key
            }
            val imageResource = ArrayList<kotlin.Pair<String, String>>()
            for (item in nonNullKeyMap) {
                if (item.first != null && item.first!!.isNotEmpty() && item.second != null && item.second!!.isNotEmpty()) {
                    imageResource.add(item)
                }
            }
            for ((url, key) in imageResource) {
                // Every image uses the style passed in payload.
                svg.d(url ?: "", key, payload as AnimationSpec)
            }
        }
        // Each text entry reads its fields by name: a missing text or key becomes an empty
        // string, a missing textSize becomes 7, and the size is then scaled by density, so
        // "12" on a density of 2.0 gives 24 pixels.
        config.texts?.forEach { textConfig ->
            val content = textConfig["text"] ?: ""
            val entity = textConfig["key"] ?: ""
            // A textSize string that is not a number makes toFloat throw, which ends this
            // invoke.
            val fontSize = (textConfig["textSize"]?.toFloat() ?: 7f) *
                Resources.getSystem().displayMetrics.density
            // A missing colour, or one that toColorIntOrNull cannot parse, falls back to
            // white.
            val fontColor = textConfig["textColor"]?.toColorIntOrNull() ?: Color.WHITE
            // Only the exact value "bold" gives a bold face; any other value, or none,
            // uses the default face.
            val fontStyle = textConfig["textStyle"]?.let { styleStr ->
                if (styleStr == "bold") Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                else Typeface.DEFAULT
            } ?: Typeface.DEFAULT
            svg.h(
                entity,
                SvgaTextEntity(
                    text = content,
                    textSize = fontSize,
                    textColor = fontColor,
                    typeface = fontStyle
                )
            )
        }
        return kotlin.Unit
    }
}
