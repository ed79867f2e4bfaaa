/*
 * Padding, spacer and aspect-ratio helpers the app's composables call by this short name, with
 * sizes in dp: h places a spacer with the given modifier, B pads all sides, C pads horizontally
 * and vertically, D does the same with a mask bit leaving a side at zero, E pads each side, F does
 * so with mask bits leaving sides at zero, and k keeps the width-to-height ratio.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun h(composer: Composer, modifier: Modifier) {
        SpacerBridge.spacer(modifier, composer)
    }

    @JvmStatic
    fun B(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun C(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Horizontal and vertical padding; mask bit 1 drops the horizontal part, bit 2 the vertical. */
    @JvmStatic
    fun D(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic
    fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Padding per side; mask bits 1, 2, 4 and 8 drop start, top, end and bottom. */
    @JvmStatic
    fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
