/*
 * Builds composable slot lambdas for the room level-up dialog instead of drawing directly, so a
 * caller places them inside its own Box, animated or row scope. The close image anchors to the
 * bottom centre of the enclosing Box and calls onDismiss when tapped, and the cancel text calls
 * onCancel. The close image is square and scales with screen width: a 360dp wide screen gives 360
 * * 32 / 375 = 30.72dp per side.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnozo.mobile.R

/** Close button of the level-up dialog, sized relative to a 375dp wide screen. */
internal fun BoxScope.roomLevelUpCloseContent(
    onDismiss: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val width = (LocalConfiguration.current.screenWidthDp * 32 / 375f).dp
    val height = (LocalConfiguration.current.screenWidthDp * 32 / 375f).dp
    Image(
        painter = painterResource(R.mipmap.ic_room_level_up_close),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .size(width, height)
            .clickable { onDismiss() },
        contentScale = ContentScale.FillBounds,
    )
}

/** Cancel action shown in the top app bar. */
internal fun roomLevelCancelAction(
    onCancel: () -> Unit,
): @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier.padding(8.dp)) {
        // The label is resolved from string resources through the current context on each
        // composition, so it follows the active locale.
        val text = LocalContext.current.getString(R.string.cancel)
        // Kept to one line with no soft wrap, so a long translation is cut with an ellipsis
        // instead of growing the bar's height.
        Text(
            text = text,
            modifier = Modifier.clickableWithoutRipple { onCancel() },
            color = Color(0xFF333333),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
