/*
 * Text sizes the app's composables take by this short name: t turns a design size in sp, drawn
 * for a 375 dp wide screen, into the size for the current screen width, so 14 stays 14 sp on a
 * 375 dp screen and becomes about 13.4 sp on a 360 dp one. One form reads the screen inside a
 * composable, the other through the composer its caller holds.
 */
package com.facebook.appevents.cloudbridge

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object d_2 {
    private const val DESIGN_WIDTH = 375f

    @JvmStatic
    @Composable
    fun t(size: Int): TextUnit = (size * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH).sp

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun t(composer: Composer, size: Int): TextUnit =
        (size * (composer.consume(LocalConfiguration) as Configuration).screenWidthDp / DESIGN_WIDTH).sp
}
