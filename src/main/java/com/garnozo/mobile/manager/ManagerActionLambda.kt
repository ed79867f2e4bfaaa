/*
 * Packs several small UI callbacks into one function object. The caller stores three untyped
 * values and a selector, and invoke() casts the values back to the types its branch expects. Each
 * branch fixes what first, second and third must hold, so values passed in another order fail with
 * a cast exception only when the action runs. Kinds 1 to 6 have their own branches, and any other
 * kind goes to the home-item frame branch. Kind 0 (the live-event panel, which reads a
 * MainActivityHandler) moved unchanged to com/garnozo/mobile/ui/LiveEventsPanelAction.kt.
 */
package com.garnozo.mobile.manager

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState

import app.calendar.CalendarData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.ScaleTransformation
import com.garnozo.mobile.room.avroom.activity.RoomCustomBgType
import com.garnozo.mobile.room.avroom.widget.micro.topic.RoomTopicChangeBottomDialog
import com.garnozo.mobile.ui.discover.fragment.LiveEventsBannerClickHandler
import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterEnum
import com.garnozo.mobile.ui.widget.HomeItemView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.home.HomeRoom
import app.glide.GlideRequestBuilder
import app.glide.GlideRequestManager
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
                    ((Glide.with(image) as GlideRequestManager).`as`(Drawable::class.java) as GlideRequestBuilder<Drawable>)
                        .transition(TransitionProvider.defaultTransition())
                @Suppress("UNCHECKED_CAST")
                val request = (builder.load(ImageLoadUtils.resolveUrl(size, third as String, image.scaleType)) as GlideRequestBuilder<Drawable>)
                    .setDiskCache(com.bumptech.glide.load.engine.l_2.d)
                    .skipMemory(false)
                // An explicit size is applied only when dimensions are reported, and the scale
                // transform only when either scale factor is above zero.
                size.dimensions?.let { request.withSize(it.first, it.second) }
                if (size.scaleX > 0f || size.scaleY > 0f) {
                    request.withTransform(ScaleTransformation(size.scaleX, size.scaleY))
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
