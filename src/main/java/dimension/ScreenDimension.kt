/*
 * Design-width sizes for Compose: n.w is n dp of a 375 dp wide design, scaled to the screen's
 * width (4.w is 4 dp on a 375 dp screen and about 4.4 dp on a 414 dp one).
 */
package dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val Int.w: Dp
    @Composable get() = (LocalConfiguration.current.screenWidthDp * this / 375f).dp
