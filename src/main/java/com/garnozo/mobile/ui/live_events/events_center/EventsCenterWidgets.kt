/*
 * Two pieces of the events center list written as plain composables (their compiled forms sit in
 * the merged helper files org.slf4j.helpers.d_2.a and a countdown text of com.bumptech.glide.f_2):
 * EventsTabRow, the screen's tab row, 30 design units high on a transparent background, whose
 * selected tab is marked by a 22-unit gradient bar gliding under it in 250 ms; and
 * EventCountdownText, the time left until an event starts, refreshed by the shared clock state.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelridor.xchat_framework.util.util.TimeUtils

@Composable
fun EventsTabRow(modifier: Modifier, selectedTab: MutableIntState, titles: List<String>) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val index = selectedTab.intValue
    TabRow(
        selectedTabIndex = index,
        modifier = modifier.height((30 * screenWidth / 375f).dp).fillMaxWidth(),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions ->
            val currentTab = tabPositions[index]
            val indicatorWidth = animateDpAsState((screenWidth * 22 / 375f).dp, tween(durationMillis = 250))
            // keeps the bar centred under the selected tab
            val indicatorOffset = animateDpAsState(
                currentTab.width / 2 - indicatorWidth.value / 2 + currentTab.left,
                tween(durationMillis = 250)
            )
            Box(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = indicatorOffset.value)
                    .width(indicatorWidth.value)
                    .height((screenWidth * 3 / 375f).dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFFFC547), Color(0xFFFF5D38), Color(0xFFFF473E), Color(0xFFFE4566), Color(0xFFFF45CA))
                        ),
                        shape = RoundedCornerShape((screenWidth * 2f / 375f).dp)
                    )
            )
        },
        divider = {},
    ) {
        titles.forEachIndexed { tabIndex, title ->
            val selected = tabIndex == index
            Tab(selected = selected, onClick = { selectedTab.intValue = tabIndex }) {
                Text(
                    text = title,
                    color = if (selected) Color(0xFF1A1A1A) else Color(0xFF999999),
                    fontSize = (if (selected) 16 else 14).sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun EventCountdownText(start: Long, state: MutableLongState) {
    Text(
        text = TimeUtils.secondToTime(start - state.longValue),
        color = Color(0xFFFF473E),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
