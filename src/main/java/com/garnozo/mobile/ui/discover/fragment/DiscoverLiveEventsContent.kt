/*
 * The Discover header's live-events area (header.vpBannerActivity): the hot live events that the
 * fragment's DiscoverViewModel loads (liveEvents), one banner card each in a row that scrolls
 * sideways: the event's cover (a video frame when it has a video), its title and its start ~ end
 * time. Nothing shows while the list is empty or failed (liveEventsEmpty). A tap keeps the event in
 * the fragment's liveEventsBox and opens its details page through the fragment's activityLauncher,
 * as the events-center list does with its items.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.dialog.coverPainter
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.constant.BaseWebUrl
import dimens.scaledDp
import dimens.scaledSp

@Composable
fun DiscoverLiveEventsContent(fragment: DiscoverFragment) {
    val viewModel = fragment.discoverViewModel()
    val empty by viewModel.liveEventsEmpty.collectAsState(initial = true)
    val events by viewModel.liveEvents.collectAsState(initial = null)
    if (empty) return
    val context = LocalContext.current
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.scaledDp),
        horizontalArrangement = Arrangement.spacedBy(8.scaledDp)
    ) {
        items(events.orEmpty().filterIsInstance<LiveEventsBean>()) { bean ->
            DiscoverLiveEventCard(bean) {
                fragment.liveEventsBox.setLiveEventsBean(bean)
                RoomNavigator.openUrl(context, BaseWebUrl.LIVE_EVENT_DETAILS + bean.liveActivityId, fragment.activityLauncher)
            }
        }
    }
}

/** One event: its cover with a caption strip (title, then start ~ end time) along the bottom. */
@Composable
private fun DiscoverLiveEventCard(bean: LiveEventsBean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(232.scaledDp, 116.scaledDp)
            .clip(RoundedCornerShape(8.scaledDp))
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = coverPainter(bean.bannerPic, bean.bannerVideo),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(40.scaledDp)
        ) {
            Image(
                painter = painterResource(R.drawable.bg_user_info_live_list_item),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(modifier = Modifier.fillMaxSize().padding(horizontal = 8.scaledDp, vertical = 4.scaledDp)) {
                Text(text = bean.title.orEmpty(), fontSize = 13.scaledSp, color = Color.White, maxLines = 1)
                Text(text = bean.startTimeText + " ～ " + bean.endTimeText, fontSize = 10.scaledSp, color = Color.White, maxLines = 1)
            }
        }
    }
}
