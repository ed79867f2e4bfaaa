/*
 * Shows a room's video seats as a grid in a RecyclerView. It keeps a map of
 * MultiVideoMicroItemHelper records, keyed by microphone position, in step with the room queue
 * held by AvRoomDataManager. While the view is attached, room events arrive through an Rx subject,
 * and handleRoomEvent sends them to volume indicators, seat-count resets, per-seat refreshes or
 * diamond updates. initSeatsCount sets up the grid: it assigns the adapter to the RecyclerView and
 * rebuilds the map. onMicPositionChanged then rebuilds single entries and notifies the adapter
 * with a payload, and the adapter reads the same map by reference.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.ext.addTo
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.ext.onErrorStub
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.IFaceCoreClient
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.obdarel.sdk.pri_mini.ScreenUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import logging.DebugLogger
import app.room.multimicro.MultiVideoMicroAdapter
import kotlin.LazyThreadSafetyMode

/**
 *@ClassName    VideoMultiMicroView
 *
 */
class VideoMultiMicroView(
    context: Context,
    attrs: AttributeSet?
) : BaseMicroItemView(context, attrs,0) {

    /**
     * Holds the chat-room event subscription and the face-effect Singles, so that release can
     * dispose all of them at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy(LazyThreadSafetyMode.NONE) {
        CompositeDisposable()
    }

    /**
     * Keyed by real microphone position, not by grid index. The same instance is handed to the
     * adapter, so every put, remove and clear made here is what the adapter reads on its next
     * bind.
     */
    private val videoOwnerMicroViewSparseArray: SparseArray<MultiVideoMicroItemHelper> by lazy(LazyThreadSafetyMode.NONE) {
        SparseArray<MultiVideoMicroItemHelper>()
    }

    /**
     * 麦序总数,默认4个
     */
    private var seatCount = 4


    /**
     * Built on first read with the current seatCount and the shared map. Every read, the first
     * included, assigns _onMicroItemClickListener, so a listener set after creation still reaches
     * the adapter.
     */
    private var multiVideoMicroAdapter: MultiVideoMicroAdapter? = null
        get() {
            if (field == null) {
                field = MultiVideoMicroAdapter().apply {
                    this.seatCount = this@VideoMultiMicroView.seatCount
                    this.videoOwnerMicroViewSparseArray = this@VideoMultiMicroView.videoOwnerMicroViewSparseArray
                    this.onMicroItemClickListener = _onMicroItemClickListener
                }
            } else {
                field?.onMicroItemClickListener = _onMicroItemClickListener
            }
            return field
        }

    /**
     * Created with the view's own context and added to this view in init; all grid child lookups
     * below go through it.
     */
    private val viewContainer: RecyclerView? = RecyclerView(context)

    init {
        // The span lookup asks the adapter for each position's span and falls back to 1x1 when
        // there is no adapter; reading multiVideoMicroAdapter here also creates the adapter if it
        // is still null.
        val lm = SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL)
        lm.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
            multiVideoMicroAdapter?.getItemSize(position) ?: SpanSize(1, 1)
        }
        //init video view multi micro
        viewContainer?.apply {
            layoutManager = lm
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.screenWidth(context))
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Content changes don't resize the RecyclerView itself, because its size comes from
            // the layout params set above.
            setHasFixedSize(true)
            id = View.generateViewId()
        }
        addView(viewContainer)
    }

    /**
     * Map entries are rebuilt before the adapter is notified, so the items it rebinds see current
     * data. The all-refresh walks grid indexes 0 until seatCount and maps each to a mic position;
     * a single refresh maps its mic position back to a grid index. Example: -2 with seatCount 4
     * refreshes grid indexes 0 to 3 and notifies that range with payload "all".
     */
    override fun onMicPositionChanged(micPosition: Int) {
        DebugLogger.d(micPosition, "VideoMultiMicroView refreshMicroView : ", "room_log ---> IM")
        if (micPosition == -2) { // 刷新全部
            for (i in 0 until seatCount) {
                refreshVideoOwnerMicroViewSparseArray(AvRoomDataManager.get().getMicPositionByMicroViewPosition(i))
            }
            // The payload string reaches the adapter's onBindViewHolder payload list, so the
            // adapter can choose a partial rebind. Change animations are turned off in init, so
            // these updates don't cross-fade.
            multiVideoMicroAdapter?.notifyItemRangeChanged(
                INITIAL_POSITION,
                seatCount,
                "all"
            )
        } else {
            refreshVideoOwnerMicroViewSparseArray(micPosition)
            val microViewPosition = AvRoomDataManager.get().getMicroViewPositionByMicPosition(micPosition)
            multiVideoMicroAdapter?.notifyItemChanged(microViewPosition, "item")
        }
    }

    /**
     * Disposes the subscriptions first, so no event handler can add entries back, and then frees
     * every map entry; onDetachedFromWindow calls this.
     */
    override fun release() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
        clearAllMicroItemViews()
    }

    companion object {

        const val INITIAL_POSITION = 0

        /**
         * Static dispatcher that takes the view as a parameter. The subscription in
         * onAttachedToWindow adds no scheduler switch of its own, so this runs on whatever thread
         * the subject emits on.
         */
        internal fun handleRoomEvent(multiMicroBaseView: VideoMultiMicroView, roomEvent: RoomEvent?) {
            roomEvent?.let {
                // 0 为无效事件
                val realRoomEvent = if (it.event == 0) null else it
                realRoomEvent?.run {
                    when (event) { // 详细事件类型区分，请移步RoomEvent
                        13 -> {// 麦位说话音量变化
                            val micPositionList = roomEvent.micPositionList
                            if (micPositionList?.isNotEmpty() == true) {
                                // childCount counts only the RecyclerView children that are laid
                                // out at this moment, not seatCount.
                                val childCount = multiMicroBaseView.viewContainer?.childCount ?: 0
                                // The local user's position is looked up once per event, so the
                                // self-mute check below can compare it with each volume entry.
                                val myMicPosition = AvRoomDataManager.get().getMicPosition(
                                    CoreManager.getCore(
                                        IAuthCore::class.java
                                    ).currentUid
                                )
                                micPositionList.forEach { volumeInfo ->
                                    val microViewPosition = AvRoomDataManager.get()
                                        .getMicroViewPositionByMicPosition(volumeInfo.roomMicInfo.position)
                                    if (microViewPosition <= childCount) {
                                        // getChildAt indexes the laid-out children, so the grid
                                        // index is used as the child index as it stands.
                                        val iv_micro_dynamic = multiMicroBaseView.viewContainer?.getChildAt(
                                            microViewPosition
                                        )?.findViewById<AppCompatImageView>(
                                            R.id.iv_micro_dynamic
                                        )
                                        // Precedence: if the local user's own seat is muted in the
                                        // RTC engine, the indicator is hidden first. Next, a
                                        // seat-level mic mute hides it and resets its level to
                                        // full. Otherwise the level follows the volume.
                                        if (myMicPosition == volumeInfo.roomMicInfo.position && RtcEngineManager.get().isMute) {
                                            iv_micro_dynamic?.visibility = View.GONE
                                        } else if (volumeInfo.roomMicInfo.isMicMute) {
                                            iv_micro_dynamic?.drawable?.level = 10000
                                            iv_micro_dynamic?.visibility = View.GONE
                                        } else {
                                            // Volume is clamped to 25 and mapped linearly onto
                                            // drawable levels 4000 to 10000. Example: volume 10
                                            // gives 10*24000/100+4000 = 6400; volume 40 clamps to
                                            // 25 and gives 10000.
                                            iv_micro_dynamic?.drawable?.level =
                                                ((if (volumeInfo.volume >= 25) 25 else volumeInfo.volume) * 24000 / 100 + 4000)
                                            iv_micro_dynamic?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                        41, 113 -> {// 刷新房间信息事件
                            roomEvent.roomInfo?.run {

                                //刷新丽人数变化
                                if (multiMicroBaseView.seatCount == 6 && this.seats == (multiMicroBaseView.viewContainer?.childCount
                                        ?: 1)
                                ) {
                                    // With six seats, a seat count equal to the laid-out child
                                    // count (1 if there is no container) needs no reset. Because
                                    // let and run are inline, this return leaves handleRoomEvent
                                    // entirely, not just this branch.
                                    return
                                }
                                // A reset runs when the reported seat count differs from the
                                // laid-out child count. The RTC engine is reconfigured for the
                                // room type and seat count before the grid and map are rebuilt.
                                // Example: 4 children and seats = 6 reconfigures the engine and
                                // calls initSeatsCount(6).
                                if (multiMicroBaseView.viewContainer == null
                                    || this.seats != multiMicroBaseView.viewContainer.childCount
                                ) {
                                    RtcEngineManager.get()
                                        .configEngine(
                                            this.type,
                                            this.seats,
                                            AvRoomDataManager.get().isRoomOwner
                                        )
                                    multiMicroBaseView.initSeatsCount(this.seats)
                                }
                            }
                        }
                        66 -> {// 视频渲染事件
                            val bundle = renderBundle
                            val frameType = bundle.getInt("KEY_FRAME_TYPE", 1)
                            val resourceType = bundle.getInt("KEY_RENDER_RESOURCE", 1)
                            // The default for both keys is 1, so a missing key counts as 1; only
                            // bundles with both values other than 1 go on.
                            if (frameType == 1 || resourceType == 1) {
                                return
                            }
                            val targetUid = bundle.getLong("KEY_UID", 0L)
                            // A missing uid reads as 0 and ends the handler here.
                            if (targetUid == 0L) {
                                return
                            }
                            LogUtil.d(
                                "VideoMultiMicroView",
                                "targetUid : $targetUid"
                            )
                            val realRoomQueueInfo =
                                AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(targetUid.toString())
                            // The queue entry is used only when it has mic info and a member whose
                            // account equals the uid as a string. This rejects a lookup that
                            // returned a different member.
                            val roomQueueInfo: RoomQueueInfo? =
                                if (realRoomQueueInfo?.mRoomMicInfo != null && realRoomQueueInfo.mChatRoomMember != null
                                    && realRoomQueueInfo.mChatRoomMember.account == targetUid.toString()
                                ) {
                                    realRoomQueueInfo
                                } else null
                            roomQueueInfo?.run {
                                LogUtil.d(
                                    "VideoMultiMicroView",
                                    "getRoomQueueMemberInfoByAccount : $targetUid"
                                )
                                val micPosition = roomQueueInfo.mRoomMicInfo.position
                                // Marks an existing helper enabled before the seat refresh, so the
                                // rebind sees the flag. If no helper exists yet,
                                // onMicPositionChanged creates a fresh one.
                                val videoMicroItemHelper = multiMicroBaseView.videoOwnerMicroViewSparseArray.get(micPosition)
                                videoMicroItemHelper?.enabled = true
                                multiMicroBaseView.onMicPositionChanged(micPosition)
                            }
                        }
                        115 -> {// 钻石变化
                            // Each uid in the diamond list that is seated, meaning it has both mic
                            // info and a member, causes only its own grid item to rebind with the
                            // "diamond" payload. Uids not in the queue are skipped.
                            AvRoomDataManager.get().videoMultiDiamonds?.run {
                                forEach {
                                    AvRoomDataManager.get()
                                        .getRoomQueueMemberInfoByAccount(it.uid.toString())
                                        ?.let { realRoomQueueInfo ->
                                            if (realRoomQueueInfo.mRoomMicInfo != null && realRoomQueueInfo.mChatRoomMember != null) {
                                                realRoomQueueInfo
                                            } else null
                                        }
                                        ?.run {
                                            val microViewPosition =
                                                AvRoomDataManager.get().getMicroViewPositionByMicPosition(
                                                    this.mRoomMicInfo.position
                                                )
                                            multiMicroBaseView.multiVideoMicroAdapter?.notifyItemChanged(
                                                microViewPosition,
                                                "diamond"
                                            )
                                        }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 清空OwnerMicroView、videoOwnerMicroViewSparseArray
     * 在切换麦序数的时候调用
     */
    internal fun clearAllMicroItemViews() {
        // Size is read once, every entry is visited by index, and only then is the map cleared, so
        // the map is never changed during the loop.
        val size = videoOwnerMicroViewSparseArray.size()
        for (index in 0 until size) {
            val microView = videoOwnerMicroViewSparseArray.valueAt(index)
            LogUtil.d("room_log ---> IM", "VideoMultiMicroView clearAllMicroItemView : videoMicroItemView != null : ${microView != null} ; index : $index")
            // Same teardown as when a seat changes owner or empties: release the display view,
            // drop it, and reset the rendering and enabled flags.
            microView?.run {
                LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView -- release")
                LogUtil.i("room_log ---> IM", "releaseOwnerView--")
                rtcDisplayView?.release()
                rtcDisplayView = null
                isRendering = false
                enabled = false
            }
        }
        LogUtil.d("room_log ---> IM", "VideoMultiMicroView clearAllMicroItemView")
        videoOwnerMicroViewSparseArray.clear()
    }

    /**
     * 设置麦位数的时候会调用
     * 在进入房间去获取到麦序人数的时候调用
     * @param microPosition Int
     */
    private fun createVideoOwnerMicroView(microPosition: Int, localMuteState: Int, videoOwnerAccount: String) {
        LogUtil.d("room_log ---> IM", "VideoMultiMicroView refreshMicroView createVideoOwnerMicroView : micPosition : $microPosition")

        // put replaces any helper already at this position without releasing it, so every caller
        // clears, removes or releases the old helper first.
        val videoMicroItemHelper = MultiVideoMicroItemHelper().apply {
            this.micPosition = microPosition
            this.account = videoOwnerAccount
            this.localMuteState = localMuteState
        }
        videoOwnerMicroViewSparseArray.put(microPosition, videoMicroItemHelper)
    }

    /**
     * 设置麦序数量并初始化麦序数据
     * @param seats Int
     */
    internal fun initSeatsCount(seats: Int){
        // Order matters. seatCount is set before the adapter getter runs, so a new adapter gets
        // the new count. The adapter is attached, and the old map is released and cleared. Then
        // each grid index 0 until seats is mapped to a mic position and rebuilt, and only after
        // that is the adapter told about the range.
        seatCount = seats
        viewContainer?.adapter = multiVideoMicroAdapter
        clearAllMicroItemViews()
        for (index in 0 until seats) {
            LogUtil.d("room_log ---> IM", "VideoMultiMicroView initSeatsCount -- index : $index")
            val micPosition = AvRoomDataManager.get().getMicPositionByMicroViewPosition(index)
            refreshVideoOwnerMicroViewSparseArray(micPosition)
        }
        multiVideoMicroAdapter?.run {
            // An adapter that already exists got seatCount only when it was created, so it is
            // updated here explicitly.
            this.seatCount = seats
            notifyItemRangeChanged(INITIAL_POSITION, seats, "item")
        }
    }

    internal fun stopMyCapture(){
        // The local user counts as seated only with both mic info and a member; a helper must also
        // exist at that position before capture is stopped.
        val authId = AvRoomDataManager.get().getRoomQueueMemberInfoMyself().let {
            if (it?.mRoomMicInfo != null && it.mChatRoomMember != null) {
                it
            } else null
        }
        authId?.run {
            val microView = videoOwnerMicroViewSparseArray.get(this.mRoomMicInfo.position)
            microView?.let {
                SurfaceSource.stopCapture()
            }
        }
    }

    internal fun startMyCapture(){
        // Same seated and helper checks as stopMyCapture, here before capture starts.
        val authId = AvRoomDataManager.get().getRoomQueueMemberInfoMyself().let {
            if (it?.mRoomMicInfo != null && it.mChatRoomMember != null) {
                it
            } else null
        }
        authId?.run {
            val microView = videoOwnerMicroViewSparseArray.get(this.mRoomMicInfo.position)
            microView?.let { SurfaceSource.startCapture() }
        }
    }

    internal fun refreshMyMicroView() {
        // Refreshes the local user's seat through onMicPositionChanged, and only when the user is
        // seated with mic info and a member.
        val authId = AvRoomDataManager.get().getRoomQueueMemberInfoMyself().let {
            if (it?.mRoomMicInfo != null && it.mChatRoomMember != null) {
                it
            } else null
        }
        authId?.run {
            onMicPositionChanged(this.mRoomMicInfo.position)
        }
    }

    /**
     * 刷新VideoMultiMicroView 内，指定micPosition 的view
     * @param realMicPosition Int
     */
    private fun refreshVideoOwnerMicroViewSparseArray(realMicPosition: Int) {
        LogUtil.d("room_log ---> IM", "VideoMultiMicroView refreshVideoOwnerMicroViewSparseArray -- realMicPosition : $realMicPosition")
        // Three outcomes per position. An empty seat releases and removes any helper. A helper
        // that belongs to another account is released and replaced. The same account keeps its
        // helper and, when isOwner holds for it, syncs the local video mute.
        val realRoomQueueInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(realMicPosition)
                .let {
                    if (it?.mChatRoomMember != null) {
                        it
                    } else null
                }
        if (realRoomQueueInfo != null) {
            val isVideoMedia = realRoomQueueInfo.mRoomMicInfo.isVideoMedia
            // localMuteState is 0 for video media and 1 otherwise. After creation it changes only
            // in the owner branch below.
            val localMuteState = if (isVideoMedia) 0 else 1
            val microView = videoOwnerMicroViewSparseArray.get(realMicPosition)
            if (microView != null) {
                // 更新麦序中的数据
                if (microView.account != realRoomQueueInfo.mChatRoomMember.account) {
                    LogUtil.d("room_log ---> IM", "VideoMultiMicroView refreshVideoOwnerMicroViewSparseArray -- isVideoMedia -- isNotSameUserInfo")
                    videoOwnerMicroViewSparseArray.get(realMicPosition)?.run {
                        LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView -- release")
                        LogUtil.i("room_log ---> IM", "releaseOwnerView--")
                        rtcDisplayView?.release()
                        rtcDisplayView = null
                        isRendering = false
                        enabled = false
                        videoOwnerMicroViewSparseArray.remove(realMicPosition)
                    }
                    createVideoOwnerMicroView(realMicPosition, localMuteState, realRoomQueueInfo.mChatRoomMember.account)
                } else {
                    // The engine is called only on a change of state. Example: a stored value of 1
                    // with the seat now showing video sets 0 and unmutes the local stream. Later
                    // refreshes in the same state make no engine call.
                    if (AvRoomDataManager.get()
                            .isOwner(realRoomQueueInfo.mChatRoomMember.account)
                    ) {
                        if (isVideoMedia) {
                            if (microView.localMuteState == 1) {
                                microView.localMuteState = 0
                                RtcEngineManager.get().muteLocalVideoStream(false)
                            }
                        } else {
                            if (microView.localMuteState == 0) {
                                microView.localMuteState = 1
                                RtcEngineManager.get().muteLocalVideoStream(true)
                            }
                        }
                    }
                }

            } else { // microView == null
                // No helper exists yet for a seated member, so one is created with the mute state
                // taken from the current media type.
                LogUtil.d("room_log ---> IM", "VideoMultiMicroView refreshVideoOwnerMicroViewSparseArray -- isVideoMedia -- microView null")
                createVideoOwnerMicroView(realMicPosition, localMuteState, realRoomQueueInfo.mChatRoomMember.account)
            }

        } else {
            // 说明当前麦上是无人的 剔除麦位
            LogUtil.d("room_log ---> IM", "VideoMultiMicroView refreshVideoOwnerMicroViewSparseArray -- queue invalid")
            // An empty seat, or one with no member, loses its helper after the helper is torn
            // down.
            videoOwnerMicroViewSparseArray.get(realMicPosition)?.run {
                LogUtil.i("room_log ---> IM", "MultiVideoMicroItemView -- release")
                LogUtil.i("room_log ---> IM", "releaseOwnerView--")
                rtcDisplayView?.release()
                rtcDisplayView = null
                isRendering = false
                enabled = false
                videoOwnerMicroViewSparseArray.remove(realMicPosition)
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable.add(
            RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
                handleRoomEvent(this, it)
            }
        )
        CoreManager.addClient(this)
    }

    override fun onDetachedFromWindow() {
        CoreManager.removeClient(this)
        super.onDetachedFromWindow()
        // release runs after the client is removed and super has finished; it disposes the event
        // subscription and frees the map.
        release()
    }

    /**
     * Handles a batch of face effects in two passes. Entries whose face info uses frame animation
     * are gathered into a Single that is added to compositeDisposable. Entries that use SVGA are
     * played once on the sender's grid cell.
     */
    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun onReceiveFace(faceReceiveInfos: List<FaceReceiveInfo>?) {
        if (faceReceiveInfos != null && faceReceiveInfos.isNotEmpty()) {
            val svgaFaceReceiveInfos = mutableListOf<FaceReceiveInfo>()
            faceReceiveInfos.forEach { faceReceiveInfo ->
                CoreManager.getCore(IFaceCore::class.java).findNewFaceInfoById(faceReceiveInfo.faceId)
                    ?.run {
                        // Faces that IFaceCore doesn't know are skipped in both passes.
                        if (animFileType == NewFaceInfo.ANIM_FILE_TYPE_FRAME) {
                            svgaFaceReceiveInfos.add(faceReceiveInfo)
                        }
                    }
            }
            if (svgaFaceReceiveInfos.isNotEmpty()) {
                Single.create<List<FaceReceiveInfo>> { emitter ->
                    emitter.onSuccess(svgaFaceReceiveInfos)
                }
                    .observeOnMainThread({ }, onErrorStub)
                    .addTo(compositeDisposable)
            }
            faceReceiveInfos.forEach { faceReceiveInfo ->
                CoreManager.getCore(IFaceCore::class.java).findNewFaceInfoById(faceReceiveInfo.faceId)
                    ?.run {
                        if (animFileType == NewFaceInfo.ANIM_FILE_TYPE_SVGA) {
                            val childCount = viewContainer?.childCount ?: 0
                            // The grid index is the sender's mic position plus one, and only
                            // indexes inside the laid-out children are used. Example: mic position
                            // 2 targets child 3 when at least 4 children exist.
                            val microViewPosition = AvRoomDataManager.get().getMicPosition(faceReceiveInfo.uid) + 1
                            if (microViewPosition in (0 until childCount)) {
                                val svg_face_frame =
                                    viewContainer?.getChildAt(microViewPosition)?.findViewById<SVGAImageView>(
                                        R.id.svga_face_frame
                                    )
                                val iv_face_frame =
                                    viewContainer?.getChildAt(microViewPosition)?.findViewById<AppCompatImageView>(
                                        R.id.iv_face_frame
                                    )
                                // The static frame image is cleared before the SVGA view is set to
                                // a single loop.
                                iv_face_frame?.setImageDrawable(null)
                                svg_face_frame?.loops = 1
                                svg_face_frame?.f(fileUrl)
                            }
                        }
                    }
            }
            // Returning here skips the log line below, which is meant only for a null or empty
            // batch.
            return
        }
        LogUtil.i("AudioMicroViews", "onReceiveFace, faceReceiveInfos is null or empty.")
    }

    /**
     * A null attachment is logged and dropped. A non-null one is wrapped in a Single, passed
     * through observeOnMainThread and added to compositeDisposable, so release disposes it.
     */
    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun onReceiveMatchFace(faceAttachment: RoomMatchAttachment?) {
        if (faceAttachment == null) {
            LogUtil.i("AudioMicroViews", "onReceiveMatchFace, faceAttachment is null.")
            return
        }
        Single.create<RoomMatchAttachment> { emitter ->
            emitter.onSuccess(faceAttachment)
        }
            .observeOnMainThread({ }, onErrorStub)
            .addTo(compositeDisposable)
    }
}
