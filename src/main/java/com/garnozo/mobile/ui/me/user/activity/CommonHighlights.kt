/*
 * One live-event highlight as a list entry: the fields of the highlight it is given, that is its
 * title, its start ~ end time and its page-view count.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean

@Composable
fun CommonHighlights(highlight: UserInfoLiveListBean.HighlightVOS) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(highlight.title.orEmpty(), color = Color.Black, fontSize = 14.sp)
        Text(
            "${highlight.getStartTimeText()} ~ ${highlight.getEndTimeText()}",
            color = Color.Gray,
            fontSize = 12.sp
        )
        Text(
            stringResource(R.string.events_live_user_info_pv, (highlight.pv ?: 0).toString()),
            color = Color.Gray,
            fontSize = 12.sp
        )
    }
}
