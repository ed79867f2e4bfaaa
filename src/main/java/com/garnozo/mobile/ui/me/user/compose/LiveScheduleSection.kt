/*
 * The profile's schedule section, drawn from what its caller passes: a header with the section
 * title and the one-key schedule button, then the user's highlights (pagingItems) in a row, one
 * CommonHighlights entry each. The button is labelled by scheduledState (cancel when on) and runs
 * onOneKeyClick only when scheduled is false; tapping the section runs onMoreClick.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.CommonHighlights
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean

object LiveScheduleSection {

    @Composable
    fun Content(
        scheduled: Boolean,
        pagingItems: LazyPagingItems<UserInfoLiveListBean.HighlightVOS>,
        scheduledState: State<Boolean>,
        onOneKeyClick: () -> Unit,
        onMoreClick: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onMoreClick).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.events_live_user_info_item_title),
                    Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 15.sp
                )
                TextButton(onClick = { if (!scheduled) onOneKeyClick() }) {
                    Text(
                        stringResource(
                            if (scheduledState.value) R.string.events_live_user_info_one_key_cancel
                            else R.string.events_live_user_info_one_key
                        )
                    )
                }
            }
            LazyRow {
                items(pagingItems.itemCount) { index ->
                    pagingItems[index]?.let {
                        Box(Modifier.width(160.dp).padding(end = 8.dp)) { CommonHighlights(it) }
                    }
                }
            }
        }
    }
}
