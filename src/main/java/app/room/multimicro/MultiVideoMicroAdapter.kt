/*
 * RecyclerView adapter that draws one mic seat per item in a multi-video room. Each bind turns the
 * view position into a mic position through AvRoomDataManager and reads that seat's queue entry.
 * It then draws one of three states: default, occupied (member, video surface, mute icons) or
 * empty/locked. Video surface helpers live in the shared videoOwnerMicroViewSparseArray array, keyed by mic
 * position, which each holder receives at creation. Partial refreshes arrive as string payloads.
 * The diamond counter is redrawn by a static helper that re-reads the queue itself. Recycling
 * clears a holder's listeners and resets it to its default state.
 */
package app.room.multimicro

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.clearImage
import app.glide.loadImage
import app.listeners.PkEventListener
import app.room.mic.QueueMicViewHolder
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.MultiVideoMicroItemHelper
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import logging.DebugLogger
import app.util.ColorUtils
import util.CollectionUtils

class MultiVideoMicroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each holder gets the reference held here when it is created. Assigning a new array later
     * does not reach holders that already exist, so set this before the list is populated.
     */
    var videoOwnerMicroViewSparseArray: SparseArray<MultiVideoMicroItemHelper>? = null
    /**
     * The item count reported to RecyclerView. The caller must update it and notify the adapter
     * when the number of seats changes.
     */
    var seatCount = 0
    /**
     * Cleared in onDetachedFromRecyclerView so the adapter stops referencing the listener once it
     * is detached.
     */
    var onMicroItemClickListener: PkEventListener? = null


    /**
     * Full redraw of one seat. A missing queue entry resets the holder to its default. A present
     * member draws the occupied state. Seat info without a member draws the empty or locked
     * placeholder. Seat info missing as well falls back to the default.
     */
    fun bindMicroView(holder: QueueMicViewHolder, position: Int) {
        LogUtil.d("MultiVideoMicroAdapter", "life onBindViewHolder >> position : ${holder.getAdapterPosition()}")
        // A fresh listener is attached on every bind. onViewRecycled clears it again.
        holder.listener = MicActionListener(this)
        LogUtil.d("MultiVideoMicroAdapter", "itemNum :$seatCount ; position : $position")
        // Declared var because the display label below adds 2 to this local copy.
        var micPosition = AvRoomDataManager.get().getMicPositionByMicroViewPosition(position)
        val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        // Stored before any early return so onViewRecycled can always reset the holder with the
        // seat it last showed.
        holder.micPosition = micPosition;
        DebugLogger.d(micPosition, "MultiVideoNormalMicroViewHolder >> bind >> micPosition : ", "room_log ---> IM");
        holder.queueInfo = queueInfo
        if (queueInfo == null) {
            holder.setDefault(micPosition)
            return
        }
        val roomMicInfo = queueInfo.mRoomMicInfo
        val chatRoomMember = queueInfo.mChatRoomMember
        val micMuteView = holder.microStateImage
        val micOpenView = holder.microDynamicImage
        val positionText = holder.guestTab
        val ownerPositionView = holder.hostTab
        val ownerFlagView = holder.strikeText
        val memberGroup = holder.infoGroup
        val lockedSeatView = holder.lockImage
        val emptySeatView = holder.upImage
        val surfaceContainer = holder.videoContainer
        val backgroundAvatar = holder.avatarBackground
        val backgroundGroup = holder.backgroundGroup
        // Occupied seat. The mic info may still be null, which skips all surface work and shows
        // the muted icon further down.
        if (chatRoomMember != null) {
            LogUtil.d("room_log ---> IM", "setQueueMemberInfo : $queueInfo ; micPosition : $micPosition")
            val micInfo = queueInfo.mRoomMicInfo
            val member = queueInfo.mChatRoomMember!!
            if (micInfo != null) {
                // In the background state, the member's avatar covers the seat. Otherwise the
                // image is cleared so a reused holder doesn't show a stale avatar.
                backgroundGroup?.visibility = if (micInfo.isBackgroundState) View.VISIBLE else View.GONE
                if (micInfo.isBackgroundState) {
                    loadImage(backgroundAvatar, member.avatar)
                } else {
                    clearImage(backgroundAvatar)
                }
                LogUtil.d("room_log ---> IM", "renderSurfaceState")
                val surfaces = holder.sparseCache
                // The labelled run block lets return@renderSurface skip only the surface setup.
                // The seat labels and mute icons below are still drawn.
                run renderSurface@{
                    if (surfaces != null) {
                        // The lookup uses the seat info's own position, not the adapter position.
                        val itemHelper = surfaces.get(micInfo.position) as MultiVideoMicroItemHelper?
                        if (itemHelper != null) {
                            LogUtil.d("room_log ---> IM", "renderSurfaceState count ${surfaceContainer?.childCount}")
                            val account = member.account
                            val manager = AvRoomDataManager.get()
                            val helperMicPosition = itemHelper.micPosition
                            // The entry is read again for the helper's own mic position. When that
                            // seat still holds the same account and rendering has started, only
                            // the avatar cover is refreshed and the video setup is not repeated.
                            val currentInfo = manager.getRoomQueueMemberInfoByMicPosition(helperMicPosition)
                            // Surface already renders this member: only refresh the avatar cover
                            if (currentInfo?.mChatRoomMember != null && currentInfo.mRoomMicInfo != null && itemHelper.isRendering) {
                                val currentMember = currentInfo.mChatRoomMember!!
                                if (account == currentMember.account) {
                                    LogUtil.d("room_log ---> IM", "renderSurfaceState >> isRenderRtcStarted >> position : ${micInfo.position}")
                                    // The avatar covers the seat when the member is not the user
                                    // and the helper reports no remote video.
                                    holder.bindMember(member, !AvRoomDataManager.get().isOwner(member.account) && itemHelper.rtcDisplayView == null)
                                    return@renderSurface
                                }
                            }
                            LogUtil.d("room_log ---> IM", "renderSurfaceState >> refreshView00 >> position : ${micInfo.position}")
                            holder.bindMember(member, !AvRoomDataManager.get().isOwner(member.account) && itemHelper.rtcDisplayView == null)
                            // The helper is pointed at this holder's container before any display
                            // view is set up, so video goes into the view currently on screen.
                            itemHelper.container = surfaceContainer
                            val refreshInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helperMicPosition)
                            LogUtil.d("room_log ---> IM", "MultiVideoMicroItemView : refreshView roomQueueInfo == $refreshInfo")
                            if (refreshInfo?.mChatRoomMember != null && refreshInfo.mRoomMicInfo != null) {
                                val refreshMember = refreshInfo.mChatRoomMember!!
                                val queueAccount = refreshMember.account
                                // Own seat: the display view is created only once, and no remote
                                // video is attached on this path.
                                if (AvRoomDataManager.get().isOwner(queueAccount)) {
                                    LogUtil.d("room_log ---> IM", "refreshView isOwner true")
                                    if (itemHelper.rtcDisplayView != null) {
                                        LogUtil.i("room_log ---> IM", "refreshView isOwner true has init")
                                    } else {
                                        itemHelper.refreshView(true)
                                    }
                                } else if (itemHelper.rtcDisplayView != null) {
                                    LogUtil.i("room_log ---> IM", "refreshView isOwner false has init")
                                } else {
                                    LogUtil.d("room_log ---> IM", "refreshView isOwner false")
                                    itemHelper.refreshView(false)
                                    val displayView = itemHelper.rtcDisplayView
                                    if (displayView != null) {
                                        LogUtil.i("room_log ---> IM", "renderRoomOwnerByRemote -- queueAccount : $queueAccount")
                                        // The member account is used as the video uid. toInt()
                                        // throws NumberFormatException if the account is not
                                        // numeric.
                                        RtcEngineManager.get().setupRemoteVideo(
                                            RtcEngineManager.get().createVideoDisplayCanvas(queueAccount.toInt(), displayView)
                                        )
                                        // After the display view is made transparent,
                                        // isRendering lets later binds of the same member take
                                        // the fast path above.
                                        val color = ColorUtils.getColor(BasicConfig.INSTANCE.appContext, R.color.transparent)
                                        itemHelper.rtcDisplayView?.setBackgroundColor(color)
                                        itemHelper.isRendering = true
                                    }
                                }
                            } else {
                                LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView : refreshView roomQueueInfo == null")
                            }
                        }
                    }
                }
                // Audio-only seats always show the avatar, overriding the choice made for the
                // video surface.
                if (micInfo.isAudioMedia) {
                    holder.bindMember(member, true)
                }
            }
            emptySeatView?.visibility = View.GONE
            lockedSeatView?.visibility = View.GONE
            memberGroup?.visibility = View.VISIBLE
            holder.nickText?.text = member.nick
            holder.diamondText?.text = "0"
            // Mic position -1 is the owner seat. It shows the owner flag and owner badge instead
            // of a number.
            ownerFlagView?.visibility = if (micPosition == -1) View.VISIBLE else View.GONE
            if (micPosition == -1) {
                ownerPositionView?.visibility = View.VISIBLE
                positionText?.visibility = View.GONE
            } else {
                ownerPositionView?.visibility = View.GONE
                positionText?.visibility = View.VISIBLE
                if (positionText != null) {
                    // Only the local copy changes; holder.micPosition keeps the raw value. For
                    // example, mic position 0 is labelled "2" and mic position 3 is labelled "5".
                    micPosition += 2
                    positionText.text = micPosition.toString()
                }
            }
            val owner = AvRoomDataManager.get().isOwner(member.account)
            // Without seat info, the seat is shown as muted.
            if (micInfo == null) {
                micMuteView?.visibility = View.VISIBLE
                micOpenView?.visibility = View.GONE
            } else if (owner) {
                if (micInfo.isMicMute) {
                    micMuteView?.visibility = View.VISIBLE
                    micOpenView?.visibility = View.GONE
                } else {
                    micMuteView?.visibility = if (RtcEngineManager.get().isMute) View.VISIBLE else View.GONE
                    micOpenView?.visibility = if (RtcEngineManager.get().isMute) View.GONE else View.VISIBLE
                }
            } else {
                // For other members, only the seat info's mute flag decides.
                micMuteView?.visibility = if (micInfo.isMicMute) View.VISIBLE else View.GONE
                micOpenView?.visibility = if (micInfo.isMicMute) View.GONE else View.VISIBLE
            }
        } else {
            // No member and no seat info: the holder falls back to its default state.
            if (roomMicInfo == null) {
                holder.setDefault(micPosition)
                return
            }
            LogUtil.d("room_log ---> IM", "roomMicInfo : $roomMicInfo ; micPosition : $micPosition")
            // The lock flag chooses between the locked placeholder and the empty one.
            emptySeatView?.visibility = if (roomMicInfo.isMicLock) View.GONE else View.VISIBLE
            lockedSeatView?.visibility = if (roomMicInfo.isMicLock) View.VISIBLE else View.GONE
            holder.loadingGroup?.visibility = View.GONE
            memberGroup?.visibility = View.GONE
            ownerFlagView?.visibility = View.GONE
            micOpenView?.visibility = View.GONE
            micMuteView?.visibility = View.GONE
            backgroundGroup?.visibility = View.GONE
            // The cover image and any surface children are removed so a previous member's avatar
            // or video doesn't stay in a reused holder.
            clearImage(backgroundAvatar)
            surfaceContainer?.removeAllViews()
            // Mic position -2 shows no position label at all and leaves the contribute view
            // untouched. Every other seat resets the contribute view with null senders.
            if (micPosition == -2) {
                ownerPositionView?.visibility = View.GONE
                positionText?.visibility = View.GONE
            } else {
                holder.contributeView?.setupMultiContributeView(null)
                if (micPosition == -1) {
                    ownerPositionView?.visibility = View.VISIBLE
                    positionText?.visibility = View.GONE
                } else {
                    ownerPositionView?.visibility = View.GONE
                    positionText?.visibility = View.VISIBLE
                    if (positionText != null) {
                        micPosition += 2
                        positionText.text = micPosition.toString()
                    }
                }
            }
        }
    }

    /**
     * Cells of the 3-column grid: the owner tile (view position 0) spans the width over two rows
     * above three guests when there are 4 seats, and 2x2 beside and above five guests with 6.
     */
    fun getItemSize(position: Int): SpanSize = when {
        position != 0 -> SpanSize(1, 1)
        seatCount <= 4 -> SpanSize(3, 2)
        else -> SpanSize(2, 2)
    }

    override fun getItemCount(): Int {
        return seatCount
    }

    /**
     * The id equals the position, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Plain full bind. Unlike the payload overload, it never refreshes the diamond counter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindMicroView(holder as QueueMicViewHolder, position)
    }

    /**
     * Only one view type exists. Each holder receives the videoOwnerMicroViewSparseArray array held at the moment
     * it is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        LogUtil.d("MultiVideoMicroAdapter", "onCreateViewHolder TYPE_NORMAL")
        val view = LayoutInflater.from(parent.context).inflate(R.layout.multi_normal_micro_item, parent, false)!!
        return QueueMicViewHolder(view, videoOwnerMicroViewSparseArray)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onMicroItemClickListener = null
    }



    /**
     * The holder is stripped of its listeners and queue entry, then reset to its default state for
     * the last seat it showed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val queueHolder =holder as QueueMicViewHolder
        super.onViewRecycled(queueHolder)
        queueHolder.listener = null
        queueHolder.contributeClickListener = null
        queueHolder.queueInfo = null
        queueHolder.setDefault(queueHolder.micPosition)
        DebugLogger.d(queueHolder.adapterPosition, "life onViewRecycled >> position : ", "MultiVideoMicroAdapter")
    }

    /**
     * An empty payload list does a full bind without the diamond counter. "all" and "item" do a
     * full bind plus the diamond counter. "diamond" refreshes only the counter. Unknown payloads
     * are just logged. Every payload in the list is handled, so duplicates repeat the work.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val queueHolder =holder as QueueMicViewHolder
        LogUtil.d("MultiVideoMicroAdapter", "life onBindViewHolder >> position : ${queueHolder.adapterPosition} ; payloads == $payloads")
        if (CollectionUtils.isEmpty(payloads)) {
            bindMicroView(queueHolder, position)
        } else {
            for (payload in payloads) {
                when (payload) {
                    "all", "item" -> {
                        bindMicroView(queueHolder, position)
                        updateDiamondCount(queueHolder, position)
                    }
                    "diamond" -> updateDiamondCount(queueHolder, position)
                    else -> LogUtil.d("onBindViewHolder", "payload = $payload")
                }
            }
        }
    }


    companion object {
        /**
         * Static, so the counter can be refreshed without an adapter instance. It recomputes the
         * mic position and queue entry and overwrites both on the holder. The counter shows only
         * when the seat has both a member and seat info. If the diamond lookup returns null, the
         * text reads "0".
         */
        fun updateDiamondCount(holder: QueueMicViewHolder, position: Int) {
            val micPosition = AvRoomDataManager.get().getMicPositionByMicroViewPosition(position)
            val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
            DebugLogger.d(micPosition, "multiDiamonds.. >> micPosition : ", "room_log ---> IM")
            holder.micPosition = micPosition;
            holder.queueInfo = queueInfo;
            val chatRoomMember = queueInfo?.mChatRoomMember
            val diamondText = holder.diamondText
            if (chatRoomMember != null && queueInfo?.mRoomMicInfo != null) {
                // Diamond data is looked up by the member's account, not by seat.
                val videoMultiDiamondInfo = AvRoomDataManager.get().getVideoMultiDiamonds(queueInfo.mChatRoomMember.account)

                diamondText?.text = videoMultiDiamondInfo?.transformDiamondNum() ?: "0"
                diamondText?.visibility = View.VISIBLE
                // The senders list feeds the contribute view. It is null when there is no diamond
                // data for the account.
                holder.contributeView?.setupMultiContributeView(videoMultiDiamondInfo?.senders)
            } else {
                // An unoccupied seat hides the counter and resets its text to "0", so it reads
                // correctly if it is shown again.
                diamondText?.visibility = View.GONE
                diamondText?.text="0"
            }
        }
    }
}
