/*
 * Runs the shared part of a video live room screen. Subclasses supply each widget through the
 * abstract getters. This class wires the widgets' listeners, routes room events from the presenter
 * to them, and keeps a floating column of guest video tiles in step with the mic queue. Room entry
 * refreshes the widgets, then calls updateMicQueueState(-2) to sync every multi-guest mic position
 * into micLayout, which onViewCreated must already have built. Guests go into free slots 0–2 and
 * leave with slide-out animations, and the remaining tiles move into freed slots through their
 * position and nextPosition fields. Room-ending events unregister room events and close the
 * screen.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomFinishedActivity
import com.garnozo.mobile.room.avroom.activity.VideoRoomMasterFinishedActivity
import com.garnozo.mobile.room.avroom.dialog.check.LiveCheckWarnDialog
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatView
import com.garnozo.mobile.room.avroom.widget.micro.RoomOwnerVideoView
import app.listeners.PkEventListener
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.MemberCallback
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.utils.CompositeLifecycleObserver
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.im.custom.bean.GiftHallAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.IMChatMembers
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo
import app.binding.GiftHallEntryBinding
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.micro.LayoutItem
import app.micro.MicroLayoutManager
import app.micro.MicroWidgetDragListener
import image.ImageLoadUtils
import java.util.Vector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.LastPkResultClickListener
import observer.VideoRoomLifecycleObserver

abstract class VideoRoomDetailFragment: BaseRoomDetailFragment<IVideoRoomDetailView, VideoRoomDetailPresenter>()
        , IVideoRoomDetailView, PkEventListener {

    /**
     * Every widget getter returns a nullable view and all callers use safe calls, so a layout
     * without a widget just skips that widget's updates and listeners.
     */
    abstract fun getOnlineMembersView(): OnlineMembersView?
    /** The gift picker; each screen builds it lazily from its own stub. */
    abstract fun getGiftPagerSelector(): GiftPagerSelector?
    abstract fun getRoomBannerViewPager(): RoomBannerViewPager?
    open fun getRightEnterLeftOutAnimLayout(): RightEnterLeftOutAnimLayout? = null
    open fun getPkPageDetailView(): PkPageDetailView? {
        return null
    }
    abstract fun getReceiveSumView(): DrawableTextView?
    open fun getLiveEventsFloatView(): LiveEventsFloatView? { return null }
    abstract fun getGiftHallBinding(): GiftHallEntryBinding?

    var  micLayout : MicroLayoutManager ? = null
    abstract override fun getHourRankView(): HourRankView?
    abstract fun getMicroUserInfoView(): MicroUserInfoView?
    abstract override fun getActionImageView(): AppCompatImageView?
    var warnDialog: LiveCheckWarnDialog? = null

    /** Link-mic is open in this room: the last status answer (presenter microStatus) is not "closed". */
    val lianMicroState: Boolean
        get() = (mvpPresenter?.microStatus?.status ?: LianMicroStatusInfo.STATUS_CLOSE) != LianMicroStatusInfo.STATUS_CLOSE
    /**
     * Hook with an empty default, left for subclasses to override.
     */
    open fun onRoomReset() {

    }

    /** Set while the room screen is in the background; VideoRoomLifecycleObserver brings it back once. */
    var inBackground = false

    /** The user left the room screen (not for a configuration change). */
    open fun onAppBackground() {
        inBackground = true
    }

    /** The user came back to the room screen after onAppBackground. */
    open fun onAppForeground() {
        inBackground = false
    }

    /**
     * Shared listener instances bound to this fragment. microUserClickListener and handler are
     * nulled in onDestroyView and built again in onSetListener; clickListener is a val and stays
     * set.
     */
    var microUserClickListener: VideoRoomActionCallback? = VideoRoomActionCallback(this)
    val clickListener: VideoRoomActionCallback? = VideoRoomActionCallback(this)
    var handler: VideoRoomClickListener ? = VideoRoomClickListener(this, 2)

    abstract fun onRoomLayoutChanged()

    /** The bar's link-mic button (video bars have no face button): the screen's link-mic, as its handler does. */
    override fun onMicToggle() {
        handler?.onClick(null)
    }

    /**
     * Sets up the gift picker for the room and makes this fragment its callback before selecting,
     * so the selection's results reach this fragment. type and uid are passed through to preselect
     * a gift and a recipient.
     */
    final override fun loadRoomInfo(roomId: Long, type: Int?, uid: Int?) {
        getGiftPagerSelector()?.setupView(roomId)
        getGiftPagerSelector()?.mCallback = this
        getGiftPagerSelector()?.show(integer1 = type, integer2 = uid)
    }

    /**
     * Works like loadRoomInfo, but sets the picker up with account and selects only by gift hall
     * type.
     */
    final override fun openGiftByType(giftHallType: Int, account: Long) {
        getGiftPagerSelector()?.setupView(account)
        getGiftPagerSelector()?.mCallback = this
        getGiftPagerSelector()?.show(integer1 = giftHallType)
    }

    final override fun onChatMembersLoaded(images: IMChatMembers ?) {
        getOnlineMembersView()?.setupOnlineMembers(images)
    }

    /**
     * Reads the room info before unregistering room events and leaving the room. With room info it
     * opens the master finished screen, which also finishes this one. Without room info it only
     * finishes.
     */
    fun finishRoomView() {
        val roomInfo = mvpPresenter!!.getRoomInfo2()
        unregisterRoomEvent()
        mvpPresenter!!.exitRoom()
        if(null!= roomInfo){
            showMasterFinishedView(roomInfo.roomId,roomInfo.uid,roomInfo.avatar)
            return
        }
        finish()
    }

     /**
      * Passes the room id, owner uid and cover to VideoRoomMasterFinishedActivity as extras, then
      * finishes this screen, so the finished screen replaces the room.
      */
     fun showMasterFinishedView(roomId: Long, roomUid: Long, cover: String?) {
         val mContext = this.mContext
         val intent = Intent(mContext, VideoRoomMasterFinishedActivity::class.java)
         intent.putExtra("ROOM_ID", roomId)
         intent.putExtra("ROOM_UID", roomUid)
         intent.putExtra("ROOM_COVER", cover)
         mContext.startActivity(intent)
         finish()
    }

    /**
     * A null room or a null receiveSum shows "0". For example, receiveSum 1520 shows "1520".
     */
    fun updateReceiveSum(roomInfo: RoomInfo?) {
        var receiveSum: Long? = roomInfo?.receiveSum
        if(null == receiveSum){
            receiveSum = 0
        }
        getReceiveSumView()?.setText("" + receiveSum)
    }


     /**
      * Counts 3 and total 10 show "3", "/10" and progress 3 of 10. A total of 0 gives progress 0
      * of 0 whatever counts is. The super gift image loads only when a cover URL is given, so a
      * null cover keeps the previous image.
      */
     fun updateGiftHallCounts(counts: Int, totalGiftIInt: Int, cover: String?) {
        getGiftHallBinding()?.let {
            it.tvProgress.text = counts.toString()
            it.tvProgressCount.text = "/$totalGiftIInt"
            it.progressBar.setProgressRatio(if (totalGiftIInt == 0) 0 else counts, totalGiftIInt)
            cover?.let { url -> ImageLoadUtils.loadImage(it.ivGiftSuper, url) }
        }
    }

    /**
     * Null members are ignored. Otherwise the member's account, as a Long uid, opens the user
     * info dialog (as VideoRoomActionCallback does for a member tap).
     */
    final override fun onMemberChanged(data: IMChatRoomMember?, position: Int) {
        data ?: return
        showUserInfoDialog(data.account.toLong())
    }

    /**
     * After the base entry, this refreshes the mic users, hour rank, online members and receive
     * sum, then forces a full guest tile sync with -2. onRoomEnterFinished runs when the owner
     * info emits, and errors from that source are ignored.
     */
    override fun onRoomEnter(roomInfo: RoomInfo?, first: Boolean) {
        super.onRoomEnter(roomInfo, first)

        getMicroUserInfoView()?.updateRoomOwnerInfo()
        roomInfo?.mission
        getMicroUserInfoView()?.updateRoomOwnerInfo()
        getHourRankView()?.updateRankText()

        roomInfo?.let { getOnlineMembersView()?.updateOnlineCount(it) }
        // The receive sum comes from the presenter's current room rather than from the roomInfo
        // parameter.
        updateReceiveSum(mvpPresenter!!.getRoomInfo2())
        updateMicQueueState(-2)

        val roomOwnerUserInfo = AvRoomDataManager.get().roomOwnerUserInfo
        // The subscription goes through addDisposable, so it is tracked with the fragment's other
        // disposables.
        addDisposable(roomOwnerUserInfo.subscribe({
            onRoomEnterFinished()
        }, {}))

    }

    /**
     * Acts only when both the event and the presenter exist. Every branch then reaches the base
     * handler at the end, except the early returns in the gift hall and guest render branches.
     */
    override fun handleRoomEvent(event: RoomEvent?) {
        if (event != null && mvpPresenter != null) {
            when (event.event) {
                // Both event codes refresh the room state.
                4, 6 -> refreshRoomState()
                120 -> {
                    getHourRankView()?.updateRankText()
                }
                135 -> {
                    val chatRoomMessage = event.chatRoomMessage
                    if (chatRoomMessage != null) {
                        val iMCustomAttachment = chatRoomMessage.attachment
                        // A safe cast: when the attachment is not a gift hall attachment, the
                        // method returns here without reaching the base handler.
                        val giftHallAttachment = iMCustomAttachment as? GiftHallAttachment
                        if (null == giftHallAttachment) {
                            return
                        }
                        val lightedGiftNum = giftHallAttachment.lightedGiftNum
                        val hallGiftNum = giftHallAttachment.hallGiftNum
                        // Passes the first super gift URL, or null when the list is null or empty,
                        // which leaves the current image in place.
                        updateGiftHallCounts(lightedGiftNum, hallGiftNum,
                                giftHallAttachment.superGiftUrls?.firstOrNull())
                    }
                }
                34, 35 -> { // a member left the room
                    val imChatRoomMember = event.chatRoomMessage.imChatRoomMember
                    if (imChatRoomMember != null) {
                        val uid = imChatRoomMember.account.toLong()
                        // When the leaving member is the room owner, this opens
                        // RoomFinishedActivity with the owner uid and room type, unregisters room
                        // events and finishes. Without room info it only logs an error.
                        if (AvRoomDataManager.get().isRoomOwner(uid.toString())) {
                            val roomInfo = AvRoomDataManager.get().roomInfo
                            if (roomInfo != null) {
                                LogUtil.i("room_log ---> IM", "exit room -- showFinishRoomView exit room")
                                val intent = Intent(mContext, RoomFinishedActivity::class.java)
                                intent.putExtra("ROOM_UID", roomInfo.uid)
                                intent.putExtra("ROOM_TYPE", roomInfo.type)
                                mContext.startActivity(intent)
                                unregisterRoomEvent()
                                finish()
                            } else {
                                Log.e(TAG, "showFinishRoomView: roomInfo is null")
                            }
                        } else if (imChatRoomMember.timestamp > AvRoomDataManager.get().timestamp) {
                            val onlineNum = imChatRoomMember.onlineNum
                            val info = mvpPresenter!!.getRoomInfo2()
                            if (info != null) {
                                info.onlineNum = onlineNum
                                AvRoomDataManager.get().timestamp = imChatRoomMember.timestamp
                                // Redisplays the new online count and requests a fresh member
                                // list.
                                onRoomEnterFinished()
                            }
                        }
                    }
                }
                65 -> {
                    if (getReceiveSumView() != null) {
                        // Shows the event's receiveSum as it is, with no formatting or zero
                        // default.
                        getReceiveSumView()?.setText(event.receiveSum)
                    }
                }
                66 -> {
                    // render state of a micro view changed
                    if (getMicQueueView() is VideoMicroView) {
                        val view = getMicQueueView() as VideoMicroView
                        val bundle: Bundle = event.renderBundle
                        val uid: Long = bundle.getLong("KEY_UID", 0L)
                        val frameType: Int = bundle.getInt("KEY_FRAME_TYPE", 1)
                        val renderResource: Int = bundle.getInt("KEY_RENDER_RESOURCE", 1)
                        // Applies to the owner tiles at mic positions -1 and 1. When frameType and
                        // renderResource are both 2, pending messages on that tile's handler are
                        // cleared. A missing uid gives 0 and missing types give 1, so nothing is
                        // cleared. Int.MIN_VALUE from getMicPosition skips this step.
                        val micPosition = AvRoomDataManager.get().getMicPosition(uid)
                        if (micPosition != Int.MIN_VALUE &&
                                (micPosition == -1 || micPosition == 1) &&
                                frameType == 2 && renderResource == 2) {
                            if (view.ownerMicroViews.get(micPosition) != null) {
                                val host = view.ownerMicroViews.get(micPosition) as RoomOwnerVideoView
                                host.handler?.removeCallbacksAndMessages(null)
                            }
                        }
                        val renderBundle: Bundle = event.renderBundle
                        val guestUid = renderBundle.getLong("KEY_UID", 0L)
                        val guestPosition = AvRoomDataManager.get().getMicPosition(guestUid)
                        if (guestPosition != Int.MIN_VALUE) {
                            // Positions other than 0 and the multi-guest positions go to the base
                            // handler, then return so the base handler is not called a second time
                            // at the end.
                            if (guestPosition != 0 &&
                                    !AvRoomDataManager.MIC_POSITION_BY_VIDEO_MULTI_GUEST.contains(guestPosition)) {
                                super.handleRoomEvent(event)
                                return
                            }
                            // Guest tiles are keyed by their mic position as a string, the same
                            // key updateMicQueueState uses, so this finds the tile to refresh.
                            val guestView = micLayout?.findViewByKey(guestPosition.toString()) as VideoGuestMicroView?
                            guestView?.startFirstFrame()
                        }
                    }
                }
                131 -> {
                    // Only the room owner gets the warning dialog. The event time is passed as the
                    // "time" argument, and this fragment is set as the dialog listener.
                    if (AvRoomDataManager.get().isRoomOwner && warnDialog == null) {
                        val time = event.time
                        val dialog = LiveCheckWarnDialog()
                        val bundle = Bundle()
                        bundle.putLong("time", time)
                        dialog.arguments = bundle
                        warnDialog = dialog
                        dialog.listener = this
                        showDialogFragment(warnDialog)
                    }
                }
                // Ends the room through finishRoomView, which unregisters events before closing.
                132 -> finishRoomView()
            }
        }
        super.handleRoomEvent(event)
    }

    /**
     * Drops the fragment-bound listeners before the base view teardown.
     */
    override fun onDestroyView() {
        handler = null
        microUserClickListener = null
        super.onDestroyView()
    }

    /**
     * Attaches a listener bound to this fragment to each optional widget. It also collects the
     * base's live events (liveEventsViewModel, requested on room entry) in lifecycleScope: a
     * non-empty list fills and shows the float view, while
     * null or empty hides it. collectLatest drops work on an older list when a newer one arrives.
     */
    override fun onSetListener() {
        super.onSetListener()
        if (microUserClickListener == null) microUserClickListener = VideoRoomActionCallback(this)
        if (handler == null) handler = VideoRoomClickListener(this, 2)
        getMicroUserInfoView()?.setOnMicroUserClickListener(microUserClickListener)
        getReceiveSumView()?.setOnClickListener(VideoRoomRankClickHandler(this, 0))
        getGiftHallBinding()?.let { it.root.setOnClickListener(VideoRoomRankClickHandler(this, 1)) }

        getActionImageView()?.setOnClickListener(VideoRoomClickListener(this, 0))
        getOnlineMembersView()?.setOnMembersClickListener(VideoRoomActionCallback(this))
        getPkPageDetailView()?.setOnSimpleInfoClickListener(VideoRoomActionCallback(this))
        getPkPageDetailView()?.onLastTimePkResultClick = LastPkResultClickListener(this, 11)
        getHourRankView()?.setOnClickListener(VideoRoomClickListener(this, 1))
        lifecycleScope.launch {
            liveEventsViewModel.value.events.collectLatest {
                if(!it.isNullOrEmpty()){
                    getLiveEventsFloatView()?.list = it
                    getLiveEventsFloatView()?.visible()
                } else {
                    getLiveEventsFloatView()?.gone()
                }
            }
        }
    }

    /**
     * Adds VideoRoomLifecycleObserver, wrapped in a CompositeLifecycleObserver, to the view
     * lifecycle. It then builds micLayout over the activity's base content view, with sizes passed
     * through ScreenUtils.dpToPx and a bottom margin from resources.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewLifecycle = viewLifecycleOwner.lifecycle
        viewLifecycle.addObserver(CompositeLifecycleObserver(
                arrayOf<LifecycleObserver>(VideoRoomLifecycleObserver(this)), viewLifecycle))
        HashMap<String, Any>()
        val container: FrameLayout? = activity?.findViewById(android.R.id.content)
        val fragmentLifecycle = lifecycle
        val spacing = ScreenUtils.dpToPx(requireContext(), 8.0f)
        val rowSpacing = ScreenUtils.dpToPx(requireContext(), 8.0f)
        val marginEnd = ScreenUtils.dpToPx(requireContext(), 11.0f)
        val offsetX = ScreenUtils.dpToPx(requireContext(), 11.0f)
        val itemWidth = ScreenUtils.dpToPx(requireContext(), 98.0f)
        val itemHeight = ScreenUtils.dpToPx(requireContext(), 128.0f)
        val marginBottom = resources.getDimensionPixelOffset(R.dimen.video_micro_guest_view_margin_bottom)
        // item scale by the number of shown guests
        val scaleByCount = hashMapOf(1 to 1.0f, 2 to 0.85f, 3 to 0.76f)
        // MicroLayoutManager's names: the column step is itemWidth + gapY + gapX, the row step
        // the scaled baseHeight + itemHeight (the row gap) + offsetX; its cell, view and animator
        // collections start empty.
        val floatViewLayout = MicroLayoutManager()
        floatViewLayout.container = container
        floatViewLayout.gapX = spacing
        floatViewLayout.itemHeight = rowSpacing
        floatViewLayout.offsetX = offsetX
        floatViewLayout.gapY = marginEnd
        floatViewLayout.bottomMargin = marginBottom
        floatViewLayout.baseHeight = itemHeight
        floatViewLayout.itemWidth = itemWidth
        floatViewLayout.scaleMap = scaleByCount
        floatViewLayout.scale = 1.0f
        // Registered on the fragment lifecycle, not the view lifecycle, then stored as micLayout
        // for the guest tile methods.
        fragmentLifecycle.addObserver(floatViewLayout)
        micLayout = floatViewLayout
    }

    /**
     * After the base update, only 0, -2 or a multi-guest position triggers a sync; for example, a
     * position outside the list returns here. The sync walks every multi-guest position. An empty
     * seat removes its tile. A taken seat rebinds the existing tile, or adds a new one with this
     * fragment as member listener so that taps reach onMemberChanged.
     */
    final override fun updateMicQueueState(i :Int) {
        super.updateMicQueueState(i)
        if(i!= 0 && i!= -2 && !AvRoomDataManager.MIC_POSITION_BY_VIDEO_MULTI_GUEST.contains(i)){
            return
        }
        AvRoomDataManager.MIC_POSITION_BY_VIDEO_MULTI_GUEST.forEach { micPosition ->
            val key = micPosition.toString()
            val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
            val member = queueInfo?.mChatRoomMember
            if (member == null) {
                val layout = micLayout
                if (layout != null) {
                    removeGuestView(layout, key)
                }
            } else {
                val existing = micLayout?.findViewByKey(key) as VideoGuestMicroView?
                if (existing != null) {
                    existing.setupView(queueInfo)
                } else {
                    val layout = micLayout
                    if (layout != null) {
                        val guestView = addGuestView(layout, key, queueInfo) as VideoGuestMicroView?
                        guestView?.attachFragment(this)
                    }
                }
            }
        }
    }

    /**
     * Sorts the tiles by slot and finds the tile with this key, returning when there is none. It
     * then ends running animations and lays slots out for one fewer tile at the current scale. The
     * removed tile slides down by its own height and fades out over 300 ms, then leaves the
     * container after 300 ms. Emptying the list or removing from slot 3 or higher moves no other
     * tile.
     */
    private fun removeGuestView(layout: MicroLayoutManager, key: String) {
        val items = layout.views
        items.sortBy { (it as VideoGuestMicroView).position }
        val item = items.firstOrNull { (it as VideoGuestMicroView).key == key } ?: return
        val scale = layout.scale
        layout.setLayout(items.size - 1)
        layout.animateToPositions(scale)
        items.remove(item)
        val removed = item as VideoGuestMicroView
        removed.view.animate().yBy(removed.view.height.toFloat()).setDuration(300L).start()
        removed.view.animate().alpha(0.0f).setDuration(300L).start()
        layout.container?.postDelayed({ layout.container?.removeView(removed.view) }, 300L)
        if (items.isEmpty() || removed.position >= 3) {
            return
        }
        // When another tile already sits in the freed slot, and the lowest tile is at most one
        // slot past it, no tile moves.
        val samePosition = items.firstOrNull { (it as VideoGuestMicroView).position == removed.position }
        if (samePosition != null &&
                (items[0] as VideoGuestMicroView).position - removed.position <= 1) {
            return
        }
        // When a tile shares the freed slot, every later tile moves up one slot. For example,
        // removing slot 0 moves the tiles at 1 and 2 to 0 and 1.
        if (samePosition != null) {
            items.forEach {
                val other = it as VideoGuestMicroView
                if (other.position > removed.position) {
                    other.nextPosition = other.position - 1
                }
            }
        } else {
            // move the following guests one slot up, each into the slot freed before it
            var lastPosition = -1
            items.forEach {
                val other = it as VideoGuestMicroView
                if (other.position > removed.position && other.position < 3) {
                    if (lastPosition > -1) {
                        other.nextPosition = lastPosition
                    } else {
                        other.nextPosition = removed.position
                    }
                    lastPosition = other.position
                }
            }
        }
        // Sorted by target slot. Each tile whose target differs animates its y to that slot over
        // 300 ms. The animator is kept in layout.animators so the next animateToPositions ends it. position
        // updates at once, so later calls already see the target slot.
        items.sortBy { (it as VideoGuestMicroView).nextPosition }
        items.forEach {
            val other = it as VideoGuestMicroView
            if (other.nextPosition != other.position) {
                val view = other.view
                val animator = ValueAnimator.ofFloat(view.y, layout.getCellTop(other.nextPosition))
                animator.duration = 300L
                animator.addUpdateListener { animation -> view.y = animation.animatedValue as Float }
                animator.start()
                layout.animators.add(animator)
                other.position = other.nextPosition
            }
        }
    }

    /**
     * First drops tiles whose view is no longer a child of the container. A tile that already has
     * the key is rebound and returned. With 3 tiles nothing is added. A new tile takes the first
     * slot in 0–2 that no tile's nextPosition targets, in the HashSet's iteration order, and
     * returns null when no slot is free.
     */
    private fun addGuestView(layout: MicroLayoutManager, key: String,
                             queueInfo: com.pelridor.xchat_core.bean.RoomQueueInfo?): View? {
        val items = layout.views
        // drop items whose view is no longer attached to the container
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as VideoGuestMicroView
            if (item.view.parent != null && item.view.parent == layout.container) {
                continue
            }
            iterator.remove()
        }
        val found = items.firstOrNull { (it as VideoGuestMicroView).key == key }
        if (found != null) {
            (found as VideoGuestMicroView).setupView(queueInfo)
            return found as View
        }
        if (items.size >= 3) {
            return null
        }
        val freePositions = HashSet<Int>()
        for (index in 0 until 3) {
            freePositions.add(index)
        }
        items.forEach { freePositions.remove((it as VideoGuestMicroView).nextPosition) }
        val freePosition = if (freePositions.isEmpty()) -1 else freePositions.toList()[0]
        if (freePosition < 0) {
            return null
        }
        val container = layout.container
        val guest: VideoGuestMicroView? = if (container == null || container.context == null ||
                VideoGuestMicroView::class.java != VideoGuestMicroView::class.java) {
            null
        } else {
            VideoGuestMicroView(layout.container!!.context)
        }
        if (guest == null) {
            return null
        }
        // Ends running animations and lays slots out for one more tile at the current scale before
        // placing the new tile.
        val scale = layout.scale
        layout.setLayout(items.size + 1)
        layout.animateToPositions(scale)
        guest.setOnTouchListener(MicroWidgetDragListener(guest, layout))
        guest.key = key
        guest.position = freePosition
        guest.nextPosition = guest.position
        guest.setupView(queueInfo)
        val slots = layout.cells
        val offsetX = layout.offsetX.toFloat()
        val marginEnd = layout.gapY
        val itemWidth = layout.itemWidth
        // Places the tile off to the right of its slot, at slot left plus offsetX, marginEnd and
        // itemWidth. It then animates x to the container width minus itemWidth and marginEnd, so
        // the tile slides in over 300 ms. Height is scaled by layout.scale; width is not.
        guest.x = slots[guest.position].bounds.left.toFloat() + offsetX + marginEnd + itemWidth
        guest.y = layout.getCellTop(guest.position)
        layout.container?.addView(guest.view,
                FrameLayout.LayoutParams(itemWidth, (layout.scale * layout.baseHeight).toInt()))
        items.add(guest)
        guest.x = slots[guest.position].bounds.left.toFloat() + offsetX + marginEnd + itemWidth
        guest.view.animate().x(((layout.container?.width ?: 0) - itemWidth - marginEnd).toFloat())
                .setDuration(300L).start()
        // Pushes tiles that overlap the new slot out of its way.
        moveNeighbours(layout, guest.position)
        return guest
    }

    // push guests that overlap the new slot out of its way
    private fun moveNeighbours(layout: MicroLayoutManager, newPosition: Int) {
        // Groups the other tiles by slot, skipping those at newPosition. Positions read as rows of
        // three: position/3 is the row and position%3 the column, so 4 is row 1, column 1.
        // Horizontal neighbours share a row and differ by one column.
        val allItems = layout.views
        if (allItems.isEmpty()) {
            return
        }
        val grouped = SparseArray<ArrayList<LayoutItem>>()
        allItems.forEach {
            val other = it as VideoGuestMicroView
            if (newPosition != other.position) {
                if (grouped.get(other.position) == null) {
                    grouped.put(other.position, arrayListOf<LayoutItem>(other))
                } else {
                    grouped.get(other.position)?.add(other)
                }
            }
        }
        val rowChecked = arrayListOf(newPosition)
        val columnChecked = arrayListOf(newPosition)
        for (index in 0 until grouped.size()) {
            val slotPosition = grouped.keyAt(index)
            val group = grouped.valueAt(index)
            // In a crowded slot, the group is sorted so its first tile is the one nearest the new
            // slot. Vertical neighbours sort by y. Horizontal neighbours sort by ascending x when
            // right of the new slot and by descending x when left.
            if (group.size > 1) {
                if (layout.areAdjacent(slotPosition, newPosition)) {
                    group.sortBy { (it as VideoGuestMicroView).view.y }
                } else if (slotPosition / 3 == newPosition / 3 &&
                        Math.abs(slotPosition % 3 - newPosition % 3) == 1) {
                    if (slotPosition > newPosition) {
                        group.sortBy { (it as VideoGuestMicroView).view.x }
                    } else {
                        group.sortByDescending { (it as VideoGuestMicroView).view.x }
                    }
                }
            }
            val first = group[0] as VideoGuestMicroView
            // The leading tile moves back to its slot's x when it is a vertical neighbour of a
            // checked slot and overlaps the new slot. It moves to its slot's y when it is a
            // horizontal neighbour. Moved slots join the checked lists, so later groups can be
            // pushed in turn.
            var moveX = false
            columnChecked.forEach { checked ->
                if (layout.areAdjacent(first.position, checked) &&
                        layout.cells[newPosition].overlaps(first.view)) {
                    moveX = true
                }
            }
            var moveY = false
            rowChecked.forEach { checked ->
                val position = first.position
                if (position / 3 == checked / 3 &&
                        Math.abs(position % 3 - checked % 3) == 1 &&
                        layout.cells[newPosition].overlaps(first.view)) {
                    moveY = true
                }
            }
            val dx = if (moveX) {
                first.view.animate().x(layout.cells[first.position].bounds.left.toFloat() + layout.offsetX)
                        .setDuration(300L).start()
                columnChecked.add(first.position)
                // Read right after the animation starts, while view.x still holds the old value,
                // so dx is the distance the leader travels. For example, from 500 to 420 gives
                // -80. The other tiles in the group shift by the same dx and dy, keeping their
                // offsets from the leader.
                layout.cells[first.position].bounds.left.toFloat() + layout.offsetX - first.view.x
            } else {
                0.0f
            }
            val dy = if (moveY) {
                first.view.animate().y(layout.getCellTop(first.position)).setDuration(300L).start()
                rowChecked.add(first.position)
                layout.getCellTop(first.position) - first.view.y
            } else {
                0.0f
            }
            group.forEachIndexed { itemIndex, item ->
                if (itemIndex != 0) {
                    if (moveX) {
                        (item as VideoGuestMicroView).view.animate().xBy(dx).setDuration(300L).start()
                    }
                    if (moveY) {
                        (item as VideoGuestMicroView).view.animate().yBy(dy).setDuration(300L).start()
                    }
                }
            }
        }
    }

    fun onRoomEnterFinished() {
        // Does nothing without room info. Otherwise it shows the online count formatted by
        // StringUtils.transformToK, then asks for the first page of online members; MemberCallback
        // kind 0 hands them to this view's onChatMembersLoaded.
        val roomInfo = mvpPresenter!!.getRoomInfo2() ?: return
        val onlineNum = StringUtils.transformToK(roomInfo.onlineNum.toLong())
        getOnlineMembersView()?.setupOnlineMembers(onlineNum!!)
        val presenter = mvpPresenter!!
        RoomOperationModel.fetchRoomMembers(MemberCallback(presenter, 0))
    }

}
