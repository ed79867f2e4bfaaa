/*
 * Renders a live event message by passing its LiveEventsAttachment, the time text and the host
 * FragmentActivity to HolderLiveEventContent inside a ComposeView. When either cast fails, that
 * argument is passed on as null.
 */
package com.garnozo.mobile.im.holder

import android.annotation.SuppressLint
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.garnozo.mobile.R
import com.garnozo.mobile.R.id as ViewIds
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelridor.xchat_core.im.custom.bean.LiveEventsAttachment
import util.unwrapContext
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnozo.mobile.ui.live_events.dialog.coverPainter as rememberNetworkPainter
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.launchIo
import dimens.scaledSp
import kotlinx.coroutines.flow.collectLatest
import navigation.jumpRoom
import navigation.jumpWebView

class MsgViewHolderLiveEvents(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    private var content: ComposeView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {

        val attachment=message.attachment as? LiveEventsAttachment

        // Whatever context unwrapContext returns is kept only if it is a FragmentActivity;
        // anything else becomes null.
        val context = context.unwrapContext() as? FragmentActivity
        // Content is set again on every bind, and getTimeText is evaluated inside the composable
        // lambda.
        content?.setContent {
            val time = getTimeText()
            HolderLiveEventContent(attachment,time,context)
        }
    }

    override fun inflateContentView() {
        content = findViewById(ViewIds.compose)
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun showTime(): Boolean {
        return false
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_compose
    }
}

/*
 * Renders a live-event chat message as a tappable card with a header row (icon, title, timestamp),
 * a banner image and a tip line, all read from a LiveEventsAttachment. Every attachment field
 * falls back to a default, so a null attachment still draws an empty card. A tap routes on the
 * attachment's second code: one code asks the view model to open the event and enters the room
 * once its flow emits, another opens a web details page, and any other code enters the room
 * directly.
 */
/**
 * The view model defaults to one scoped through Hilt to the given activity, so callers that pass
 * an activity share that activity's instance.
 */
@Composable
fun HolderLiveEventContent(attachment:  LiveEventsAttachment?,time: String,activity: FragmentActivity?=null,viewModel: EventsStartViewModel = if (activity != null) hiltViewModel<EventsStartViewModel>(activity) else hiltViewModel<EventsStartViewModel>()) {
    val mContext = LocalContext.current
    val info = attachment?.info
    val notifyVO = info?.liveActivityNotifyVO
    // Missing ids fall back to 0L, so a card without info still builds the click targets with id
    // and uid of 0.
    val id = info?.liveActivityId?:0L
    val uid = info?.liveActivityNotifyVO?.uid?:0L
    val inRoomType = info?.liveActivityNotifyVO?.inRoomType?:3
    // With no attachment, second defaults to 463, so the tap takes the open-live branch.
    val second = attachment?.second?:463
    val title = attachment?.getTitle()?:""
    val bannerPic = notifyVO?.bannerPic?:""
    val bannerVideo = notifyVO?.bannerVideo?:""
    val tips = attachment?.getContent()?:""
    // This scope follows the composition, so a pending openLive collection is cancelled when the
    // card leaves the screen.
    val scope = rememberCoroutineScope()
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .clickable {
                // 463 starts the event before entering the room, 464 opens the event details page
                when(second){
                    463->{
                        scope.launchIo{
                            // The room opens on every value the flow emits, not just the first. If
                            // the flow completes without emitting, nothing happens.
                            viewModel.liveOpen(id,uid).collectLatest{
                                // This branch always enters with room type 3 and ignores
                                // inRoomType.
                                mContext.jumpRoom(uid, 3)
                            }
                        }
                    }
                    464->{
                        // The event id is appended directly to the base URL; for example, id 42
                        // gives LIVE_EVENT_DETAILS followed by "42".
                        mContext.jumpWebView(BaseWebUrl.LIVE_EVENT_DETAILS+id)
                    }
                    else->{
                        // Only this fallback branch uses the room type from the notify data, which
                        // is 3 when absent.
                        mContext.jumpRoom(uid, inRoomType)
                    }
                }
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_live_events),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The weight gives the title all width left over by the icon and time, so a long
                // title is cut to one line and the time stays at the right edge.
                Text(text = title,
                    color = colorResource(R.color.color_333333),
                    fontSize = textSize(16),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
                Text(text = time,
                    color = colorResource(R.color.color_999999),
                    fontSize = textSize(13))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Image(painter = rememberNetworkPainter(bannerPic,bannerVideo),
                contentDescription = "live events cover",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.99375f)
                    .clip(RoundedCornerShape(8.dp))
           )
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = tips,
                color = Color(0xFF747474),
                fontSize = textSize(14))
        }
    }
}

/** A design text size scaled to the screen width, as the other compose cards size their text. */
@Composable
private fun textSize(value: Int): TextUnit = value.scaledSp

@Preview(showBackground = true, backgroundColor = 0xFFF3F2F7)
@Composable
fun PreviewHolderLiveEventContent(){
    // A null attachment previews the fallback state, with an empty title, tips and banner sources.
    HolderLiveEventContent(attachment = null, time = "2024/9/1 13:28", activity = null)
}
