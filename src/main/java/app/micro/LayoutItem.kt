/*
 * One seat tile that MicroLayoutManager lays out: its key (the mic position as text), its view,
 * the cell it sits in and the cell it moves to, and the seat data and rtc display it holds, which
 * the manager releases on destroy. VideoGuestMicroView is the tile that implements it.
 */
package app.micro

import android.view.View
import app.binding.VideoMicroGuestBinding
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.room.view.RtcDisplayView

interface LayoutItem {
    val key: String
    val view: View
    var position: Int
    var nextPosition: Int
    var roomQueueInfo: RoomQueueInfo?
    var rtcDisplayView: RtcDisplayView?
    val binding: VideoMicroGuestBinding
}
