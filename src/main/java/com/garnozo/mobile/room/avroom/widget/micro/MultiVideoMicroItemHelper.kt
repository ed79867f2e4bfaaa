/*
 * Holds the per-seat state used to attach a video display to a container in the video micro
 * layout, with one path for the user's own surface and another for a remote guest's stream.
 * Callers set container, micPosition and localMuteState, then call refreshView, which leaves its
 * result in rtcDisplayView. In the own path the user's surface is rendered into the container and
 * the local video stream is muted or unmuted from localMuteState. In the other path the seat's
 * queue entry is looked up by micPosition and its member account selects which remote stream is
 * displayed.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.view.ViewGroup
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RTCType
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.view.RtcDisplayView

/**
 * 视频模式接单音点的对应的view -- 房主/非房主是有区别
 *
 */
class MultiVideoMicroItemHelper
{
    var enabled = false

    var container: ViewGroup? = null

    //房主的混流中显示需要控制UI显示部分
    var ownerViewReady = false//是否显示当前UI内容 -- 关系房主部分
    var rtcDisplayView: RtcDisplayView? = null
    //    不管是房主还是非房主的Account
    var account: String? = null
    //标识房主视频关闭的状态
    var localMuteState = 0
    // Seat index used only in the non-owner path of refreshView to find the queue entry, so it
    // must be set before that call.
    var micPosition = 0
    // Set by the grid adapter once the seat's remote video is attached; cleared on release.
    var isRendering = false

    fun refreshView(roomOwner: Boolean) {
        LogUtil.i("room_log ---> IM", "createRoomOwnerView refreshView roomOwner : $roomOwner")
        if (roomOwner) {
            //房主的混流中显示需要控制UI显示部分
            rtcDisplayView = SurfaceSource.renderOwnerSurfaceView(container)
            if (localMuteState == 1) {
                LogUtil.i(
                    "room_log ---> IM",
                    "muteLocalVideoStream --> createRoomOwnerView -- muteLocalVideoStream -- mute = true"
                )
                RtcEngineManager.get().muteLocalVideoStream(true)
            } else {
                LogUtil.i(
                    "room_log ---> IM",
                    "muteLocalVideoStream --> createRoomOwnerView -- muteLocalVideoStream -- mute = false"
                )
                RtcEngineManager.get().muteLocalVideoStream(false)
            }
            // Set only after the owner surface is rendered and the mute state applied; nothing
            // here resets it to false.
            ownerViewReady = true
        } else {
            val queueInfo = AvRoomDataManager
                .get()
                .getRoomQueueMemberInfoByMicPosition(micPosition)

            // All three parts of the queue entry must be present; if any is missing only a log
            // line is written and rtcDisplayView keeps whatever it held before.
            if (queueInfo != null && queueInfo.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
                val account = queueInfo.mChatRoomMember.account

                // Only on the Agora engine are all remote audio and video streams unmuted before
                // the display is added.
                if (RtcEngineManager.get().getRTCType() == RTCType.Agora) {
                    RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(false)
                }
                LogUtil.i(
                    "room_log ---> IM",
                    "MultiVideoMicroItemView : refreshView roomQueueInfo addRtcDisplayView11"
                )
                rtcDisplayView = RtcEngineManager.get().addRtcDisplayView(
                    null, R.id.video_surface_id_room_owner,
                    false,
                    account, true, container, false, null
                )
            } else {
                LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView : refreshView roomQueueInfo == null")
            }
        }
    }
}
