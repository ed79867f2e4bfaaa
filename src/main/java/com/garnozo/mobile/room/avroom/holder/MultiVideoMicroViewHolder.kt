/*
 * Binds one seat of a multi-person video room into a RecyclerView row. bind chooses a renderer
 * from what the RoomQueueInfo holds: a member, seat info only, or nothing. bindMultiDiamonds then
 * fills in the diamond total and contributor list for an occupied seat. For a member,
 * renderSurfaceState fetches the seat's MultiVideoMicroController from the shared surfaceViews
 * array by seat position and can hand it this row's video_container to draw into. Position -1 is
 * the host seat, and clicks are forwarded to the stored RoomMicListener only for positions -1
 * through 7 while data is bound.
 */
package com.garnozo.mobile.room.avroom.holder

import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.other.RoomMicListener
import com.garnozo.mobile.room.avroom.widget.micro.MultiVideoMicroController
import com.garnozo.mobile.room.avroom.widget.multi.MultiContributeView
import com.garnozo.mobile.room.avroom.widget.pk.ContributeListener
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo

/**
 * surfaceViews is indexed by RoomMicInfo.position, and each entry must be a
 * MultiVideoMicroController or null, because renderSurfaceState casts whatever it finds.
 */
class MultiVideoMicroViewHolder(
    private val rootView: View,
    private val surfaceViews: SparseArray<*>?
): RecyclerView.ViewHolder(rootView), View.OnClickListener {

    companion object {
        /**
         * Both sentinels are -2, so a holder that has never been bound takes the same path as the
         * host-invalid position: both seat tabs are hidden and onClick ignores it.
         */
        private const val INVALID_POSITION_UNINIT = -2
        private const val INVALID_POSITION_HOST = -2
        private const val DEFAULT_POSITION_HOST = -1
        private const val MAX_MIC_POSITION = 7
    }

    /**
     * onClick forwards seat actions here, and the contribute callback below also reaches it, so it
     * stays null until setListener is called.
     */
    private var listener: RoomMicListener? = null
    /**
     * Kept from the last bind or bindMultiDiamonds call, and onClick reads it as well; while it is
     * null every click is ignored.
     */
    private var roomQueueInfo: RoomQueueInfo? = null
    private var micPosition = INVALID_POSITION_UNINIT
    /**
     * Forwards a tapped contributor entry together with the member currently on this seat, reading
     * both listener and roomQueueInfo at tap time rather than at bind time.
     */
    private var pkContributeListener: ContributeListener? = object : ContributeListener {
        override fun onContributeUpdate(info: ContributeInfo) {
            listener?.onContributeUpdate(info, roomQueueInfo?.mChatRoomMember)
        }
    }

    private val up_image = rootView.findViewById<AppCompatImageView>(R.id.up_image)
    private val lock_image = rootView.findViewById<AppCompatImageView>(R.id.lock_image)
    private val group_loading = rootView.findViewById<Group>(R.id.group_loading)
    private val iv_avatar_transition = rootView.findViewById<AppCompatImageView>(R.id.iv_avatar_transition)
    private val iv_avatar = rootView.findViewById<AppCompatImageView>(R.id.iv_avatar)
    private val group_info = rootView.findViewById<Group>(R.id.group_info)
    private val tv_nick = rootView.findViewById<AppCompatTextView>(R.id.tv_nick)
    private val tv_diamond_count = rootView.findViewById<AppCompatTextView>(R.id.tv_diamond_count)
    private val iv_close_micro_state = rootView.findViewById<AppCompatImageView>(R.id.iv_close_micro_state)
    private val iv_micro_dynamic = rootView.findViewById<AppCompatImageView>(R.id.iv_micro_dynamic)
    private val dt_strike = rootView.findViewById<DrawableTextView>(R.id.dt_strike)
    private val dt_host_tab = rootView.findViewById<DrawableTextView>(R.id.dt_host_tab)
    private val dt_guest_tab = rootView.findViewById<DrawableTextView>(R.id.dt_guest_tab)
    private val group_background = rootView.findViewById<Group>(R.id.group_background)
    private val iv_avatar_background = rootView.findViewById<AppCompatImageView>(R.id.iv_avatar_background)
    private val iv_background_state = rootView.findViewById<AppCompatImageView>(R.id.iv_background_state)
    private val video_container = rootView.findViewById<FrameLayout>(R.id.video_container)
    /**
     * The contribute view is given the callback object once, at construction, so later changes to
     * pkContributeListener do not reach it.
     */
    private val rv_contribute = rootView.findViewById<MultiContributeView>(R.id.rv_contribute).apply {
        setOnItemClickListener(pkContributeListener)
    }

    init {
        // All five views share this holder as their click handler, and onClick tells them apart by
        // view id.
        video_container?.setOnClickListener(this)
        lock_image?.setOnClickListener(this)
        up_image?.setOnClickListener(this)
        iv_avatar?.setOnClickListener(this)
        tv_nick?.setOnClickListener(this)
    }

    /**
     * Shows the background-state overlay and decides whether the avatar placeholder is shown
     * instead of live video. It returns early when there is no seat info, so a seat with no
     * RoomMicInfo keeps its previous overlay.
     */
    private fun renderSurfaceState(roomMicInfo: RoomMicInfo?, member: IMChatRoomMember) {
        if (roomMicInfo == null) {
            return
        }
        if (roomMicInfo.isBackgroundState) {
            group_background?.visibility = View.VISIBLE
            iv_avatar_background.run { ImageLoader.loadUrl(this, member.avatar) }
        } else {
            group_background?.visibility = View.GONE
            iv_avatar_background.run { ImageLoader.clear(this) }
        }
        LogUtil.d("room_log ---> IM", "renderSurfaceState")
        // Looks the controller up by the seat position carried in RoomMicInfo, not by the adapter
        // position passed to bind.
        val videoMicroController = surfaceViews?.get(roomMicInfo.position) as MultiVideoMicroController?
        if (videoMicroController != null) {
            LogUtil.d("room_log ---> IM", "renderSurfaceState count " + video_container?.childCount)
            // When the controller already holds this account, its container is left alone and only
            // the avatar placeholder is updated.
            if (videoMicroController.isAccountOnMic(member.account)) {
                LogUtil.d(
                    "room_log ---> IM",
                    "renderSurfaceState >> isRenderRtcStarted >> position : " + roomMicInfo.position
                )
                // The placeholder is shown only for another member's seat whose controller is
                // inactive; the user's own seat always gets the video view.
                if (!AvRoomDataManager.get().isOwner(member.account)
                    && !videoMicroController.isActive
                ) {
                    updateAvatarState(member, true)
                } else {
                    updateAvatarState(member, false)
                }
            } else {
                LogUtil.d(
                    "room_log ---> IM",
                    "renderSurfaceState >> refreshView00 >> position : " + roomMicInfo.position
                )
                if (!AvRoomDataManager.get().isOwner(member.account)
                    && !videoMicroController.isActive
                ) {
                    updateAvatarState(member, true)
                } else {
                    updateAvatarState(member, false)
                }
                // The controller only receives this row's container when it does not yet hold the
                // member, and refresh is then called to redraw into it.
                videoMicroController.setContainer(video_container)
                videoMicroController.refresh()
            }
        }
        // Audio-only seats always show the avatar placeholder, overriding whatever the controller
        // checks above decided.
        if (roomMicInfo.isAudioMedia) {
            updateAvatarState(member, true)
        }
    }


    /**
     * Renders an empty seat. It hides every state indicator, detaches any video view and shows the
     * tab for the seat. Position -2 hides both tabs, -1 shows the host tab, and any other value
     * shows a guest tab.
     */
    private fun setDefault(position: Int) {
        LogUtil.i("room_log ---> IM", "setDefault -- micPosition : $position")
        up_image?.visibility = View.VISIBLE
        lock_image?.visibility = View.GONE
        group_loading?.visibility = View.GONE
        group_info?.visibility = View.GONE
        dt_strike?.visibility = View.GONE
        iv_micro_dynamic?.visibility = View.GONE
        iv_close_micro_state?.visibility = View.GONE
        group_background?.visibility = View.GONE
        iv_avatar_background.run { ImageLoader.clear(this) }
        video_container?.removeAllViews()

        // Only the -2 case skips clearing the contributor list.
        if (position == INVALID_POSITION_HOST) {
            dt_host_tab?.visibility = View.GONE
            dt_guest_tab?.visibility = View.GONE
        } else {
            rv_contribute?.setupMultiContributeView(null)
            if (position == DEFAULT_POSITION_HOST) {
                dt_host_tab?.visibility = View.VISIBLE
                dt_guest_tab?.visibility = View.GONE
            } else {
                dt_host_tab?.visibility = View.GONE
                dt_guest_tab?.visibility = View.VISIBLE
                // Guest labels are offset by two, so position 0 shows "2" and position 5 shows
                // "7".
                dt_guest_tab?.text = (position + 2).toString()
            }
        }
    }

    /**
     * Shows a seat that has no member. It matches setDefault except that the up and lock icons
     * follow isMicLock: a locked seat shows only the lock icon.
     */
    private fun setRoomMicInfo(roomMicInfo: RoomMicInfo, position: Int) {
        LogUtil.d("room_log ---> IM", "roomMicInfo : $roomMicInfo ; micPosition : $position")
        up_image?.visibility = if (roomMicInfo.isMicLock) View.GONE else View.VISIBLE
        lock_image?.visibility = if (roomMicInfo.isMicLock) View.VISIBLE else View.GONE
        group_loading?.visibility = View.GONE
        group_info?.visibility = View.GONE
        dt_strike?.visibility = View.GONE
        iv_micro_dynamic?.visibility = View.GONE
        iv_close_micro_state?.visibility = View.GONE
        group_background?.visibility = View.GONE
        iv_avatar_background.run { ImageLoader.clear(this) }
        video_container?.removeAllViews()
        if (position == INVALID_POSITION_HOST) {
            dt_host_tab?.visibility = View.GONE
            dt_guest_tab?.visibility = View.GONE
        } else {
            rv_contribute?.setupMultiContributeView(null)
            if (position == DEFAULT_POSITION_HOST) {
                dt_host_tab?.visibility = View.VISIBLE
                dt_guest_tab?.visibility = View.GONE
            } else {
                dt_host_tab?.visibility = View.GONE
                dt_guest_tab?.visibility = View.VISIBLE
                dt_guest_tab?.text = (position + 2).toString()
            }
        }
    }

    /**
     * Renders an occupied seat. The caller must ensure mChatRoomMember is non-null, since it is
     * force-unwrapped, and bind only calls this in that case.
     */
    private fun setQueueMemberInfo(roomQueueInfo: RoomQueueInfo, position: Int) {
        LogUtil.d("room_log ---> IM", "setQueueMemberInfo : $roomQueueInfo ; micPosition : $position")
        val roomMicInfo = roomQueueInfo.mRoomMicInfo
        val chatRoomMember = roomQueueInfo.mChatRoomMember!!
        // The surface state is set first so that the visibility changes below are applied after
        // the video container may have been attached. Unlike the other renderers, this path does
        // not remove existing views from video_container.
        renderSurfaceState(roomMicInfo, chatRoomMember)
        up_image?.visibility = View.GONE
        lock_image?.visibility = View.GONE
        group_info?.visibility = View.VISIBLE
        tv_nick?.text = chatRoomMember.nick
        // A placeholder total that bindMultiDiamonds replaces with the stored value.
        tv_diamond_count?.text = "0"
        // The strike marker appears only on the host seat.
        dt_strike?.visibility = if (position == DEFAULT_POSITION_HOST) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (position == DEFAULT_POSITION_HOST) {
            dt_host_tab?.visibility = View.VISIBLE
            dt_guest_tab?.visibility = View.GONE
        } else {
            dt_host_tab?.visibility = View.GONE
            dt_guest_tab?.visibility = View.VISIBLE
            dt_guest_tab?.text = (position + 2).toString()
        }
        val isOwner = AvRoomDataManager.get().isOwner(chatRoomMember.account)
        // With no seat info, the seat is drawn as muted.
        if (roomMicInfo == null) {
            iv_close_micro_state?.visibility = View.VISIBLE
            iv_micro_dynamic?.visibility = View.GONE
        } else {
            // For the user's own seat, a mute flag on the seat wins. Otherwise the local RTC engine's
            // mute state decides, so the user's own mute toggle shows up even when the seat flag
            // is clear.
            if (isOwner) {
                if (roomMicInfo.isMicMute) {
                    iv_close_micro_state?.visibility = View.VISIBLE
                    iv_micro_dynamic?.visibility = View.GONE
                } else {
                    val isMute = RtcEngineManager.get().isMute
                    iv_close_micro_state?.visibility = if (isMute) View.VISIBLE else View.GONE
                    iv_micro_dynamic?.visibility = if (isMute) View.GONE else View.VISIBLE
                }
            } else {
                // Other members rely only on the seat's isMicMute flag.
                iv_close_micro_state?.visibility = if (roomMicInfo.isMicMute) View.VISIBLE else View.GONE
                iv_micro_dynamic?.visibility = if (roomMicInfo.isMicMute) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * When isMute is true, shows the loading group and loads the member avatar into both the small
     * and transition image views. When false, clears both images so the video underneath is
     * visible.
     */
    private fun updateAvatarState(member: IMChatRoomMember, isMute: Boolean) {
        group_loading?.visibility = if (isMute) View.VISIBLE else View.GONE
        iv_avatar?.run {
            if (isMute) {
                ImageLoadUtils.loadUrl(this, member.avatar, ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL)
            } else {
                ImageLoader.clear(this)
            }
        }
        iv_avatar_transition?.run {
            if (isMute) {
                ImageLoader.loadUrl(this, member.avatar)
            } else {
                ImageLoader.clear(this)
            }
        }
    }

    /**
     * Stores the position and data that onClick uses, then picks the renderer. A member present
     * means the seat is occupied, seat info alone means an empty or locked seat, and neither falls
     * back to the default layout.
     */
    fun bind(roomQueueInfo: RoomQueueInfo?, pos: Int) {
        micPosition = pos
        LogUtil.d("room_log ---> IM", "MultiVideoNormalMicroViewHolder >> bind >> micPosition : $pos")
        this.roomQueueInfo = roomQueueInfo
        if (roomQueueInfo == null) {
            setDefault(pos)
            return
        }
        val mRoomMicInfo = roomQueueInfo.mRoomMicInfo
        val member = roomQueueInfo.mChatRoomMember
        if (member != null) {
            setQueueMemberInfo(roomQueueInfo, pos)
        } else if (mRoomMicInfo != null) {
            setRoomMicInfo(mRoomMicInfo, pos)
        } else {
            setDefault(pos)
        }
    }

    /**
     * Updates only the diamond count and contributor list. It needs both a member and seat info;
     * otherwise the count is hidden and reset. It also overwrites micPosition and roomQueueInfo,
     * so clicks act on whatever was bound here last.
     */
    fun bindMultiDiamonds(roomQueueInfo: RoomQueueInfo?, position: Int) {
        LogUtil.d("room_log ---> IM", "multiDiamonds.. >> micPosition : $position")
        micPosition = position
        this.roomQueueInfo = roomQueueInfo
        val member = roomQueueInfo?.mChatRoomMember
        if (member != null && roomQueueInfo.mRoomMicInfo != null) {
            val diamonds = AvRoomDataManager.get().getVideoMultiDiamonds(member.account)
            tv_diamond_count?.run {
                // A seat with no stored diamonds shows "0", and its contributor list is set up
                // with null.
                text = diamonds?.transformDiamondNum() ?: "0"
            }
            tv_diamond_count?.visibility = View.VISIBLE
            rv_contribute?.setupMultiContributeView(diamonds?.senders)
        } else {
            tv_diamond_count?.visibility = View.GONE
            tv_diamond_count?.text = "0"
        }

    }

    /**
     * Drops the listener and data so stale clicks are ignored. The seat is then redrawn empty at
     * its last position, which stays -2 if the holder was never bound.
     */
    fun reset() {
        listener = null
        pkContributeListener = null
        roomQueueInfo = null
        setDefault(micPosition)
    }

    fun setListener(listener: RoomMicListener?) {
        this.listener = listener
    }

    /**
     * Clicks act only while data is bound and the position lies in -1..7, so the -2 sentinel is
     * excluded.
     */
    override fun onClick(v: View?) {
        if (roomQueueInfo != null &&
            micPosition > INVALID_POSITION_HOST &&
            micPosition <= MAX_MIC_POSITION
        ) {
            // The up and lock icons report actions only for guest seats; taps on the host seat's
            // icons are ignored.
            if (v?.id == R.id.up_image) {
                if (null != listener && micPosition != DEFAULT_POSITION_HOST) {
                    listener?.onMicLocked(micPosition)
                }
            } else if (v?.id == R.id.lock_image) {
                if (null != listener && micPosition != DEFAULT_POSITION_HOST) {
                    listener?.onMicOn(micPosition)
                }
            } else if (v?.id == R.id.iv_avatar || v?.id == R.id.tv_nick) {
                listener?.onMemberMicChanged(micPosition, roomQueueInfo?.mChatRoomMember)
            } else if (v?.id == R.id.video_container) {
                if (null != listener && roomQueueInfo?.mChatRoomMember != null) {
                    listener?.onMemberMicChanged(micPosition, roomQueueInfo?.mChatRoomMember)
                }
            }
        }
    }
}
