/*
 * Packs many unrelated one-argument operations into a single Function1, so one class fits wherever
 * an (Any?) -> Any? callback is expected. The kind is fixed at construction, so every instance
 * always runs the same branch, and invoke casts the untyped argument to the type that branch
 * expects.
 */
package com.garnozo.mobile.ui.live_events.events_center

import android.content.Context
import android.graphics.Color
import android.view.View
import com.kyleduo.switchbutton.SwitchButton
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.ext.ThrottleClickWrapperImpl
import com.pelridor.xchat_core.gift.GiftCoreImpl
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.manager.RedDotManager
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_core.ext.handleError
import com.pelridor.xchat_core.ext.onFailure
import com.pelridor.xchat_core.ext.handleData
import com.pelridor.xchat_core.ext.handleResult
import com.pelridor.xchat_core.ext.onResult
import com.pelridor.xchat_core.ext.onError
import com.pelridor.xchat_core.ext.checkResult
import com.pelridor.xchat_core.ext.backBun
import video.MultiMicroCallback

// Shared view factories, release callbacks, list keys and result handlers, selected by kind.
class EventsCenterActionMapper(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * A wrong argument type makes the cast throw ClassCastException. Kinds with no matching
     * branch, including negative numbers and numbers above 28, fall to ignoreRoomCardError and
     * need a Throwable.
     */
    override fun invoke(res: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 4 build an SVGAImageView for the Context and pass it different asset
                // paths under svga/.
                val view = SVGAImageView(res as Context)
                view.f("svga/events_center_box.svga")
                view
            }
            1 -> {
                // Kinds 1 and 5 take an existing view, call c and then d on it, and return Unit.
                val view = res as SVGAImageView
                view.c()
                view.d()
                Unit
            }
            2 -> {
                // Sets a black background and turns the controller off, including its automatic
                // showing.
                val playerView = MultiMicroCallback(res as Context)
                playerView.setBackgroundColor(Color.BLACK)
                playerView.setUseController(false)
                playerView.setControllerAutoShow(false)
                playerView
            }
            // Kinds 3 and 6 key a LiveEventsBean by its liveActivityId as a string, so id 42 gives
            // "42".
            3 -> (res as LiveEventsBean).liveActivityId.toString()
            4 -> {
                val view = SVGAImageView(res as Context)
                view.f("svga/home_room_running.svga")
                view
            }
            5 -> {
                val view = res as SVGAImageView
                view.c()
                view.d()
                Unit
            }
            6 -> (res as LiveEventsBean).liveActivityId.toString()
            9 -> Unit
            10 -> (res as UserInfoLiveListBean.HighlightVOS).id.toString()
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> {
                // Sets four fields to false and passes null to b before returning the button.
                val button = SwitchButton(res as Context)
                button.E = false
                button.b0 = false
                button.c0 = false
                button.d0 = false
                button.b(null)
                button
            }
            // Kinds 15 to 22 delegate to the imported result helpers. Only the Throwable and
            // ServiceResult ones cast the argument.
            15 -> backBun(res as ServiceResult<*>)
            16 -> handleData(res)
            17 -> handleError(res as Throwable)
            18 -> handleResult(res)
            19 -> onError(res as Throwable)
            20 -> onResult(res)
            21 -> onFailure(res as Throwable)
            22 -> checkResult(res as ServiceResult<*>)
            23 -> ThrottleClickWrapperImpl.throttleClick(res as View)
            24 -> GiftCoreImpl.isDisplayableType2Or4(res as GiftInfo)
            // Because the cast is to Int?, null passes through to RedDotManager.
            25 -> RedDotManager.onUnreadMsgCountChanged(res as Int?)
            26 -> RedDotManager.onUnCheckMissionsChanged(res as Int?)
            27 -> RedDotManager.onLiveEventsUnreadChanged(res as Int?)
            28 -> ShareViewModel.isSelectedMember(res as ShareMemberInfo)
            else -> ShareViewModel.ignoreRoomCardError(res as Throwable)
        }
    }
}
