/*
 * Sizes for the room-level Compose pieces drawn against a 375dp-wide design: `.adaptive` turns a
 * design dp or sp value into value * screenWidthDp / 375 for the current screen, the same rule as
 * ComposeLambdaCache.scaledDp.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val Dp.adaptive: Dp
    @Composable get() = (value * LocalConfiguration.current.screenWidthDp / 375f).dp

val TextUnit.adaptive: TextUnit
    @Composable get() = (value * LocalConfiguration.current.screenWidthDp / 375f).sp
