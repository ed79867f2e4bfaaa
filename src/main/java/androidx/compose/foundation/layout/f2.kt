/*
 * Size modifiers the app's composables call by this short name, each taking the modifier to extend
 * and sizes in dp: h a height, u a width, q a square size, r a width and height, f a share of the
 * full width, c a share of the full height (and, as a value, the modifier filling all space), w
 * and b bounds on width and height (a mask bit leaves that bound open), y wrapping the content.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object f2 {
    /** Fills the whole space. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun u(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun q(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun r(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Width between min and max; mask bit 1 leaves min open, bit 2 leaves max open. */
    @JvmStatic
    fun w(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Height between min and max; mask bit 1 leaves min open, bit 2 leaves max open. */
    @JvmStatic
    fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Wraps the content at its own size, placed by align (the centre when mask bit 1 is set). */
    @JvmStatic
    fun y(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}
