/*
 * Drawing and click helpers the app's composables call by this short name: d draws a painter as
 * an image, g fills the background with a colour in a shape, f with a brush, j draws a border, and
 * m, n and o make an element clickable. Sizes are in dp; a mask bit marks an argument its caller
 * left at the default (the brush background's shape, a click's enabled flag and label).
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmStatic
    fun d(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
          contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
          defaults: Int) {
        ImageBridge.image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, alpha, colorFilter, composer, changed, defaults)
    }

    @JvmStatic
    fun g(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Brush background; mask bit 2 leaves the shape at the plain rectangle. */
    @JvmStatic
    fun f(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun j(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic
    fun m(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** Mask bit 4 leaves enabled at true, bit 8 the label unset. */
    @JvmStatic
    fun n(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled,
            if (mask and 8 != 0) null else onClickLabel, null, onClick)

    /** Mask bit 1 leaves enabled at true, bit 2 the label unset. */
    @JvmStatic
    fun o(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, null, onClick)
}
