/*
 * A draggable floating card that shows the first event's picture with a rounded, outlined border
 * and opens that event's web page when tapped. The Compose content is built once in init, while
 * the caller assigns list. The picture reads list when the content first composes, and the click
 * handler reads list at tap time.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.constant.BaseWebUrl
import app.widget.floating.DraggableConstraintLayout
import app.model.domain.RoomNavigator

class LiveEventsFloatView constructor(
    context: Context,
    attrs: AttributeSet?
) : DraggableConstraintLayout(
    context, attrs, 0
) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Only the first element is ever used; null or empty means no picture model and a click that
     * does nothing.
     */
    var list: List<LiveEventsBean>? = null

    init {
        addView(ComposeView(context).apply {
            setContent {
                AsyncImage(
                    model = remember {
                        list?.let {
                            if (it.isNotEmpty()) it[0].bannerPic else null
                        }
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawWithContent {
                            // Drawing the content first and the border afterwards puts the 1 dp
                            // stroke on top of the image edges.
                            drawContent()
                            drawRoundRect(
                                Color(0xFF514E73),
                                cornerRadius = CornerRadius(10.dp.toPx()),
                                style = androidx.compose.ui.graphics.drawscope.Stroke(width = 1.dp.toPx())
                            )
                        }
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            // The address is BaseWebUrl.LIVE_EVENT_DETAILS followed by the first event's id,
                            // taken from list as it stands at tap time.
                            list?.firstOrNull()?.let {
                                RoomNavigator.openWebPage(
                                    this@LiveEventsFloatView.context,
                                    BaseWebUrl.LIVE_EVENT_DETAILS + it.id
                                )
                            }
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
        })
    }
}
