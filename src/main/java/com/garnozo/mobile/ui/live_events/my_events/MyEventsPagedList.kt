/*
 * The My Events paged list of the events the user created: a padded paging column where each row
 * (liveEventsList) shows the banner with its audit tag and any refusal reason (liveEventCard), the
 * title with its countdown, and a button chosen by the audit status and the clock
 * (liveEventCardAction). Split from app/helper/AppHelper.kt (a merged holder of unrelated top-level
 * helpers) for MyEventsActivity.
 */
package com.garnozo.mobile.ui.live_events.my_events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.compose.controls.m
import button.GradientButton
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.fragment.rank.compose.RankComposeClickAction
import com.garnozo.mobile.ui.live_events.events_center.EventCoverOrVideo
import com.garnozo.mobile.ui.live_events.events_center.EventTimeText
import com.garnozo.mobile.ui.live_events.viewmodel.CountdownViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toComposeColor
import paging.PagingLazyColumn

@Composable
fun myEventsPagedList(
    model: CountdownViewModel,
    lazyPagingItems: LazyPagingItems<Any>,
    onManageClick: (LiveEventsBean?) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    onItemClick: (LiveEventsBean?) -> Unit,
) {
    // The same scaled 16 is used on all four sides. A 390 dp screen gives 390 × 16 / 375 = 16.64
    // on each side.
    val padding = (16 * LocalConfiguration.current.screenWidthDp / 375f).dp
    PagingLazyColumn(
        lazyPagingItems = lazyPagingItems,
        listState = listState,
        contentPadding = PaddingValues(padding, padding, padding, padding),
        emptyContent = { },
        content = {
            items(lazyPagingItems.itemCount) { index ->
                liveEventsList(listState, model.currentTimeState, lazyPagingItems[index] as LiveEventsBean?, onManageClick, onItemClick)
            }
        })
}

/**
 * Worked example for start 1000, end 2000 with audit status 1 (passed): now 1500 gives 3 (can
 * start), now 500 gives 1, and now 2500 gives 4. Both ends of the window count as inside. Status 2
 * (refused) always gives 2, and every other status (under review) gives 0.
 */
private fun eventStatus(auditStatus: Int, start: Long, end: Long, now: Long) = when (auditStatus) {
    1 -> when {
        start <= now && now <= end -> 3
        now < start -> 1
        else -> 4
    }
    2 -> 2
    else -> 0
}

@Composable
fun liveEventCardAction(
    bean: LiveEventsBean?,
    status: Int,
    start: Long,
    end: Long,
    currentTime: MutableLongState?,
    onManageClick: (LiveEventsBean?) -> Unit,
) {
    // Without a shared clock the status is judged against the wall clock at composition time.
    val now = currentTime?.longValue ?: System.currentTimeMillis()
    val buttonType = eventStatus(status, start, end, now)
    // The five button types map one to one to the five labels; type 4 and anything else share
    // the submit-again label.
    val textRes = when (buttonType) {
        0 -> R.string.events_edit
        1 -> R.string.events_view
        2 -> R.string.events_resubmit
        3 -> R.string.events_live_start
        else -> R.string.events_submit_again
    }
    val context = LocalContext.current
    val text = context.getString(textRes)
    // The in-window type 3 gets a five-color gradient and calls onManageClick. All other types
    // open the event's details page (type 1) or its edit page, with a grey button.
    if (buttonType == 3) {
        GradientButton(
            text = text,
            onClick = { onManageClick(bean) },
            colors = listOf(Color(0xFFFFC547), Color(0xFFFF5D38), Color(0xFFFF473E), Color(0xFFFE4566), Color(0xFFFF45CA)),
        )
    } else {
        GradientButton(
            text = text,
            onClick = { RankComposeClickAction(bean, buttonType, 1, context).invoke() },
            colors = listOf(Color(0xFFDCDCDC), Color(0xFFDCDCDC)),
        )
    }
}

