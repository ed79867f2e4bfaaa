/*
 * A fixed white rule dialog that lists five room contribution rule strings and closes through its
 * callback. It holds no state and only reports the button tap to its caller, which decides whether
 * to dismiss (BelleRioHelpDialog, ScreenContentDispatcher).
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnozo.mobile.R

// 贡献规则弹框
@Composable
fun ContributionRuleDialog(onClose: () -> Unit) {
    // clip comes before background so the white fill gets rounded corners, and width is set before
    // padding, so the text runs within 315 minus 38 horizontal units.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp.adaptive))
            .background(color = androidx.compose.ui.graphics.Color.White)
            .width(315.dp.adaptive)
            .padding(horizontal = 19.dp.adaptive, vertical = 16.dp.adaptive)
    ) {
        // Only the title is centered; the rule lines below keep the column's default start
        // alignment.
        Text(
            text = stringResource(R.string.medal_rule_title),
            fontSize = 18.sp.adaptive,
            fontWeight = FontWeight.Medium,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The five rule texts share size, color and a 16-unit top gap, so a new rule means another
        // Text of the same shape in this sequence.
        Text(
            text = stringResource(R.string.room_contribution_rule1),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.padding(top = 16.dp.adaptive)
        )
        Text(
            text = stringResource(R.string.room_contribution_rule2),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.padding(top = 16.dp.adaptive)
        )
        Text(
            text = stringResource(R.string.room_contribution_rule3),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.padding(top = 16.dp.adaptive)
        )
        Text(
            text = stringResource(R.string.room_contribution_rule4),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.padding(top = 16.dp.adaptive)
        )
        Text(
            text = stringResource(R.string.room_contribution_rule5),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color.Black,
            modifier = Modifier.padding(top = 16.dp.adaptive)
        )
        // Top padding comes before clip and background, so the gap stays transparent and only the
        // 46-high pill is filled. fillMaxWidth spans the column's padded content width. clickable
        // comes last, so touches and the ripple are bounded by the rounded shape.
        Box(
            modifier = Modifier
                .padding(top = 16.dp.adaptive)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(23.dp.adaptive))
                .background(
                    brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
                        colors = listOf(
                            androidx.compose.ui.graphics.Color(0xFFEB52FF),
                            androidx.compose.ui.graphics.Color(0xFF7F3DFF)
                        )
                    )
                )
                .fillMaxWidth()
                .height(46.dp.adaptive)
                .clickable { onClose() }
        ) {
            // The text is only a label: the Box handles the tap, so tapping the text also triggers
            // onClose.
            Text(
                text = stringResource(id = R.string.ok),
                modifier = Modifier.align(Alignment.Center),
                fontSize = 15.sp.adaptive,
                fontWeight = FontWeight.Medium,
                color = Color.White
            )
        }
    }
}
