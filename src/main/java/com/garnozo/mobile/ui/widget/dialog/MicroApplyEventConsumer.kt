/*
 * Chat-room event subscriber of the mic apply list dialog (MicroApplyListDialog): event 6 reloads
 * the apply list through its presenter, 55 and 56 pass the event's roomMicroApplyInfo to the
 * dialog, other codes or a null event do nothing. Kind 1 of accept moved unchanged out of the
 * merged app/room/anim/RoomEventHandler.kt, same (target, type) constructor; it is the Consumer
 * the dialog's subscribeChatRoomEventObservable call takes.
 */
package com.garnozo.mobile.ui.widget.dialog

import com.garnozo.mobile.room.presenter.MicroApplyListPresenter
import com.pelridor.xchat_core.manager.log.RoomEvent
import io.reactivex.functions.Consumer

class MicroApplyEventConsumer(
    val target: Any,
    private val type: Int
) : Consumer<RoomEvent> {
    override fun accept(t: RoomEvent?) {
        when(type){
            1 -> {
                val event = t
                val dialog = target as MicroApplyListDialog
                if (event != null) {
                    when (event.event) {
                        6 -> (dialog.mvpPresenter as MicroApplyListPresenter).loadApplyList()
                        55, 56 -> dialog.showApplyInfo(event.roomMicroApplyInfo)
                    }
                }
            }
        }
    }
}