@Composable
fun liveEventCard(
    listState: LazyListState,
    imagePath: String,
    videoPath: String,
    auditStatus: Int,
    startTimeMs: Long,
    endTimeMs: Long,
    currentTimeMs: MutableLongState?,
    refuseReason: String?,
) {
    // The status uses the same rules as liveEventCardAction, so the tag and the action button
    // always agree for the same inputs.
    val status = eventStatus(auditStatus, startTimeMs, endTimeMs, currentTimeMs?.longValue ?: System.currentTimeMillis())
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val corner = (8 * screenWidth / 375f).dp
    // The card fills the width at an aspect ratio of 1.994186. For example, 375 wide gives about
    // 188 high.
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.994186f).clip(RoundedCornerShape(corner))) {
        EventCoverOrVideo(listState, imagePath, videoPath)
        // A refusal reason covers the banner with a tinted, rounded box and centered text. Without
        // one, the banner shows unobstructed.
        if (refuseReason != null) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0x80111111), RoundedCornerShape(corner)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = refuseReason, color = Color(0xFFDDDDDD), fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
        val tagColor = when (status) {
            0 -> Color(0xFF2660FF)
            1 -> Color(0xFFFFB500)
            2 -> Color(0xFFEA2828)
            3 -> Color(0xFF0FC414)
            else -> Color(0x80101010)
        }
        val tagTextRes = when (status) {
            0 -> R.string.events_live_audit_under
            1 -> R.string.events_live_audit_pass
            2 -> R.string.events_live_audit_refuse
            3 -> R.string.events_live_can_start
            else -> R.string.events_live_finish
        }
        // Only the top-left and bottom-right corners are rounded; the other two stay square.
        Box(
            modifier = Modifier
                .size((52 * screenWidth / 375f).dp, (25 * screenWidth / 375f).dp)
                .background(tagColor, RoundedCornerShape(topStart = corner, bottomEnd = corner)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = LocalContext.current.getString(tagTextRes),
                modifier = Modifier.padding((4 * screenWidth / 375f).dp),
                color = Color.White,
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }
}

/**
 * Missing bean fields fall back to empty strings, 0 times and audit status 0. A null bean still
 * renders a card in the review state with no media. The whole row reports its bean on a tap.
 */
@Composable
fun liveEventsList(
    listState: LazyListState,
    currentTime: MutableLongState,
    bean: LiveEventsBean?,
    onManageClick: (LiveEventsBean?) -> Unit,
    onClick: (LiveEventsBean?) -> Unit,
) {
    val title = bean?.title ?: ""
    // A bean title color overrides the fixed fallback color.
    val titleColor = bean?.titleFontColor?.toComposeColor() ?: Color(0xFF333333)
    val startTimeMs = bean?.startTime ?: 0L
    val endTimeMs = bean?.endTime ?: 0L
    val auditStatus = bean?.auditStatus ?: 0
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Column(modifier = Modifier.m { onClick(bean) }) {
        liveEventCard(
            listState, bean?.bannerPic ?: "", bean?.bannerVideo ?: "", auditStatus, startTimeMs, endTimeMs, currentTime,
            bean?.refuseReason,
        )
        Spacer(modifier = Modifier.height((8 * screenWidth / 375f).dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text(
                    text = title,
                    modifier = Modifier.widthIn(max = (200 * screenWidth / 375f).dp),
                    color = titleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height((6 * screenWidth / 375f).dp))
                EventTimeText(bean, currentTime)
            }
            // The weight of 1 lets the end row take the space left after the title column,
            // pushing the action button to the right edge.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                // The action button box is the design size 99 × 34, scaled by screen width.
                Box(modifier = Modifier.size((99 * screenWidth / 375f).dp, (34 * screenWidth / 375f).dp)) {
                    liveEventCardAction(bean, auditStatus, startTimeMs, endTimeMs, currentTime, onManageClick)
                }
                Spacer(modifier = Modifier.width((8 * screenWidth / 375f).dp))
            }
        }
        Spacer(modifier = Modifier.height((20 * screenWidth / 375f).dp))
    }
}
