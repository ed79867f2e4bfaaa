/*
 * Callback contract a mic-seat view implements so room code can push seat data, seat states,
 * volume levels and room events into it and set its click listener.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import android.util.SparseArray
import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask
import app.listeners.PkEventListener
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo

interface MicroSeatListener {

    fun onDataChanged()

    fun getMicSeatCount(): Int

    fun onMicroUpdate(seatUpdate: MicPointUpdateTask)

    fun onSeatsCleared()

    fun onSeatStatesUpdated(roomSeats: SparseArray<*>)

    fun onMicSeatChanged(micId: Int)

    /**
     * Suspending, like handleRoomMatch, so callers need a coroutine.
     */
    suspend fun handleMicroEvent(floatMsg: FaceInfoWrapper)

    suspend fun handleRoomMatch(srcUserId: Int, attachment: RoomMatchAttachment)

    fun setMicroItemClickListener(microItemListener: PkEventListener?)

    fun onVolumeChanged(volumeInfo: RtcVolumeInfo)

}
