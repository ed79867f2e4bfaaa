/*
 * Drives video rendering for one mic slot, looked up by micPosition in AvRoomDataManager. refresh
 * builds a display view inside the container only while none exists yet. If the occupant is the
 * signed-in user, the view comes from SurfaceSource and local video is muted per roomType. Otherwise
 * an RTC display view is added and bound to the member's numeric uid. ownerView and ownerRendered
 * are the state shared by these steps: isAccountOnMic reads ownerRendered, and release clears both
 * so a later refresh builds afresh.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RTCType
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_framework.util.config.BasicConfig

class MultiVideoMicroController(
    private var micPosition: Int, private var account: String,
    private var roomType: Int
) {

    /**
     * 视频的容器
     */
    private var container: ViewGroup? = null
    /**
     * Non-null means a view is already built for this slot, so refresh skips creating another
     * until release clears it.
     */
    private var ownerView: RtcDisplayView? = null
    /**
     * Set once a view is shown, either for the owner or after the remote canvas is set up;
     * isAccountOnMic returns false while this is false.
     */
    private var ownerRendered = false
    /**
     * Exposed through isActive; only setActive and release change it.
     */
    private var active = false
    private var running = true

    /**
     * 创建渲染View 无渲染数据 当麦上有人时候才进行渲染
     */
    private fun refreshView(roomOwner: Boolean) {
        LogUtil.i("room_log ---> IM", "createRoomOwnerView refreshView roomOwner : " + roomOwner)
        // Owner branch: after the view is made, roomType 1 mutes local video and every other
        // roomType unmutes it, since isMuted is false for them.
        if (roomOwner) {
            ownerView = SurfaceSource.renderOwnerSurfaceView(container)
            if (isMuted) {
                LogUtil.i(
                    "room_log ---> IM",
                    "muteLocalVideoStream --> createRoomOwnerView -- muteLocalVideoStream -- mute = true"
                )
                muteLocalVideo(true)
            } else {
                LogUtil.i(
                    "room_log ---> IM",
                    "muteLocalVideoStream --> createRoomOwnerView -- muteLocalVideoStream -- mute = false"
                )
                muteLocalVideo(false)
            }
            // The owner counts as rendered at once; the remote branch sets this flag later, in
            // renderRemoteOwner.
            ownerRendered = true
        } else {
            val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(
                micPosition
            )
            // Slot empty or lacking mic info: ownerView stays null, so the later renderRemoteOwner
            // call does nothing.
            if (roomQueueInfo?.mChatRoomMember == null || roomQueueInfo.mRoomMicInfo == null) {
                LogUtil.i(
                    "room_log ---> IM",
                    "MultiVideoMicroItemView : refreshView roomQueueInfo == null"
                )
                return
            }
            val chatRoomMember = roomQueueInfo.mChatRoomMember
            val account = chatRoomMember!!.account
            // Only under Agora are all remote audio and video streams unmuted before the view is
            // added.
            if (RtcEngineManager.get().getRTCType() == RTCType.Agora) {
                RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(false)
            }
            LogUtil.i(
                "room_log ---> IM",
                "MultiVideoMicroItemView : refreshView roomQueueInfo addRtcDisplayView11"
            )
            ownerView = RtcEngineManager.get().addRtcDisplayView(
                null,
                R.id.video_surface_id_room_owner,
                false,
                account,
                true,
                container,
                false,
                null
            )
        }
    }

    /**
     * 释放主播View
     */
    private fun releaseOwnerView() {
        LogUtil.i("room_log ---> IM", "releaseOwnerView--")
        if (ownerView != null) {
            // The view is released before the reference is dropped, so the next refresh creates a
            // fresh one.
            ownerView!!.release()
            ownerView = null
        }
    }

    /**
     * 远端主播渲染
     */
    private fun renderRemoteOwner(queueAccount: String) {
        ownerView?.let {
            LogUtil.i("room_log ---> IM", "renderRoomOwnerByRemote -- queueAccount : $queueAccount")
            // queueAccount must be numeric. For example, "10023" becomes uid 10023, while a
            // non-numeric account makes toInt throw.
            val remoteUid = queueAccount.toInt()
            val canvas = RtcEngineManager.get().createVideoDisplayCanvas(remoteUid, it)
            RtcEngineManager.get().setupRemoteVideo(canvas)
            // Once the remote canvas is bound, the background is made transparent.
            setOwnerBackgroundColor(
                ContextCompat.getColor(
                    BasicConfig.INSTANCE.appContext,
                    R.color.transparent
                )
            )
            ownerRendered = true
        }

    }

    private fun setOwnerBackgroundColor(color: Int) {
        if (ownerView != null) {
            ownerView!!.setBackgroundColor(color)
        }
    }


    fun isOtherAccount(account: String): Boolean {
        // Compares against the constructor account; nothing in this class changes that field.
        return this.account != account
    }

    val isMuted: Boolean
        get() = roomType == 1

    val isUnmuted: Boolean
        get() = roomType == 0

    fun isAccountOnMic(account: String): Boolean {
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(
            micPosition
        )
        // A slot that is occupied but not rendered yet still gives false. For example, member
        // "100" rendered gives true for "100" and false for "200".
        if (roomQueueInfo?.mChatRoomMember == null || roomQueueInfo.mRoomMicInfo == null || !ownerRendered) {
            return false
        }
        return account == roomQueueInfo.mChatRoomMember!!.account
    }

    val isActive: Boolean
        get() = active

    fun muteLocalVideo(mute: Boolean): Int {
        return RtcEngineManager.get().muteLocalVideoStream(mute)
    }

    fun stopLocalCapture() {
        SurfaceSource.stopCapture()
    }

    fun startLocalCapture() {
        SurfaceSource.startCapture()
    }

    fun refresh() {
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(
            micPosition
        )
        LogUtil.d("room_log ---> IM", "MultiVideoMicroItemView : refreshView roomQueueInfo == $roomQueueInfo")
        if (roomQueueInfo?.mChatRoomMember == null || roomQueueInfo.mRoomMicInfo == null) {
            LogUtil.i(
                "room_log ---> IM",
                "MultiVideoMicroItemView : refreshView roomQueueInfo == null"
            )
            return
        }
        val chatRoomMember = roomQueueInfo.mChatRoomMember
        val account = chatRoomMember!!.account
        // The owner check picks the local or the remote path. Because an existing ownerView
        // short-circuits both, repeated refresh calls do nothing until release.
        if (AvRoomDataManager.get().isOwner(account)) {
            LogUtil.d("room_log ---> IM", "refreshView isOwner true")
            if (null != ownerView) {
                LogUtil.i("room_log ---> IM", "refreshView isOwner true has init")
            } else {
                refreshView(true)
            }
        } else {
            if (null != ownerView) {
                LogUtil.i("room_log ---> IM", "refreshView isOwner false has init")
            } else {
                LogUtil.d("room_log ---> IM", "refreshView isOwner false")
                refreshView(false)
                // Runs only after refreshView(false); if that call left ownerView null, nothing is
                // rendered.
                renderRemoteOwner(account!!)
            }
        }
    }

    fun release() {
        LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView -- release")
        releaseOwnerView()
        // isAccountOnMic returns false from here until the next render.
        ownerRendered = false
        active = false
        running = false
    }

    fun setMicPosition(micPosition: Int) {
        // Only later refresh lookups use the new slot; an existing ownerView is kept until
        // release.
        this.micPosition = micPosition
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setContainer(container: ViewGroup?) {
        this.container = container
    }

    companion object {

    }
}
