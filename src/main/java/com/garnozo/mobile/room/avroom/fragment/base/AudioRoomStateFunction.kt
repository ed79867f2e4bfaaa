/*
 * Works in two modes chosen by constructor argument order. (roomInfo, fragment) sets mode 0, which
 * asks the presenter for the room level of audio live rooms. (fragment, roomInfo) sets mode 1,
 * which refreshes the lucky pound view when the incoming value is false and always requests live
 * events for the fragment's roomUid.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.room.bean.RoomInfo
import io.reactivex.internal.operators.observable.ObservableJust

class AudioRoomStateFunction : Function1<Any, Any?> {

    val actionType: Int
    val fragment: BaseRoomDetailFragment<*, *>
    val roomInfo: RoomInfo

    constructor(fragment: BaseRoomDetailFragment<*, *>, roomInfo: RoomInfo) {
        actionType = 1
        this.fragment = fragment
        this.roomInfo = roomInfo
    }

    constructor(roomInfo: RoomInfo, fragment: BaseRoomDetailFragment<*, *>) {
        actionType = 0
        this.roomInfo = roomInfo
        this.fragment = fragment
    }

    override fun invoke(value: Any): Any? {
        return if (actionType == 0) {
            //更新房间等级
            if (roomInfo.isAudioLiveRoom) {
                // Yields null when the fragment has no presenter; non-audio rooms get
                // ObservableJust(true) instead.
                fragment.mvpPresenter?.getRoomLevelInfo(roomInfo.roomId, false)
            } else {
                ObservableJust(true)
            }
        } else {
            //刷幸运锤
            if (!(value as Boolean)) {
                setupUnLuckPoundViewState()
            }

            fragment.liveEventsViewModel.value.requestLiveEvents(fragment.roomUid)
            ObservableJust(true)
        }
    }


    private fun setupUnLuckPoundViewState() {
        val luckyPoundView = fragment.getLuckyPoundView()
        luckyPoundView?.setupLuckyPoundView(roomInfo)
    }

}
