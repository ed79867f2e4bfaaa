/*
 * Defers one route action to run later by dispatching the shared ObjectRef payload, unchanged, to
 * a static handler chosen by actionIndex 0–4. Index 5 or any other value goes to the video-invite
 * handler.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import kotlin.jvm.internal.Ref

class RouteActionRunnable(val payload: Ref.ObjectRef<*>, val actionIndex: Int ) : Runnable {
    override fun run() {
        when (actionIndex) {
            0 -> MicApplyActionStrategy.handleMicApply(payload)
            1 -> MicCancelActionStrategy.handleMicCancel(payload)
            2 -> MicCharmChangedStrategy.applyCharmChange(payload)
            3 -> MicRejectActionStrategy.notifyMicReject(payload)
            4 -> MultiRoomGiftActionStrategy.applyMultiRoomDiamonds(payload)
            else -> MultiVideoInviteUserActionStrategy.postInviteEvent(payload)
        }
    }

}
