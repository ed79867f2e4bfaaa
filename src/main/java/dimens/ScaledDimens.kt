/*
 * Compose sizes scaled from the 375 dp wide design to the width of the current screen, so a design
 * value of 16 is 16 dp on a 375 dp screen and about 15.4 dp on a 360 dp one.
 */
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val DESIGN_WIDTH = 375f

/** A design value scaled by the screen width the caller passes. */
fun scaledDp(screenWidthDp: Int, value: Int, designWidth: Float): Dp =
    (value * screenWidthDp / designWidth).dp

val Number.scaledDp: Dp
    @Composable get() = scaledDp(LocalConfiguration.current.screenWidthDp, 1, DESIGN_WIDTH) * toFloat()

@Composable
fun Number.scaledDp(): Dp = scaledDp

val Number.sdp: Dp
    @Composable get() = scaledDp

val Number.scaledSp: TextUnit
    @Composable get() = (toFloat() * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH).sp
