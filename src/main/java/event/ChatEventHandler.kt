/*
 * Chat room event handler of a video room guest tile (VideoGuestMicroView subscribes it while the
 * tile is attached). It reacts to the mic volume event (13), as the audio room's owner seat does:
 * when the tile's seat is in the volume list, the tile's sound wave starts while the seat speaks
 * unmuted, and stops for a muted seat, zero volume, or the local user's own seat with the local
 * engine muted. The kind is the number the tile passes for this handler; it has no other kind.
 */
package event

import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import io.reactivex.functions.Consumer

class ChatEventHandler(private val target: VideoGuestMicroView, private val kind: Int) : Consumer<RoomEvent> {
    override fun accept(event: RoomEvent) {
        if (event.event != 13) return
        val seatPosition = target.roomQueueInfo?.mRoomMicInfo?.position ?: return
        val info = event.micPositionList?.firstOrNull { it.roomMicInfo.position == seatPosition } ?: return
        val myMicPosition = AvRoomDataManager.get().getMicPosition(CoreManager.getCore(IAuthCore::class.java).currentUid)
        val waveView = target.binding.waveView
        if (myMicPosition == seatPosition && RtcEngineManager.get().isMute) {
            waveView.stopWave()
        } else if (!info.roomMicInfo.isMicMute && info.volume > 0) {
            waveView.startWave()
        } else {
            waveView.stopWave()
        }
    }
}
