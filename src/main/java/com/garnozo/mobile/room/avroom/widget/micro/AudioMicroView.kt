/*
 * Draws the owner seat, room title, hourly rank, contribution and online-member strip of a voice
 * room, and hosts a swappable seat layout picked from the room subtype. While attached it takes
 * chat-room events from an Rx stream, which handleRoomEvent dispatches by code, and CoreManager
 * callbacks marked @CoreEvent. Its Rx subscriptions share one CompositeDisposable that detach
 * disposes. bindRoomInfo must run before the seat layout exists, and later calls reuse that layout
 * unless the topic type changes. Seat work goes to the layout through MicroSeatListener, while the
 * owner seat, keyed -1 throughout, is drawn here; face events go to the parse task functions
 * through launchIo.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.TransitionManager
import app.room.micseat.MicSeatLayout as BirthdayMicLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.ComposeListCallback
import com.garnozo.mobile.room.avroom.adapter.set.AudioOnlineMemberAdapter
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicTopicLayout
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.addTo
import com.pelridor.xchat_core.ext.clearDrawable
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.ext.onErrorStub
import com.pelridor.xchat_core.ext.setDrawableRight
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setInvisible
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import com.pelridor.xchat_core.room.face.IFaceCoreClient
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import app.room.dating.DatingMicLayout
import app.binding.WidgetMultiAudioMicroBinding
import app.room.micro.MicSeatLayout as DiscoMicLayout
import image.ImageLoadType
import image.loadUrl
import image.loadUrlInto
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asFlow
import com.qualerix.androidx.widget.DimensionUtils as StatusBarUtils
import room.userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradient
import room.userstyle.setUserIdBackground
import kotlin.LazyThreadSafetyMode

/**
 * 声音房间 上麦和在线人列表
 */
