/*
 * Packs several small UI callbacks into one function object. The caller stores three untyped
 * values and a selector, and invoke() casts the values back to the types its branch expects. Each
 * branch fixes what first, second and third must hold, so values passed in another order fail with
 * a cast exception only when the action runs. Kinds 0 to 6 have their own branches, and any other
 * kind goes to the home-item frame branch.
 */
package com.garnozo.mobile.manager

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState

import app.calendar.CalendarData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.v
import com.garnozo.mobile.room.avroom.activity.RoomCustomBgType
import com.garnozo.mobile.room.avroom.widget.micro.topic.RoomTopicChangeBottomDialog
import com.garnozo.mobile.ui.MainActivityHandler
import com.garnozo.mobile.ui.discover.fragment.LiveEventsBannerClickHandler
import com.garnozo.mobile.ui.full_notice.FullNoticePopupController
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterEnum
import com.garnozo.mobile.ui.widget.HomeItemView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher
import app.glide.GlideRequestBuilder
import image.DefaultImageSize
import image.ImageLoadUtils
import image.ImageSize
import transition.TransitionProvider

// Runs one of several UI actions, chosen by kind, on the captured values.
class ManagerActionLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = first as Activity
                @Suppress("UNCHECKED_CAST")
                val events = second as List<LiveEventsBean>
                val handler = third as MainActivityHandler
                // This local shadows the first property, so from here on first is the leading
                // event and not the activity; an empty list shows no panel.
                val first = events.firstOrNull()
                if (first != null) {
                    val panel = FullNoticeLiveEventPanel(1)
                    panel.onClose = ActionDispatcher(8)
                    // The state starts at null and gets the leading event only after it is
                    // attached to the panel.
                    val eventState: MutableState<LiveEventsBean?> = androidx.compose.runtime.b_2.x(null)
                    panel.eventState = eventState
                    panel.onClose = handler
                    eventState.value = first
                    // The panel's action reruns this same kind-0 action with the same activity,
                    // list and handler, so it shows the list's first event again.
                    panel.onAction = ManagerActionLambda(activity, 0, events, handler)
                    panel.show(activity)
                } else {
                    FullNoticePopupController.clearPopupQueue()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val isOn = third as MutableState<Boolean>
                // Only when this flag is true is the second holder's current value passed to
                // seatListener and the dialog dismissed; otherwise nothing happens.
                if (isOn.value) {
                    val dialog = first as RoomTopicChangeBottomDialog
                    val value = (second as MutableState<*>).value
                    dialog.seatListener.invoke(value)
                    dialog.dismiss()
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val hold = first as androidx.compose.runtime.MutableState<MallFilterEnum>
                val type = second as MallFilterEnum
                // The holder is updated before the callback runs, so code that reads it inside
                // onChange already sees the new filter.
                hold.value = type
                @Suppress("UNCHECKED_CAST")
                val onChange = third as (MallFilterEnum) -> Unit
                onChange.invoke(type)
            }

            3 -> {
                // This is a safe cast: if first is null or not a handler, nothing happens, and
                // second and third are never cast.
                val handler = first as? LiveEventsBannerClickHandler?
                handler?.onLiveEventsBannerClick(
                    second as LiveEventsBean,
                    third as MutableState<*>,
                    false,
                )
            }

            4 -> {
                val state = first as CalendarItemState
                // Only TODAY and NORMAL items react; for any other state the call does nothing and
                // the CalendarData cast is never reached.
                if (state == CalendarItemState.TODAY || state == CalendarItemState.NORMAL) {
                    @Suppress("UNCHECKED_CAST")
                    val onPick = second as (CalendarData) -> Unit
                    onPick.invoke(third as CalendarData)
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val show = third as androidx.compose.runtime.MutableState<Boolean>
                // The flag is already false before onPick runs, even if onPick throws.
                show.value = false
                val type = second as RoomCustomBgType
                @Suppress("UNCHECKED_CAST")
                val onPick = first as (RoomCustomBgType) -> Unit
                onPick.invoke(type)
            }

            6 -> {
                val image = first as ImageView
                val placeholder = second as Int?
                val size: ImageSize = DefaultImageSize(0, image.width, image.height, placeholder)
                @Suppress("UNCHECKED_CAST")
                val builder: RequestBuilder<Drawable> =
                    (GlideRequestManagerLookup.getRequestManager(image).`as`(Drawable::class.java) as GlideRequestBuilder<Drawable>)
                        .transition(TransitionProvider.defaultTransition())
                @Suppress("UNCHECKED_CAST")
                val request = (builder.load(ImageLoadUtils.resolveUrl(size, third as String, image.scaleType)) as GlideRequestBuilder<Drawable>)
                    .setDiskCache(com.bumptech.glide.load.engine.l_2.d)
                    .skipMemory(false)
                // An explicit size is applied only when dimensions are reported, and the scale
                // transform only when either scale factor is above zero.
                size.dimensions?.let { request.withSize(it.first, it.second) }
                if (size.scaleX > 0f || size.scaleY > 0f) {
                    request.withTransform(v(size.scaleX, size.scaleY))
                }
                if (placeholder != null) {
                    request.placeholder(placeholder)
                }
                if (placeholder != null) {
                    request.placeholder(placeholder)
                }
                request.into(image)
            }

            else -> {
                // Only whether this string is empty is checked: a non-empty value shows ivFrame
                // and loads room.roomFrame at 173 by 196 dp, while an empty one hides the frame
                // and loads nothing.
                val noFrame = first as String
                val view = second as HomeItemView
                val room = third as HomeRoom
                if (noFrame.length > 0) {
                    view.binding.ivFrame.visibility = View.VISIBLE
                    ImageLoadUtils.loadUrlInto(
                        view.binding.ivFrame,
                        room.roomFrame,
                        DefaultImageSize(0, 173.dp, 196.dp, null),
                    )
                } else {
                    view.binding.ivFrame.visibility = View.GONE
                }
            }
        }
    }
}
