/*
 * Holds the content for an add button as a RowScope lambda. It shows a white one-line label and,
 * to its right, an add icon, both centered vertically. The icon's gap and size are computed from
 * the current screen width on every composition.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garnozo.mobile.R

// Sizes scale with the screen width against a 375dp design width.
internal val FullNoticeAddButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        // The label's modifier and its font size of 14 both go through helpers that take the
        // current composer. maxLines = 1 keeps the label on a single line.
        Text(
            text = stringResource(R.string.full_notice_add),
            modifier = currentComposer.materialize(Modifier),
            color = Color.White,
            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 14),
            maxLines = 1,
        )
        // On a 412dp-wide screen the icon gets 412*6/375 ≈ 6.6dp of start padding and a size of
        // 412*10/375 ≈ 11dp. The icon has no content description, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_full_notice_add),
            contentDescription = null,
            modifier = Modifier
                .padding(start = (LocalConfiguration.current.screenWidthDp * 6 / 375f).dp)
                .size((LocalConfiguration.current.screenWidthDp * 10 / 375f).dp),
        )
    }
}
