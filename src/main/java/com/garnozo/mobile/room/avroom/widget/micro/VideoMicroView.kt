/*
 * Hosts the video tiles for the room owner at mic position -1 and for a PK video guest at mic
 * position 1. Each tile is a RoomOwnerVideoView wrapped around its own FrameLayout and kept in
 * ownerMicroViews by position. onMicPositionChanged is the entry point: -2 builds or re-lays out
 * both tiles through refreshOwnerView, while -1 and 1 only resync audio muting. buildMicroParams
 * chooses a side-by-side half-width layout while a PK guest is present and a full-size centred
 * layout otherwise. Attaching subscribes to kick-out events, and detaching disposes that
 * subscription and tears every tile down through release.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.obdarel.sdk.pri_mini.ScreenUtils

import io.reactivex.disposables.Disposable

import app.listeners.ActionListener

open class VideoMicroView(context: Context, attrs: AttributeSet?) : BaseMicroItemView(context, attrs, 0) {


    /**
     * Handed to each RoomOwnerVideoView only when the tile is created, so changing it later does
     * not reach tiles that already exist.
     */
    private var renderModeListener: ActionListener? = null
    private var chatEventSubscription: Disposable? = null
    /**
     * Keyed by mic position, so it holds at most one tile for -1 and one for 1.
     */
    val ownerMicroViews: SparseArray<RoomOwnerVideoView> = SparseArray<RoomOwnerVideoView>()


    /**
     * Builds the layout for a position's FrameLayout. For -1 the choice depends on whether
     * position 1 currently has a chat-room member. As a side effect, that branch also sets or
     * clears this view's own background.
     */
    private fun buildMicroParams(micPosition: Int): RelativeLayout.LayoutParams {
        when (micPosition) {
            -1 ->
                if (AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByMicPosition(1)?.mChatRoomMember != null
                ) {
                    setBackgroundResource(R.mipmap.ic_room_pk_background)
                    LogUtil.i(
                        "room_log ---> IM",
                        "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER"
                    )
                    // Width is the integer half of ScreenUtils.screenWidth(context), while height is 1.5 times the
                    // exact half, rounded up. For example, a value of 1081 gives width 540 and
                    // height ceil(540.5 * 1.5) = 811.
                    val height = Math.ceil((ScreenUtils.screenWidth(context) / 2f * 1.5).toDouble()).toInt()
                    LogUtil.i(
                        "room_log ---> IM",
                        "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER ; height : $height"
                    )
                    val width = ScreenUtils.screenWidth(context) / 2
                    LogUtil.i(
                        "room_log ---> IM",
                        "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER ; width : $width"
                    )
                    val params =
                        RelativeLayout.LayoutParams(
                            width,
                            height
                        )
                    // The top margin is ScreenUtils.statusBarHeight(context) plus ScreenUtils.dpToPx(context, 80f). The owner tile
                    // is pinned to the start edge and the guest tile to the end edge, so the two
                    // sit side by side.
                    val statusBarHeight = ScreenUtils.statusBarHeight(context)
                    val marginTop = ScreenUtils.dpToPx(context, 80f)
                    params.setMargins(0, statusBarHeight + marginTop, 0, 0)
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                    return params
                } else {
                    // With no PK guest, the owner tile fills the parent and the PK background is
                    // removed.
                    setBackgroundResource(0)
                    val params =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    LogUtil.i(
                        "room_log ---> IM",
                        "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER" +
                                " -- width : ${params.width} ; height : ${params.height}"
                    )
                    return params
                }
            // The guest tile uses the same size and top margin as the owner's PK tile, but it is
            // aligned to the end edge.
            1 -> {
                LogUtil.i(
                    "room_log ---> IM",
                    "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK"
                )
                val height = Math.ceil((ScreenUtils.screenWidth(context) / 2f * 1.5).toDouble()).toInt()
                LogUtil.i(
                    "room_log ---> IM",
                    "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK ; height : $height"
                )
                val width = ScreenUtils.screenWidth(context) / 2
                LogUtil.i(
                    "room_log ---> IM",
                    "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK ; width : $width")
                val params =
                    RelativeLayout.LayoutParams(
                        width,
                        height
                    )
                val statusBarHeight = ScreenUtils.statusBarHeight(context)
                val marginTop = ScreenUtils.dpToPx(context, 80f)
                params.setMargins(0, statusBarHeight + marginTop, 0, 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                return params
            }
            else -> {
                val params =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                LogUtil.i(
                    "room_log ---> IM",
                    "refreshCustomRoomOwnerView final -- buildMicroParams micPosition : " +
                            "MIC_POSITION_BY_OWNER -- width : ${params.width} ; height : ${params.height}"
                )
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                return params
            }
        }
    }

    /**
     * Applies the queue's mute flag for the member at this position to that member's RTC remote
     * audio stream. Position -1 is skipped, so in practice only the guest at 1 is synced. This
     * happens only when a tile for the position exists and the queue holds both a member and mic
     * info.
     */
    private fun refreshOwnerMicroState(micPosition: Int) {
        if (micPosition == -1) {
            LogUtil.d(
                "room_log ---> IM",
                "refreshCustomRoomOwnerMicroState -- micPosition : $micPosition"
            )
            return
        }

        val queueInfo: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        val chatRoomMember: IMChatRoomMember? = queueInfo?.mChatRoomMember
        val micInfo: RoomMicInfo? = queueInfo?.mRoomMicInfo
        if (chatRoomMember != null && micInfo != null) {
            val ownerMicroView = ownerMicroViews[micPosition]
            if (ownerMicroView == null) {
                LogUtil.d(
                    "room_log ---> IM",
                    "refreshCustomRoomOwnerMicroState -- ownerMicroView == null"
                )
                return
            }
            // The member's account must be non-null and parse as an Int, because it is passed as
            // the RTC user id; otherwise this call throws.
            RtcEngineManager.get().muteRemoteAudioStream(
                chatRoomMember.account!!.toInt(),
                micInfo.isMicMute
            )
            return
        }
        LogUtil.d(
            "room_log ---> IM",
            "refreshCustomRoomOwnerMicroState -- queueInfo error, detail : $queueInfo"
        )
    }

    override fun onMicPositionChanged(micPosition: Int) {
        LogUtil.d("room_log ---> IM", "refreshMicroView--$micPosition")
        // 0 is ignored; -2 builds or re-lays out both the owner and guest tiles; -1 and 1 only
        // resync muting; any other value does nothing.
        when (micPosition) {
            0 -> return
            -2 -> {
                refreshOwnerView(-1)
                refreshOwnerView(1)
                return
            }
            -1,
            1 -> refreshOwnerMicroState(micPosition)
        }
    }

    /**
     * Destroys every tile, empties the map and the layout, and drops both listeners;
     * onDetachedFromWindow also runs this.
     */
    override fun release() {
        LogUtil.d("room_log ---> IM", "releaseOwnerView--")
        for (i in 0 until ownerMicroViews.size()) {
            ownerMicroViews.valueAt(i)?.destroy()
        }
        ownerMicroViews.clear()
        removeAllViews()
        renderModeListener = null
        micItemClickListener = null
    }

    /**
     * Creates the tile for a position on the first call and updates it on later calls. For -1, it
     * re-applies the layout, which may have switched between PK and full-size, then refreshes with
     * false. For 1, the tile is kept and refreshed while a PK member exists and is torn down
     * otherwise.
     */
    private fun refreshOwnerView(micPosition: Int) {
        LogUtil.d(
            "room_log ---> IM",
            "refreshCustomRoomOwnerView--"
        )
        var roomVideoView: RoomOwnerVideoView? = ownerMicroViews[micPosition]
        if (roomVideoView == null) {
            // The FrameLayout is added before the RoomOwnerVideoView wraps it, so buildMicroParams
            // has already applied any background change by then.
            val microView = FrameLayout(context)
            val params = buildMicroParams(micPosition)
            addView(microView, params)

            roomVideoView = RoomOwnerVideoView(context, microView, micPosition).apply {
                listener = this@VideoMicroView.renderModeListener
                delayMillis = getDelaySeconds(micPosition)
            }
            ownerMicroViews.put(
                micPosition,
                roomVideoView
            )
            // On creation, the flag is true only for the guest position while the owner is on mic;
            // the owner tile always starts with false.
            roomVideoView.refreshOwnerView(isVideoGuest(micPosition) && AvRoomDataManager.get().isOwnerOnMic)
            return
        }
        if (micPosition == -1) {
            if (roomVideoView.frameContainer == null) {
                LogUtil.i(
                    "room_log ---> IM",
                    "MIC_POSITION_BY_OWNER microView == null : ${roomVideoView == null}"
                )
                LogUtil.i(
                    "room_log ---> IM",
                    "MIC_POSITION_BY_OWNER microView.getViewGroup() == null : ${roomVideoView.frameContainer == null}"
                )
                return
            }
            val params = buildMicroParams(micPosition)
            LogUtil.i(
                "room_log ---> IM",
                "microView.getViewGroup() -- setLayoutParams width : ${params.width} ; height : ${params.height}"
            )
            roomVideoView.frameContainer?.layoutParams = params
            roomVideoView.refreshOwnerView(false)
            return
        }
        if (micPosition != 1) {
            return
        }
        if (roomVideoView.frameContainer == null) {
            LogUtil.i(
                "room_log ---> IM",
                "MIC_POSITION_BY_VIDEO_GUEST_PK microView == null : ${roomVideoView == null}"
            )
            LogUtil.i(
                "room_log ---> IM",
                "MIC_POSITION_BY_VIDEO_GUEST_PK microView.getViewGroup() == null : ${roomVideoView.frameContainer == null}"
            )
            return
        }

        // While a PK member exists, the guest tile gets a fresh layout, refreshes with the owner's
        // on-mic state and resyncs its muting.
        if (AvRoomDataManager.get().hasMemberInPk()) {
            roomVideoView.frameContainer?.layoutParams = buildMicroParams(micPosition)
            roomVideoView.refreshOwnerView(AvRoomDataManager.get().isOwnerOnMic)
            refreshOwnerMicroState(1)
            return
        }
        // Without a PK member, the guest tile is destroyed and dropped from the map. If this user
        // is the room owner, the owner tile then refreshes one second later.
        roomVideoView.destroy()
        ownerMicroViews.removeAt(1)
        if (AvRoomDataManager.get().isRoomOwner) {
            ownerMicroViews.get(-1)?.let { ownerView ->
                ownerView.handler.postDelayed({
                    ownerView.refreshOwnerView(false)
                }, 1000L)
            }
        }
    }

    /**
     * The result is assigned to delayMillis: 30000 for the guest tile when this user is the room
     * owner, and 15000 in every other case.
     */
    private fun getDelaySeconds(micPosition: Int): Long =
        if (AvRoomDataManager.get().isRoomOwner && isVideoGuest(micPosition)) {
            30000L
        } else 15000L

    private fun isVideoGuest(micPosition: Int): Boolean =
        micPosition == 1


    fun setOnVideoSwitchRenderModeListener(listener: ActionListener?) {
        renderModeListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only kick-out events (event 2) are acted on, by passing the event's account to
        // handleKickOut; all other events are dropped.
        chatEventSubscription =
            RxJavaSubjectProvider.get().getChatRoomEventObservable().subscribe { chatRoomEvent ->
                when (chatRoomEvent.event) {
                    2 -> handleKickOut(chatRoomEvent.account)
                }
            }
    }

    /** The room owner was kicked out: its stream ends, so every tile is torn down. */
    private fun handleKickOut(account: String?) {
        if (AvRoomDataManager.get().isRoomOwner(account)) release()
    }

    override fun onDetachedFromWindow() {
        // Disposes only a live subscription and clears the reference. release then tears down the
        // tiles before the superclass detach runs.
        if (chatEventSubscription?.isDisposed == false) {
            chatEventSubscription?.dispose()
            chatEventSubscription = null
        }
        release()
        super.onDetachedFromWindow()
    }
}
