/*
 * Drives the in-room PK panel: the progress bar, countdown timer, the owner and invitee info
 * views, and the countdown, start and wait SVGA animations. onAttachedToWindow subscribes to the
 * chat-room event stream and sends each event code to a handler. Each handler reads shared state
 * from AvRoomDataManager (pkInfo and the mic queue at positions -1 and 1) and pushes it into the
 * child views. The two avatar bitmaps load asynchronously, and both must be present before
 * playStartAnimation plays. onDetachedFromWindow disposes the subscription and releases the
 * animations and bitmaps, and the whole panel is shown or hidden depending on whether any member
 * is in a PK.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import app.room.pk.PkCountDownSideListener
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo
import com.pelridor.xchat_core.room.bean.pk.PkResultInfo
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import image.AvatarMedium
import image.ImageLoadUtils
import io.reactivex.disposables.Disposable
import app.room.pk.MicroStateChangedListener
import app.room.pk.SimpleInfoClickListener
import app.room.pk.PkSvgaNameLoader

/**
 * Passes 0 as defStyleAttr, so styling comes only from attrs and the inflated layout.
 */
class PkPageDetailView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Because this view is passed as the parent, the layout is attached to it and inflate returns
     * this view, so every lazy lookup below searches this layout. NONE laziness has no locking, so
     * these fields must only be touched on the main thread.
     */
    private val root: View? by lazy(LazyThreadSafetyMode.NONE) { LayoutInflater.from(context).inflate(R.layout.pk_detail_layout, this) }
    /**
     * The tick-finish listener is registered on first access and again on each attach, and shows
     * the wait animation; onDetachedFromWindow removes it.
     */
    private val pkTimer: PkCountDownTimerView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<PkCountDownTimerView?>(R.id.pk_timer)?.also { it.onTickFinishListener = PkCountDownSideListener {
            updateWaitAnimation(true)
        } } }
    /**
     * The click reads pkRoomId at click time, so it reports whatever bindPkRoomInfo or
     * resetPkState (which sets 0) last stored.
     */
    private val pkDetailOwner: PkDetailInfoView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<PkDetailInfoView?>(R.id.pk_detail_owner)?.also { owner ->
        owner.setOnClickListener { simpleInfoClickListener?.onSimpleInfoClick(owner.pkRoomId) }
    } }
    private val pkDetailInvitee: PkDetailInfoView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<PkDetailInfoView?>(R.id.pk_detail_invitee)?.also { invitee ->
        invitee.setOnClickListener { simpleInfoClickListener?.onSimpleInfoClick(invitee.pkRoomId) }
    } }
    private val tvLastTimePkResult: View? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<View?>(R.id.tv_last_time_pk_result) }
    private val pkProgress: PkProgressView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById(R.id.pk_progress) }
    /**
     * loops = 1 makes the countdown animation play once per trigger.
     */
    private val ivSvgaCountdown: SVGAImageView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<SVGAImageView?>(R.id.iv_svga_countdown)?.apply { loops = 1 } }
    /**
     * Of the callback methods, only onFinished does anything, and it acts on this same view. It
     * runs after this lazy has completed, so reading ivSvgaStart inside it does not re-enter the
     * initializer.
     */
    private val ivSvgaStart: SVGAImageView? by lazy(LazyThreadSafetyMode.NONE) {
        root?.findViewById<SVGAImageView?>(R.id.iv_svga_start)?.also {
            it.callback = object : SVGACallback {
                override fun onFinished() {
                    ivSvgaStart?.m()
                }

                override fun onPause() {
                }

                override fun onRepeat() {

                }

                override fun onStep(p0: Int, p1: Double) {

                }

            }
            it.loops = 1
        }
    }
    private val ivSvgaWait: SVGAImageView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<SVGAImageView?>(R.id.iv_svga_wait) }
    private val ivPkContributeVs: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<AppCompatImageView?>(R.id.iv_pk_contribute_vs) }
    /**
     * Posts to the main looper, so the delayed hide of the countdown and the delayed
     * refreshPkState both run on the UI thread.
     */
    private val delay: Handler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    /**
     * Gates resetPkState and the animation cleanup in onDetachedFromWindow; when it is false, both
     * return early.
     */
    private var initialized: Boolean = false
    /**
     * Owner-side avatar for the start animation, set by an async bitmap load and nulled on detach.
     */
    private var defaultAvatar: Bitmap? = null
    /**
     * Created in onAttachedToWindow and disposed in onDetachedFromWindow, so events only arrive
     * while the view is attached.
     */
    private var subscription: Disposable? = null
    /**
     * Other-side avatar, loaded either from the PK ready info or from the invitee on mic position
     * 1.
     */
    private var defaultAvatar2: Bitmap? = null
    private var simpleInfoClickListener: SimpleInfoClickListener? = null
    /**
     * Defaults to a no-op, so a tap before a caller sets it does nothing.
     */
    var onLastTimePkResultClick: () -> Unit = {}
    /**
     * Set by parseInRoomOwnerMic when a non-owner viewer sees the owner's render bundle. It lets
     * processPkReady bind the owner view for viewers who are not the owner.
     */
    private var ownerOnMic: Boolean = false
    /**
     * True while a delayed refreshPkState waits; a detach drops the wait and the next attach runs
     * the refresh.
     */
    private var refreshPending = false

    /**
     * Touching tvLastTimePkResult forces the root lazy, so the layout is inflated during
     * construction.
     */
    init {
        tvLastTimePkResult?.setOnClickListener { onLastTimePkResultClick() }
    }

    /**
     * Does nothing unless both the member and the mic info are present. Only the invitee side also
     * refreshes its mic state.
     */
    private fun updateInviteeMic(alreadyExistInvitee: RoomQueueInfo?) {
        alreadyExistInvitee?.let { invitee ->
            if (invitee.mChatRoomMember != null && invitee.mRoomMicInfo != null) {
                pkDetailInvitee?.updateBackground(invitee.mChatRoomMember.avatar, invitee.mRoomMicInfo.isBackgroundState)
                pkDetailInvitee?.updateMicState()
            }
        }
    }

    /**
     * 更新麦上数据
     */
    private fun processMicQueueChange(event: String?) {
        // With nobody in a PK there is nothing to display, so the mic views are left untouched and
        // only a log line is written.
        if (AvRoomDataManager.get().hasNoMemberInPk()) {
            LogUtil.i("PkPageDetailView", "processMicroQueueStateChanged -- event : $event -- hasNoMemberInPk : true")
            return
        }
        // Reads position -1 for the owner and position 1 for the invitee from the manager's
        // current queue, rather than from any event payload.
        val alreadyExistOwner = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        updateOwnerMic(alreadyExistOwner)
        val alreadyExistInvitee = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
        updateInviteeMic(alreadyExistInvitee)
    }

    /**
     * 更新房主麦位状态展示
     */
    private fun updateOwnerMic(alreadyExistOwner: RoomQueueInfo?) {
        alreadyExistOwner?.let { owner ->
            if (owner.mRoomMicInfo != null && owner.mChatRoomMember != null) {
                pkDetailOwner?.updateBackground(owner.mChatRoomMember.avatar, owner.mRoomMicInfo.isBackgroundState)
            }
        }
    }

    /**
     * pkInfo is read before clearPkInfo, and the progress bar and timer take it first; any later
     * read of pkInfo from the manager sees the cleared state. This is why refreshPkPage binds room
     * info and results before calling this method.
     */
    fun refreshPkState() {
        val pkInfo = AvRoomDataManager.get().pkInfo
        val hasMemberInPk = AvRoomDataManager.get().hasMemberInPk()
        // The panel is visible only while some member is in a PK.
        visibility = if (hasMemberInPk) VISIBLE else GONE
        pkProgress?.updateProgress(hasMemberInPk, pkInfo)
        pkTimer?.updateFromPkInfo(hasMemberInPk, pkInfo)
        AvRoomDataManager.get().clearPkInfo()
        val alreadyExistInvitee = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
        updateInviteeMic(alreadyExistInvitee)
    }

    /**
     * Plays only when both avatar bitmaps are non-null. The two loads can finish in either order:
     * the first callback finds one bitmap missing and does nothing, and the second one plays with
     * both avatars and names in the animation's slots.
     */
    fun playStartAnimation(rightName: String?, leftName: String?) {
        defaultAvatar?.let { left ->
            defaultAvatar2?.let { right ->
                ivSvgaStart?.e("svga/pk_approach_start.svga", e(0, 0, 1, 31), {}, PkSvgaNameLoader(left, right, leftName, rightName))
                defaultAvatar = null
                defaultAvatar2 = null
            }
        }
    }

    /**
     * The subscription is created before super is called. Each event code is handled by exactly
     * one branch and then returns, and codes that match no branch are ignored. Codes 110 and 1
     * share processPkStartStep, which tells them apart itself.
     */
    override fun onAttachedToWindow() {
        initialized = true
        pkTimer?.onTickFinishListener = PkCountDownSideListener { updateWaitAnimation(true) }
        ivSvgaStart?.callback = object : SVGACallback {
            override fun onFinished() {
                ivSvgaStart?.m()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(p0: Int, p1: Double) {
            }
        }
        if (refreshPending) {
            refreshPending = false
            refreshPkState()
        }
        subscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            if (it == null) {
                return@subscribe
            }
            if (it.event == 7) {
                parseMicQueueStateChanged(it)
                return@subscribe
            }
            //上麦
            if (it.event == 9) {
                parseMicQueueStateChanged(it)
                return@subscribe
            }
            if (it.event == 41) {
                refreshPkPage(it)
                return@subscribe
            }
            if (it.event == 110 || it.event == 1) {
                processPkStartStep(it)
                return@subscribe
            }
            if (it.event == 109) {
                processPkReady(it)
                return@subscribe
            }
            if (it.event == 111) {
                // Unlike the other handlers, this one takes the progress values from the event's
                // own pkValueInfo instead of the manager's pkInfo, then forwards the raw event to
                // both info views.
                pkProgress?.updateProgress(true, it.pkValueInfo)
                pkDetailOwner?.onRoomEvent(it)
                pkDetailInvitee?.onRoomEvent(it)
                return@subscribe
            }
            if (it.event == 112) {
                parsePkPenaltyResult(it)
                return@subscribe
            }
            if (it.event == 66) {
                parseInRoomOwnerMic(it)
                return@subscribe
            }
            if (it.event == 6) {
                resetPkState()
                return@subscribe
            }
        }
        super.onAttachedToWindow()
    }

    /**
     * Continues only when both frame type and render resource are 2. They default to 1, so a
     * bundle missing either key is ignored. Example: uid 1001 is matched against a member account
     * by comparing "1001" as a string.
     */
    private fun parseInRoomOwnerMic(it: RoomEvent?) {
        if (it == null) {
            return
        }
        val md: Bundle = it.renderBundle
        val userId = md.getLong("KEY_UID", 0L)
        val frameType = md.getInt("KEY_FRAME_TYPE", 1)
        val renderResource = md.getInt("KEY_RENDER_RESOURCE", 1)
        if (!(frameType == 2 && renderResource == 2)) {
            return
        }
        // This branch runs only for a viewer who is not the owner, and only when the bundle's uid
        // belongs to the room owner.
        if (!AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get().isRoomOwner(userId)) {
            ownerOnMic = true
            //房主自己下麦后重新上麦
            var ownerMic: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
            // The owner slot is discarded unless its member account equals the bundle's uid, so a
            // different occupant of position -1 is never bound.
            if (ownerMic != null && (ownerMic.mChatRoomMember == null || ownerMic.mChatRoomMember.account != userId.toString())) {
                ownerMic = null
            }
            if (ownerMic != null) {
                // The check above ensures mChatRoomMember is non-null here.
                val member = ownerMic.mChatRoomMember!!
                pkDetailOwner?.bind(2, member.account, member.avatar, member.nick)
            }
        }
        // Runs whether or not the owner branch ran, binding the invitee view when the uid is the
        // member on position 1.
        var queueInfo: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
        queueInfo = if (queueInfo != null && queueInfo.mChatRoomMember != null && queueInfo.mChatRoomMember.account == userId.toString()) {
            queueInfo
        } else {
            null
        }
        if (queueInfo != null) {
            val member = queueInfo.mChatRoomMember
            pkDetailInvitee?.bind(2, member.account, member.avatar, member.nick)
        }
    }

    /**
     * The click listener and subscription are released even when the view was never initialized. A
     * caller that re-attaches must call setOnSimpleInfoClickListener again, because the listener
     * is cleared here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        simpleInfoClickListener = null
        subscription?.let { if (!it.isDisposed) it.dispose() }
        subscription = null
        delay.removeCallbacksAndMessages(null)
        if (!initialized) {
            LogUtil.d("PkPageDetailView", "has no init, do not clear.")
            return
        }
        // Callbacks are detached after stopping the animations, so a finish callback cannot reach
        // this view after detach.
        ivSvgaCountdown?.let {
            it.m()
            it.clearAnimation()
            it.callback = null
            it.visibility = View.GONE
        }
        ivSvgaStart?.let {
            it.m()
            it.clearAnimation()
            it.callback = null
        }
        pkTimer?.onTickFinishListener = null
        ivSvgaWait?.let {
            it.m()
            it.clearAnimation()
        }
        // Nulling both bitmaps means the next start animation waits for two fresh loads.
        initialized = false
        defaultAvatar = null
        defaultAvatar2 = null

    }

    /**
     * 排麦状态变化
     **/
    private fun parseMicQueueStateChanged(event: RoomEvent) {
        // Only codes 7 and 9 reach this method; any other code would fall through with no effect.
        when (event.event) {
            7 -> processMicroQueueStateChanged(event)
            9 -> processMicQueueChange("UP_MIC")
        }
    }

    /**
     * 解析房间排麦队列状态回调
     */
    private fun processMicroQueueStateChanged(event: RoomEvent) {
        val queueInfo = event.roomQueueInfo //micPosition1, invitee ; microPosition -1, owner
        if (AvRoomDataManager.get().hasNoMemberInPk()) {
            LogUtil.i("PkPageDetailView", "parseMicQueueStateChanged -- event : MIC_QUEUE_STATE_CHANGE -- hasNoMemberInPk : true")
            //没有成员在PK中，直接return
            return
        }
        // Dispatches on the event's micPosition, not on any field of queueInfo, and ignores
        // positions other than -1 and 1.
        when (event.micPosition) {
            -1 -> updateOwnerMic(queueInfo)
            1 -> updateInviteeMic(queueInfo)
            else -> {
            }
        }
    }

    /**
     * Only the invitee view receives this listener; the owner view never gets it.
     */
    fun setOnMicroStateChangedListener(listener: MicroStateChangedListener?) {
        pkDetailInvitee?.setOnMicroStateChangedListener(listener)
    }

    fun setOnSimpleInfoClickListener(listener: SimpleInfoClickListener?) {
        simpleInfoClickListener = listener
    }

    /**
     * PK开始，加载双方头像播放开始动画并展示PK信息
     */
    private fun processPkReady(event: RoomEvent) {
        // A null pkStartInfo skips the avatar loads but still shows the panel and binds from the
        // manager's pkInfo.
        val pkStartInfo: PkReadyInfo? = event.pkStartInfo
        pkTimer?.showDefaultTimer()
        if (pkStartInfo != null) {
            val ownerMic = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
            if (ownerMic?.mChatRoomMember != null) {
                val ownerMember = ownerMic.mChatRoomMember
                ivSvgaStart?.let {
                    // Both loads share one callback target, playStartAnimation, which plays once
                    // both bitmaps have arrived.
                    ImageLoadUtils.loadBitmap(it, ownerMember?.avatar, AvatarMedium) { bitmap ->
                        defaultAvatar = bitmap
                        playStartAnimation(pkStartInfo.nick, ownerMember?.nick)
                    }
                }
                ivSvgaStart?.let {
                    ImageLoadUtils.loadBitmap(it, pkStartInfo.avatar, AvatarMedium) { bitmap ->
                        defaultAvatar2 = bitmap
                        playStartAnimation(pkStartInfo.nick, ownerMember?.nick)
                    }
                }
            }
        }
        visibility = VISIBLE
        ivPkContributeVs?.visibility = View.VISIBLE
        val pkInfo = AvRoomDataManager.get().pkInfo
        pkProgress?.updateProgress(true, pkInfo)
        // The invitee room id comes from pkInfo's otherRoomId, falling back to
        // pkStartInfo.pkRoomId.
        bindPkRoomInfo(pkInfo, pkStartInfo)
        updatePenaltyResult(pkInfo)
        val ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        if (ownerQueueInfo?.mChatRoomMember != null) {
            val member = ownerQueueInfo.mChatRoomMember
            // The owner view is bound with 2 only for the room owner or when ownerOnMic was set;
            // otherwise it keeps its previous binding.
            if (AvRoomDataManager.get().isRoomOwner || ownerOnMic) {
                pkDetailOwner?.bind(2, member.account, member.avatar, member.nick)
            }
        }
        // Binds the invitee from the ready event's data, not from mic position 1.
        if (pkStartInfo != null) {
            pkDetailInvitee?.bind(1, (pkStartInfo.pkRoomUid).toString(), pkStartInfo.avatar, pkStartInfo.nick)
        }
    }

    /**
     * 处理PK开始倒计时及进房时的PK状态
     */
    private fun processPkStartStep(event: RoomEvent) {
        // Code 110 only plays the countdown. The view becomes visible from the animation call's
        // last callback and is hidden 3000 ms after posting, whether or not playback has finished.
        if (event.event == 110) {
            LogUtil.i("room_log ---> IM", "processPkStartStep --> ROOM_PK_START_CHANGED : startCountdown")
            //最后3秒倒计时
            ivSvgaCountdown?.e("svga/pk_approach_countdown.svga", e(0, 0, 1, 31), {}, {
                ivSvgaCountdown?.visibility = View.VISIBLE
            })
            //倒计时结束后隐藏
            delay.postDelayed({
                ivSvgaCountdown?.visibility = View.GONE
            }, 3000L)
        } else {
            // Code 1: an empty PK resets the panel and returns before the trailing mic-queue
            // update.
            if (AvRoomDataManager.get()?.hasNoMemberInPk() == true) {
                resetPkState()
                return
            }
            val pkInfo = AvRoomDataManager.get()?.pkInfo
            // leftTime becomes -1 when pkInfo is null, which matches none of the branches below,
            // so only the bindings run.
            val leftTime = pkInfo?.durationSecond ?: -1
            ivPkContributeVs?.visibility = View.VISIBLE
            bindPkRoomInfo(pkInfo, null)
            updatePenaltyResult(pkInfo)

            val ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
            if (ownerQueueInfo != null && ownerQueueInfo.mChatRoomMember != null) {
                val member = ownerQueueInfo.mChatRoomMember
                // The owner view is bound with 2 when the current user is the room owner and with
                // 1 otherwise; processPkReady uses the same split at its owner binding.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    pkDetailOwner?.bind(2, member.account, member.avatar, member.nick)
                } else {
                    pkDetailOwner?.bind(1, member.account, member.avatar, member.nick)
                }
            }
            val selfQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
            if (selfQueueInfo != null && selfQueueInfo.mChatRoomMember != null) {
                val member = selfQueueInfo.mChatRoomMember
                pkDetailInvitee?.bind(1, member.account, member.avatar, member.nick)
            }
            // When leftTime is 0, the panel re-binds and reloads both avatars to replay the start
            // animation. It does not call refreshPkState, so pkInfo is not cleared on this path.
            if (leftTime == 0) {
                if (pkInfo != null && AvRoomDataManager.get().hasMemberInPk()) {
                    pkTimer?.showDefaultTimer()
                    val ownerMic = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
                    if (ownerMic?.mChatRoomMember != null) {
                        val inviteeMic = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
                        if (inviteeMic?.mChatRoomMember != null) {
                            val ownerMember = ownerMic.mChatRoomMember
                            val inviteeMember = inviteeMic.mChatRoomMember
                            ivSvgaStart?.let {
                                ImageLoadUtils.loadBitmap(it, ownerMember?.avatar, AvatarMedium) { bitmap ->
                                    defaultAvatar = bitmap
                                    playStartAnimation(inviteeMember?.nick, ownerMember?.nick)
                                }
                            }
                            ivSvgaStart?.let {
                                ImageLoadUtils.loadBitmap(it, inviteeMember?.avatar, AvatarMedium) { bitmap ->
                                    defaultAvatar2 = bitmap
                                    playStartAnimation(inviteeMember?.nick, ownerMember?.nick)
                                }
                            }
                        }
                    }

                    visibility = VISIBLE
                    pkProgress?.updateProgress(true, pkInfo)
                    val ownerQueueInfoTmp = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
                    if (ownerQueueInfoTmp != null && ownerQueueInfoTmp.mChatRoomMember != null) {
                        val member = ownerQueueInfoTmp.mChatRoomMember
                        if (AvRoomDataManager.get().isRoomOwner()) {
                            pkDetailOwner?.bind(2, member.account, member.avatar, member.nick)
                        } else {
                            pkDetailOwner?.bind(1, member.account, member.avatar, member.nick)
                        }
                    }
                    val selfQueueInfoTmp = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
                    if (selfQueueInfoTmp != null && selfQueueInfoTmp.mChatRoomMember != null) {
                        val member = selfQueueInfoTmp.mChatRoomMember
                        pkDetailInvitee?.bind(1, member.account, member.avatar, member.nick)
                    }
                }

            } else if (leftTime in 1..2) {
                //不足3秒时，等到满3秒再刷新
                refreshPending = true
                delay.postDelayed({
                    refreshPending = false
                    refreshPkState()
                }, (3 - leftTime) * 1000L
                )
            } else {
                //>= 3 立刻开始倒计时
                if (leftTime >= 3) {
                    refreshPkState()
                }
            }
        }
        // Runs after either branch. The string only appears in the log written when nobody is in a
        // PK.
        processMicQueueChange(if (event.event == 110) "ROOM_PK_START_CHANGED" else "ENTER_ROOM")
    }

    /**
     * 房间重连时刷新PK
     */
    private fun refreshPkPage(event: RoomEvent) {
        // Re-reads everything from the manager after a reconnect, and resets instead if the PK has
        // ended meanwhile.
        if (AvRoomDataManager.get().hasNoMemberInPk()) {
            resetPkState()
            return
        }
        val pkInfo = AvRoomDataManager.get().pkInfo
        // Must come before refreshPkState, which clears the manager's pkInfo.
        bindPkRoomInfo(pkInfo, null)
        updatePenaltyResult(pkInfo)
        refreshPkState()
        processMicQueueChange("ROOM_RECONNECT")
    }

    /**
     * The wait view's visibility and its playback are switched together, so hiding it also stops
     * it.
     */
    fun updateWaitAnimation(waitAnimation: Boolean) {
        ivSvgaWait?.visibility = if (waitAnimation) View.VISIBLE else View.GONE
        if (waitAnimation) {
            ivSvgaWait?.k()
        } else {
            ivSvgaWait?.m()
        }
    }

    /**
     * 重置状态
     */
    fun resetPkState() {
        // A no-op unless initialized. The manager's pkInfo is also cleared, so later reads see no
        // PK until new data arrives.
        if (!initialized) {
            return
        }
        pkProgress?.updateProgress(false, null)
        pkTimer?.let {
            it.cancelTimer()
            it.visibility = View.GONE
        }
        ivPkContributeVs?.visibility = View.GONE
        AvRoomDataManager.get().clearPkInfo()
        // Both info views get identical resets: no senders, room id 0, result views hidden, and
        // result 0.
        pkDetailInvitee?.let {
            it.pkRoomSenders = null
            it.pkRoomId = 0
            it.resultRightView?.visibility = View.GONE
            it.resultLeftView?.visibility = View.GONE
            it.pkResult = 0
        }
        pkDetailOwner?.let {
            it.pkRoomSenders = null
            it.pkRoomId = 0
            it.resultRightView?.visibility = View.GONE
            it.resultLeftView?.visibility = View.GONE
            it.pkResult = 0
        }
        updateWaitAnimation(false)
        visibility = GONE
    }

    /**
     * 更新双方展示信息
     */
    fun bindPkRoomInfo(pkValueInfo: PkValueInfo?, pkInfo: PkReadyInfo?) {
        // The owner room id falls back to the current room's id, then to 0. The invitee falls back
        // to the ready info's pkRoomId, then to 0.
        pkDetailOwner?.pkRoomSenders = pkValueInfo?.roomSenders
        pkDetailOwner?.pkRoomId = pkValueInfo?.roomId ?: AvRoomDataManager.get().currentRoomInfo?.roomId ?: 0

        pkDetailInvitee?.pkRoomSenders = pkValueInfo?.otherRoomSenders
        pkDetailInvitee?.pkRoomId = pkValueInfo?.otherRoomId ?: pkInfo?.pkRoomId ?: 0
    }

    /**
     * PK显示的胜利或失败
     */
    fun updatePenaltyResult(pkValueInfo: PkValueInfo?) {
        // Null info or a result of 0 sets both sides to 0, so no outcome is shown.
        if (pkValueInfo == null || pkValueInfo.pkResult == 0) {
            pkDetailOwner?.pkResult = 0
            pkDetailInvitee?.pkResult = 0
            return
        }
        val result = pkValueInfo.pkResult
        LogUtil.i("PkPageDetail", "parsePkPenaltyResult -- pkResult : $result")
        // The two sides always get opposite values. With result 1, the owner gets 1 and the
        // invitee gets 2; with any other non-zero result, for example 2, the owner gets 2 and the
        // invitee gets 1.
        pkDetailOwner?.pkResult = if (result == 1) 1 else 2
        pkDetailInvitee?.pkResult = if (result != 1) 1 else 2
    }

    /**
     * 解析惩罚结果
     */
    private fun parsePkPenaltyResult(event: RoomEvent) {
        val pkResultInfo: PkResultInfo? = event.pkResultInfo
        // Null info or a result of 3 leaves the panel untouched: no toast, no forwarding, and the
        // wait animation keeps running.
        if (pkResultInfo == null || pkResultInfo.result == 3) return

        // Only the room owner sees the result toast; other viewers still get the view updates
        // below.
        if (AvRoomDataManager.get().isRoomOwner) {
            SingleToastUtil.showToast(pkResultInfo.getResultTips())
        }
        pkDetailInvitee?.onRoomEvent(event)
        pkDetailOwner?.onRoomEvent(event)
        updateWaitAnimation(false)

        // A result of 0 only logs. Any other result also starts the penalty timer with 120.
        if (pkResultInfo.result == 0) {
            LogUtil.i("room_log ---> IM", "ROOM_PK_RESULT_CHANGED : result : RESULT_DRAW")
        } else {
            LogUtil.i("room_log ---> IM",
                "ROOM_PK_RESULT_CHANGED : result : " + if (pkResultInfo.result == 1) "RESULT_WIN" else "RESULT_LOSE")
            pkTimer?.setupPenaltyTimer(120)
        }

    }
}