class AudioMicroView(
    context: Context,
    attrs: AttributeSet?
) :
    BaseMicroItemView(context, attrs, 0), BaseQuickAdapter.OnItemClickListener, CoroutineScope by MainScope() {

    companion object {
        const val INITIAL_ZERO = 0

        /**
         * Dispatches one chat-room event by numeric code; a null event, code 0 or any unlisted
         * code is dropped. Codes 10, 65 and 120 refresh the contribution or rank labels, 13 drives
         * the voice waves, 126 and 129 reach the MicTopicLayout adapter, and 34 and 35 update the
         * online count.
         */
        @JvmStatic
        fun handleRoomEvent(view: AudioMicroView, roomEvent: RoomEvent?) {
            val event = roomEvent?.takeIf { it.event != 0 } ?: return
            val binding = view.binding
            when (event.event) {
                10 -> {
                    view.setupContributeValue(event.roomInfo.receiveSum.toString())
                    val roomInfo: RoomInfo = event.roomInfo
                    view.setupHourRankValue(roomInfo)
                    view.updateRoomLockIcon()
                }
                13 -> {
                    val micPositionList: List<RtcVolumeInfo> = event.micPositionList
                    val micPosition = AvRoomDataManager.get()
                        .getMicPosition(CoreManager.getCore(IAuthCore::class.java).currentUid)
                    for (info in micPositionList) {
                        // Position -1 is the owner seat, drawn by this view; every other seat's
                        // volume goes to the current topic layout.
                        val isOwnerMic = info.roomMicInfo.position == -1
                        val isMyMic = micPosition == info.roomMicInfo.position
                        if (!isOwnerMic) {
                            (view.currentTopicLayout as MicroSeatListener?)?.onVolumeChanged(info)
                            continue
                        }
                        val waveView = binding.waveView
                        val svgaWave = binding.svgaWave
                        // If the local user holds the owner seat and the local engine is muted,
                        // the wave stops whatever volume was reported.
                        if (isMyMic && RtcEngineManager.get().isMute) {
                            waveView.stopWave()
                            svgaWave.updateVolume(0)
                            continue
                        }
                        if (!info.roomMicInfo.isMicMute && info.volume > 0) {
                            // Only the wave view that bindMicUser left visible is started or given
                            // the volume.
                            if (waveView.visibility == View.VISIBLE) {
                                waveView.startWave()
                            }
                            if (svgaWave.visibility == View.VISIBLE) {
                                svgaWave.updateVolume(info.volume)
                            }
                            continue
                        }
                        // A muted seat or zero volume ends here and silences both wave views.
                        waveView.stopWave()
                        svgaWave.updateVolume(0)
                    }
                }
                65 -> view.setupContributeValue(event.receiveSum)
                120 -> {
                    val roomInfo: RoomInfo = event.roomInfo
                    view.setupHourRankValue(roomInfo)
                    view.refreshOnlineMembers()
                }
                126 -> {
                    (view.currentTopicLayout as? MicTopicLayout)?.audioMicroViewAdapter?.let {
                        it.notifyItemRangeChanged(0, it.vipCount - 1, "diamond")
                    }
                }
                129 -> {
                    val roomInfo: RoomInfo = event.roomInfo
                    (view.currentTopicLayout as? MicTopicLayout)?.let {
                        it.audioMicroViewAdapter?.setVipCount(roomInfo.seats)
                        // The seat count is updated first, and updateMicPoint runs 300 ms later on
                        // ivAvatar's queue instead of at once, so seat positions are read after
                        // the new count has had time to lay out.
                        binding.ivAvatar.postDelayed({ view.updateMicPoint() }, 300L)
                    }
                }
                34, 35 -> {
                    // An event without a member record ends the whole handler.
                    val member = event.chatRoomMessage?.imChatRoomMember ?: return
                    val timestamp = member.timestamp
                    val lastTimestamp = AvRoomDataManager.get().timestamp
                    val onlineNum = member.onlineNum
                    LogUtil.d(
                        "AudioMicroView",
                        "AvRoomDataManager --> timestamp : $timestamp ; timestamp1 : $lastTimestamp ; onlineNum $onlineNum"
                    )
                    // Older or equal timestamps are ignored, and newer ones are accepted only when
                    // at least 10 apart: with 100 stored, 105 (cost 5) is skipped and 112 (cost
                    // 12) refreshes the count and stores 112.
                    if (timestamp > lastTimestamp) {
                        val cost = timestamp - lastTimestamp
                        // 间隔不足 10 时不刷新在线人数
                        if (cost >= 10L) {
                            LogUtil.d(
                                "AudioMicroView",
                                "AvRoomDataManager --> process cost : $cost ; onlineNum $onlineNum"
                            )
                            // Only accepted updates move the stored timestamp, so a skipped one is
                            // measured against the last accepted value, not the last received.
                            AvRoomDataManager.get().timestamp = timestamp
                            binding.tvAction.text = onlineNum.toString()
                            view.refreshOnlineMembers()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onMainMicroClick(view: AudioMicroView) {
            LogUtil.d("AudioMicroViewDelegate", "setOnClickListener")
            // Nothing happens until a listener is set; it gets the owner-seat member, which may be
            // null, and position -1.
            view._onMicroItemClickListener?.let {
                val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
                it.onMemberChanged(roomQueueInfo?.mChatRoomMember, -1)
            }
        }
    }

    /**
     * Set by AudioRoomDetailFragment.onSetListener; taps on online members open the user dialog
     * through it, as the header's taps reach the fragment, and do nothing while it is null.
     */
    @JvmField var detailFragment: AudioRoomDetailFragment? = null
    /**
     * Reused buffer for getLocationInWindow in updateMicPoint, so each measurement allocates no
     * array.
     */
    private val location by lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }

    private var onlineMemberAdapter: AudioOnlineMemberAdapter? = null
    /**
     * Backing list handed to the online adapter; refreshOnlineMembers refills it with at most
     * three members.
     */
    private val _onlineList: MutableList<Any?> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    /**
     * Inflated and attached to this view during construction, so every method below can use it.
     */
    internal val binding: WidgetMultiAudioMicroBinding =
        WidgetMultiAudioMicroBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Seat layout for the current topic type, null until bindRoomInfo first builds one; it is cast
     * to MicroSeatListener wherever seat work is forwarded.
     */
    internal var currentTopicLayout: ConstraintLayout? = null

    /**
     * 房间类型皮肤
     */
    private var topicType: AudioRoomTopicType? = null
    /**
     * Holds the room-event, follow-check and owner-info subscriptions; disposed on detach.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Creates the adapter on first use with this view as its click listener; release nulls it, so
     * the next call builds a fresh one.
     */
    private fun getAudioOnlineMemberAdapter(): AudioOnlineMemberAdapter {
        if (onlineMemberAdapter == null) {
            onlineMemberAdapter = AudioOnlineMemberAdapter()
            onlineMemberAdapter!!.onItemClickListener = this
        }
        return onlineMemberAdapter!!
    }

    init {
        binding.run {
            (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            recyclerView.adapter = getAudioOnlineMemberAdapter()
            recyclerView.overScrollMode = OVER_SCROLL_NEVER
            recyclerView.setHasFixedSize(true)
            binding.tvRoomTitle.apply {
                isSelected = true
            }

            micIcon2.setOnClickListener(AudioDetailOpenClickListener(micIcon2,this@AudioMicroView))
            micIcon5.setOnClickListener(AudioDetailCloseClickListener(micIcon5,this@AudioMicroView))

            roomLevelMedal.setOnClickListener(BaseDetailClickListener(roomLevelMedal,this@AudioMicroView))
            tvUserName.setOnClickListener(AudioDetailTextClickListener(tvUserName,this@AudioMicroView))
            tvSeatNumber.setOnClickListener(BaseDetailTextClickListener(tvSeatNumber,this@AudioMicroView))
            tvAction.setOnClickListener(OnlineDialogClickListener(tvAction,this@AudioMicroView))
            ivAvatar.setOnClickListener(MicViewClickListener(ivAvatar,this@AudioMicroView))
            tvRoomTitle.setOnClickListener(MarqueeClickListener(tvRoomTitle,this@AudioMicroView))
            micIcon3.setOnClickListener(RoomAttentionClickHandler(6,micIcon3,this@AudioMicroView))
        }
    }

    /**
     * Reads the tapped member from the adapter's own data, ignoring empty data or an out-of-range
     * position, before opening the user dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = getAudioOnlineMemberAdapter().data
        if (data.isNullOrEmpty()) return
        if (position < 0 || position >= data.size) return
        (data[position] as IMChatRoomMember?)?.let {
            detailFragment?.showUserInfoDialog(it.longAccount)
        }
    }


    override fun onAttachedToWindow() {
        RxJavaSubjectProvider.get().chatRoomEventObservable
            .subscribe { handleRoomEvent(this, it) }
            .let { disposables.add(it) }
        CoreManager.addClient(this)
        super.onAttachedToWindow()
    }

    /**
     * Undoes attach in order: drops the Rx subscriptions, unregisters from CoreManager, clears
     * seats and the online list through release, then cancels the MainScope this view delegates
     * to.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        CoreManager.removeClient(this)
        release()
        cancel("onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    override fun bindRoomInfo(roomInfo: RoomInfo) {
        refreshMicOwner()
        // A subtype that maps to the current topic type keeps the existing layout; the first bind
        // always builds one because topicType starts null.
        AudioRoomTopicType.getFromType(roomInfo.subType).takeIf {
            it != topicType
        }?.let {
            (currentTopicLayout as MicroSeatListener?)?.onSeatsCleared()
            binding.viewStubMicroContent.removeAllViews()
            // Each layout class is both the view and its own MicroSeatListener, so the pair holds
            // one object in two roles.
            val topicLayout: Pair<ConstraintLayout, MicroSeatListener>? = when (it) {
                AudioRoomTopicType.NORMAL -> MicTopicLayout(context).let { conLayou ->
                    Pair<ConstraintLayout, MicroSeatListener>(conLayou, conLayou)
                }
                AudioRoomTopicType.BIRTHDAY -> BirthdayMicLayout(context).let { conLayout ->
                    Pair<ConstraintLayout, MicroSeatListener>(conLayout, conLayout)
                }
                AudioRoomTopicType.DATING -> DatingMicLayout(context).let { conLayout ->
                    Pair<ConstraintLayout, MicroSeatListener>(conLayout, conLayout)
                }
                AudioRoomTopicType.DISCO -> DiscoMicLayout(context).let { conLayout ->
                    Pair<ConstraintLayout, MicroSeatListener>(conLayout, conLayout)
                }
            }
            topicLayout?.run {
                val parent: ViewParent? = this@AudioMicroView.parent
                if (parent is ViewGroup) {
                    // Ending any running transition before starting a new one animates the swap on
                    // the parent without overlapping an earlier one.
                    TransitionManager.endTransitions(parent)
                    TransitionManager.beginDelayedTransition(parent, null)
                }
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.viewStubMicroContent.addView(
                    this.first,
                    layoutParams
                )
                // currentTopicLayout is set before onMicroUpdate so the new layout is the one
                // later events and updateMicPoint reach.
                currentTopicLayout = this.first
                this.second.setMicroItemClickListener(onMicroItemClickListener)
                (currentTopicLayout as MicroSeatListener?)?.onMicroUpdate(MicPointUpdateTask(this@AudioMicroView, 16))
            }
            topicType = it
        }
        (currentTopicLayout as? MicTopicLayout)?.run {
            // Runs on every bind, replaced layout or not; only MicTopicLayout takes a seat count
            // here.
            this.audioMicroViewAdapter?.setVipCount(roomInfo.seats)
        }
        // micIcon3 is hidden for the room owner; anyone else calls checkAttentions with their uid,
        // ticket and the room id, and the reply reaches RoomCardClickListener with code 1 on the
        // main thread, tied to disposables.
        if (AvRoomDataManager.get().isRoomOwner) {
            binding.micIcon3.setGone()
        } else {
            val roomId: Long = roomInfo.roomId
            val serverApi = RxNet.get().serverApi
            val defaultParam = CommonParamUtil.getDefaultParam()
            defaultParam.put("uid", CoreManager.getCore(IAuthCore::class.java).currentUid.toString())
            defaultParam.put("ticket", CoreManager.getCore(IAuthCore::class.java).ticket)
            defaultParam.put("roomId", roomId.toString())
            serverApi.checkAttentions(defaultParam)
                .observeOnMainThread(AudioMicroViewCallback(this@AudioMicroView, 1), onErrorStub)
                .addTo(disposables)
        }
        // Online count, member strip, rank and contribution are refreshed on every bind, not only
        // when the layout changes.
        val onlineNum: Int = roomInfo.onlineNum
        binding.tvAction.text = onlineNum.toString()
        refreshOnlineMembers()
        setupHourRankValue(roomInfo)
        setupContributeValue(roomInfo.receiveSum.toString())
    }

    /**
     * 在线用户
     */
    fun refreshOnlineMembers() {
        // A null or empty source list returns early and leaves the previous members shown;
        // otherwise the strip shows the first three, so with five members it shows members 0 to 2.
        val onlineMemberList = AvRoomDataManager.get().onlineMemberList
        if (onlineMemberList.isNullOrEmpty()) return
        _onlineList.clear()
        if (onlineMemberList.size > 3) {
            _onlineList.addAll(onlineMemberList.subList(0, 3))
        } else {
            _onlineList.addAll(onlineMemberList)
        }
        getAudioOnlineMemberAdapter().setNewData(_onlineList)
    }

    fun getMicroContent(): View {
        return binding.viewStubMicroContent
    }

    override fun release() {
        (currentTopicLayout as MicroSeatListener?)?.onSeatsCleared()
        onlineMemberAdapter?.setOnItemClickListener(null)
        onlineMemberAdapter?.data?.clear()
        onlineMemberAdapter = null
        binding.recyclerView.removeAllViews()
        _onlineList.clear()
    }

    private fun setupHourRankValue(roomInfo: RoomInfo) {
        // A missing rank reads as 0. Ranks outside 0..50 show 50+, 2 to 50 show the number, and 0
        // or 1 show 1: 51 gives 50+, 7 gives 7, 0 gives 1.
        val rank = roomInfo.hourCharmRank?.rank ?: 0
        if (rank !in 0..50) {
            binding.tvSeatNumber.text = "50+"
        } else if (rank > 1) {
            binding.tvSeatNumber.text = rank.toString()
        } else {
            binding.tvSeatNumber.text = "1"
        }
    }

    private fun setupContributeValue(send: String?) {
        // Null or empty contribution text shows 0.
        binding.tvUserName.text = if (send.isNullOrEmpty()) "0" else send
    }

    /**
     * Praise of the room owner hides micIcon3, a canceled praise shows it again, and
     * onAttentionRoom sets it directly from its flag.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(uid: String?) {
        if (AvRoomDataManager.get().isRoomOwner(uid)) {
            binding.micIcon3.setGone()
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(uid: String?, praise: Boolean) {
        if (AvRoomDataManager.get().isRoomOwner(uid)) {
            binding.micIcon3.setVisible()
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onAttentionRoom(attention: Boolean) {
        if (attention) {
            binding.micIcon3.setGone()
        } else {
            binding.micIcon3.setVisible()
        }
    }

    override fun onMicPositionChanged(position: Int) {
        // -2 refreshes the owner seat and all seat data, -1 only the owner seat, and any other
        // value is one seat passed to the topic layout.
        when (position) {
            -2 -> {
                refreshMicOwner()
                (currentTopicLayout as MicroSeatListener?)?.onDataChanged()
            }
            -1 -> {
                refreshMicOwner()
            }
            else -> {
                (currentTopicLayout as MicroSeatListener?)?.onMicSeatChanged(position)
            }
        }
    }

    fun updateMicPoint() {
        // With no topic layout the seat count is 0 and the map holds just the owner point; the
        // capacity leaves one extra slot for key -1.
        val allSeatCount = (currentTopicLayout as MicroSeatListener?)?.getMicSeatCount() ?: 0
        val roomPoint = SparseArray<Point>(allSeatCount + 1)
        binding.ivAvatar.getLocationInWindow(location)
        // The owner point centers a gift of Dimens.giftWidth on the avatar, in window coordinates
        // less the status bar: avatar at (100, 300), width 80, gift 40 and bar 24 give (120, 316);
        // the avatar width is used for both axes.
        var curPoint = Point(
            location[0] + binding.ivAvatar.width / 2 - Dimens.giftWidth / 2,
            location[1] + binding.ivAvatar.width / 2 - StatusBarUtils.getStatusBarHeight(context)
        )
        // 房间主位置
        roomPoint.put(-1, curPoint)
        (currentTopicLayout as MicroSeatListener?)?.onSeatStatesUpdated(roomPoint)
        // The topic layout adds its seats to the same map before it is published to
        // AvRoomDataManager.micPoint.
        AvRoomDataManager.get().micPoint = roomPoint
        invalidate()
    }

    /**
     * 主麦
     */
    fun refreshMicOwner() {
        // A seated owner with mic info is drawn from the queue member at once; otherwise the room
        // owner's cached user info is fetched and handed to RoomCardClickListener with code 2,
        // errors to MedalTabClickListener.
        val micInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        val info: IMChatRoomMember? = micInfo?.mChatRoomMember
        if (micInfo?.mRoomMicInfo != null && info != null) {
            bindMicUser(info.avatar, info.erbanNo, info.nick,
                    HeadWearUIModel.init(info), info.vip?.vipGrade ?: 0,
                    info.micSoundWave, info.micThroneUrl)
        } else {
            val uid = AvRoomDataManager.get().roomUid
            CoreManager.getCore(IUserCore::class.java)
                .getCacheUserInfoByUid(uid)?.subscribe(
                    { AudioMicroViewCallback(this@AudioMicroView, 2).invoke(it) },
                    { onErrorStub(it) }
                )?.addTo(disposables)
        }
        val member = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)?.mChatRoomMember
        // micIcon4 shows only while the owner seat has no member.
        if (member == null) {
            binding.micIcon4.setVisible()
        } else {
            binding.micIcon4.setGone()
        }
        updateRoomLockIcon()
    }

    fun updateRoomLockIcon() {
        // An empty or missing room password clears the title's right drawable; any other value
        // shows the lock icon.
        val pwd = AvRoomDataManager.get().currentRoomInfo?.roomPwd
        if (pwd.isNullOrEmpty()) {
            binding.tvRoomTitle.clearDrawable()
        } else {
            binding.tvRoomTitle.setDrawableRight(
                ContextCompat.getDrawable(context, R.mipmap.ic_audio_room_lock))
        }
    }

    /**
     * Applies fetched user info only when it belongs to the room owner, refreshing micIcon4 as
     * refreshMicOwner does and drawing the owner seat.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo?) {
        info?.run {
            if (uid != AvRoomDataManager.get().roomUid) {
                return
            }
            val member = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)?.mChatRoomMember
            if (member == null) {
                binding.micIcon4.setVisible()
            } else {
                binding.micIcon4.setGone()
            }
            bindMicUser(avatar, erbanNo, nick,
                    HeadWearUIModel.init(this), vip?.vipGrade ?: 0,
                    micSoundWave, micThroneUrl)
        }
    }

    /**
     * 用户信息和装扮等
     */
    fun bindMicUser(
        avatar: String?, erbanNo: Long, nick: String?, headWearUIModel: HeadWearUIModel?,
        grade: Int, micSoundWave: String?, micThroneUrl: String?
    ) {
        // VIP grade drives the title and id gradients, the id format and the wave styling; the
        // owner-seat click target is rebound on every call.
        binding.run {
            ivAvatar.loadUrlInto(avatar, ImageLoadType.AvatarSmall)
            // A null or empty nick falls back to the app name.
            tvRoomTitle.setText(nick?.takeIf {
                it.isNotEmpty()
            } ?: BasicConfig.INSTANCE.getStringFromId(R.string.app_name))
            val context = tvRoomTitle.context
            tvRoomTitle.setGradientTextColor(grade, context.getColor(R.color.white))
            tvRoomUid.run {
                setMarqueeGradient(grade, 45.dp, "#CCCCCC".toColorIntOrNull())
                // Grades above 5 show the bare number; 5 or below use the me_user_id string
                // formatted with it.
                if (grade > 5) {
                    text = erbanNo.toString()
                } else {
                    text = R.string.me_user_id.toStringRes(erbanNo)
                }
            }
            bgId.setUserIdBackground(grade)
            headWear.setHeadWear(headWearUIModel, null)
            // A sound-wave URL selects the SVGA wave and hides the default wave view;
            // handleRoomEvent then animates whichever one is visible.
            if (TextUtils.isEmpty(micSoundWave)) {
                svgaWave.setGone()
                waveView.setVisible()
            } else {
                svgaWave.setSvga(micSoundWave)
                svgaWave.setVisible()
                waveView.setInvisible()
            }
            waveView.setVipGradle(grade)
            ownerClickView.setOnClickListener(RoomCardClickListener(ownerClickView,this@AudioMicroView))
            // A throne URL shows svgaThrone loaded from it; a null or empty one hides it.
            if (!micThroneUrl.isNullOrEmpty()) {
                svgaThrone.setVisible()
                svgaThrone.loadUrl(micThroneUrl)
                svgaThrone.f(micThroneUrl, null, ComposeListCallback(4, this@AudioMicroView, micThroneUrl))
            } else {
                svgaThrone.setGone()
                svgaThrone.c()
                svgaThrone.d()
            }
        }
    }

    /**
     * Null or empty input is logged and dropped; otherwise the list is copied into a flow and
     * parseReceiveFaceTask runs through launchIo.
     */
    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun onReceiveFace(faceReceiveInfos: List<FaceReceiveInfo>?) {
        if (faceReceiveInfos.isNullOrEmpty()) {
            LogUtil.i("AudioMicroViews", "onReceiveFace, faceReceiveInfos is null or empty.")
            return
        }
        val facesFlow = faceReceiveInfos.toMutableList().asFlow()
        launchIo { parseReceiveFaceTask(facesFlow, this@AudioMicroView) }
    }

    /**
     * A null attachment is logged and dropped; otherwise parseReceiveMatchFaceTask runs through
     * launchIo.
     */
    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun onReceiveMatchFace(faceAttachment: RoomMatchAttachment?) {
        if (faceAttachment == null) {
            LogUtil.i("AudioMicroViews", "onReceiveMatchFace, faceAttachment is null.")
            return
        }
        launchIo { parseReceiveMatchFaceTask(faceAttachment, this@AudioMicroView) }
    }

}
