/*
 * Runs the owner's screen of a multi-seat video room. It hands its base class the views that class
 * works on, and it reacts to room events, room-menu choices and the app moving between foreground
 * and background. The data binding is created in onCreateView and dropped in onDestroyView, so
 * every binding-backed accessor returns null outside that window. Several views are built lazily
 * through a size-limited view cache, using a supplier and an index. Entering the room starts the
 * live-time chronometer and loads seat applications. Going to the background stops local capture,
 * and onResume restarts it depending on pendingResume.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.GiftHallEntryBinding
import app.binding.VideoMasterMultiRoomDetailBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.dialog.RoomMasterBackgroundDialog
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyMasterDialog
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionDialog
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.micro.BaseMicroItemView
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.dialog.DialogItem
import prefs.SpUtils
import cache.FragmentViewCache
import com.pelridor.xchat_core.game.GameConfigBean
import mvp.PresenterBinding

/**
 * The annotation ties this fragment to VideoRoomDetailPresenter, which is reached through
 * mvpPresenter. Every presenter call below uses ?. or a null check, so nothing runs while no
 * presenter is attached.
 */
@PresenterBinding(VideoRoomDetailPresenter::class)
class VideoRoomMasterMultiDetailFragment : VideoRoomDetailFragment() {

    companion object {
        /**
         * Bundle key read in onInitArguments for the number of seats to lay out.
         */
        private const val KEY_SEAT_COUNT = "ROOM_SEAT_COUNT"
    }

    /**
     * Holds lazily built views with a capacity of 20. It is cleared in onDestroyView together with
     * the binding.
     */
    private val viewCache: FragmentViewCache = FragmentViewCache(20)

    /**
     * Defaults to 4 when there are no arguments or the key is absent. onFindViews passes it to
     * microContainer.initSeatsCount, so it must be set before the views are found.
     */
    private var seatCount: Int = 4
    private var backgroundDialog: RoomMasterBackgroundDialog? = null
    @JvmField
    var binding: VideoMasterMultiRoomDetailBinding? = null //界面布局
    /**
     * Set when capture is stopped in the background and cleared when the music player opens. For
     * example, the first onResume with false only sets it to true, so capture is restarted from
     * the next resume onward.
     */
    private var pendingResume: Boolean = false

    override fun onInitArguments(arguments: Bundle?) {
        super.onInitArguments(arguments)
        // A null bundle leaves seatCount at its default of 4.
        if (arguments == null) return
        seatCount = arguments.getInt(KEY_SEAT_COUNT, 4)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_video_master_multi_room_detail
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = super.onCreateView(inflater, group, bundle)
        // The binding is created only when the base class inflated a view. Otherwise it stays null
        // and all accessors return null.
        if (view != null) {
            binding = VideoMasterMultiRoomDetailBinding.bind(view)
            return view
        }
        return null
    }

    override fun onFindViews() {
        // Runs only while the binding exists, and sizes the seat grid from the arguments read
        // earlier.
        binding?.run {
            microContainer.initSeatsCount(seatCount)
        }
    }

    /** Seat taps come to this screen (a member's tap opens their card). */
    override fun onSetListener() {
        super.onSetListener()
        binding?.microContainer?._onMicroItemClickListener = this
    }

    override fun initiate() {
        super.initiate()
        // 设置直播的时间
        binding?.chronometer?.text = getString(R.string.video_master_startup_live_time)
    }

    override fun onDestroyView() {
        // The base teardown runs first. Then the cached views and the binding are released, after
        // which every accessor returns null.
        super.onDestroyView()
        viewCache.clear()
        binding = null
    }

    override fun onRoomEnter(roomInfo: RoomInfo?, isEnterRoom: Boolean) {
        super.onRoomEnter(roomInfo, isEnterRoom) //房间数据展示

        // Room info is fetched only when a presenter exists. Tickets are loaded only when that
        // room is a fee room.
        val currentRoomInfo: RoomInfo? = mvpPresenter?.let { RoomOperationModel.getRoomInfo2() }
        // The seat grid is laid out for the room's seats, whatever seat count the launch gave.
        currentRoomInfo?.let { binding?.microContainer?.initSeatsCount(it.seats) }
        if (currentRoomInfo?.isOpenFeeRoom == true) {
            mvpPresenter?.loadRoomTickets(currentRoomInfo)
        }
        updateReceiveSum(roomInfo)
        binding?.chronometer?.text = TimeUtils.secondToTimes(0)
        // Base is set to the current elapsed time, so the chronometer counts from zero at room
        // entry. The tick listener is given 1.
        binding?.chronometer?.base = SystemClock.elapsedRealtime()
        binding?.chronometer?.onChronometerTickListener = ElapsedTimeTickListener(1)
        // 计时器开始跑
        binding?.chronometer?.start()

        // The same first page is reloaded on onRoomReset and for some room events in
        // handleRoomEvent.
        mvpPresenter?.loadMicroApplyFirstPage()
    }

    fun showMicroApplyDialog() {
        val microApplyMasterDialog = MultiMicroApplyMasterDialog()
        val argument = Bundle()
        // Item position 0 and invite position -2 are passed to the dialog as fixed values, and its
        // clicks go to onMicroSettingClickListener.
        val itemPosition: Int = 0
        val invitedMicroPosition: Int = -2
        argument.putInt("ITEM_POSITION", itemPosition)
        argument.putInt("INVITE_MICRO_POSITION", invitedMicroPosition)
        microApplyMasterDialog.arguments = argument
        // That property is declared below this method, but it is initialised when the fragment is
        // constructed, so it is set before any call here.
        microApplyMasterDialog.tabAdapter = onMicroSettingClickListener
        showDialogFragment(microApplyMasterDialog)
    }

    /**
     * 麦克风队列及选项菜单处理
     */
    private val onMicroSettingClickListener = VideoRoomMasterMultiHolder(this)

    /**
     * Like the other binding-backed getters, this returns null before onCreateView and after
     * onDestroyView.
     */
    override fun getMicQueueView(): BaseMicroItemView? {
        return binding?.microContainer
    }

    override fun getBottomView(): BaseBottomView? {
        return binding?.bottomView
    }

    override fun getMicroUserInfoView(): MicroUserInfoView? {
        return binding?.microUserInfoView
    }

    override fun getGiftLazyView(): GiftLazyView? {
        return binding?.giftView
    }

    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        // The supplier's index selects which view is built. Here index 4 gives the full-screen
        // animation wrapper, held in the shared view cache.
        return viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this@VideoRoomMasterMultiDetailFragment, 4)) as FullScreenAnimWrapper?
    }

    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        return (viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this@VideoRoomMasterMultiDetailFragment, 0)
        ) as ScreenGameNoticeView?)?.apply {
            // The game callback is attached on every call, including when the cache hands back an
            // existing view.
            openGameCallback = object : (Any?) -> Unit {
                override fun invoke(p1: Any?) = this@VideoRoomMasterMultiDetailFragment.handleGameClick(p1 as GameConfigBean)
            }
        }
    }

    override fun getLuckyPoundView(): LuckyPoundView? {
        return binding?.luckyPoundView
    }

    override fun getValnoToFloatView(): ValnoToFloatView? {
        return binding?.valnoToFloat
    }

    override fun getComingMsgView(): ComingMsgView? {
        return binding?.comingMsgView
    }

    override fun getOnlineMembersView(): OnlineMembersView? {
        return binding?.onlineMembersView
    }

    override fun getReceiveSumView(): DrawableTextView? {
        return binding?.contributeNumText
    }

    override fun getActionImageView(): AppCompatImageView? {
        return binding?.closeButton
    }

    override fun getGiftPagerSelector(): GiftPagerSelector? {
        return viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this@VideoRoomMasterMultiDetailFragment, 2)) as GiftPagerSelector?
    }

    override fun getMessageView(): MessageView? {
        return binding?.messageView
    }

    override fun getHourRankView(): HourRankView? {
        return binding?.hourRankView
    }

    /**
     * Reaches the nested binding of the gift hall entry, so it is null when either binding is
     * missing.
     */
    override fun getGiftHallBinding(): GiftHallEntryBinding? {
        return binding?.giftHallEntry?.binding
    }
    override fun onRoomReset() {
        super.onRoomReset()
        // After the base reset, the applications are reloaded and the application dialog is opened
        // again.
        mvpPresenter?.loadMicroApplyFirstPage()
        showMicroApplyDialog()
    }

    override fun getRightEnterLeftOutAnimLayout(): RightEnterLeftOutAnimLayout? {
        return viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this, 5)) as RightEnterLeftOutAnimLayout?
    }

    override fun getBannerQueueView(): FullBannerQueueView? {
        return viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this, 3)) as FullBannerQueueView?
    }

    override fun getRoomBannerViewPager(): RoomBannerViewPager? {
        return binding?.roomBannerPager
    }

    // 顶部留白高度设为状态栏高度
    override fun adjustTopSpace() {
        // The constraint set is cloned from the live root layout, so only the top-space change is
        // applied back. Nothing happens while the binding is null.
        binding?.let {
            val constraintSet = ConstraintSet()
            val rootLayout: ConstraintLayout = it.rootLayout
            constraintSet.clone(rootLayout)
            constraintSet.setMargin(R.id.space_top, ConstraintSet.TOP, ScreenUtils.statusBarHeight(mContext))
            constraintSet.applyTo(rootLayout)
        }
    }

    /**
     * 房间麦克风管理回调响应
     */
    val micSeatListener = VideoRoomMasterMultiHolder(this)

    /**
     * A null application info is ignored. In the bottom view state, the first flag is true only
     * with a presenter and a false "room_is_lian_micro_used" preference, and the second is true
     * when the total is above zero.
     */
    override fun onMicroApplyRemoved(roomMicroInviteBean: RoomMicroApplyInfo?) {
        if (roomMicroInviteBean == null) return

        binding?.bottomView?.updateMicroApplyState(
                mvpPresenter != null && !SpUtils.getBoolean(false, "room_is_lian_micro_used"),
                roomMicroInviteBean.getTotal() > 0,
                handler)
    }

    override fun onAppForeground() {
        super.onAppForeground()
        // -1 is passed as the first argument in both the foreground and the background calls.
        mvpPresenter?.switchForegroundState(-1, true)
    }

    override fun onAppBackground() {
        super.onAppBackground()
        // pendingResume is set only when the seat container exists, so onResume restarts capture
        // only in that case.
        if (binding?.microContainer != null) {
            pendingResume = true
            binding?.microContainer?.stopMyCapture()
        }
        // Any earlier background dialog is dismissed before a new one is shown, so at most one is
        // tracked at a time.
        backgroundDialog?.dismiss()
        backgroundDialog = RoomMasterBackgroundDialog()
        showDialogFragment(backgroundDialog)
        mvpPresenter?.switchForegroundState(-1, false)
    }
    
    fun showEmoji() {
        // Emojis are offered only to users on a seat or to the room owner. Everyone else gets a
        // toast.
        if (AvRoomDataManager.get().isOnMic(CoreManager.getCore(IAuthCore::class.java).currentUid) || AvRoomDataManager.get().isRoomOwner) {
            getFaceDialog()?.showRoomLevelFaces = false
            val shown = getFaceDialog()?.takeIf { !it.isShowing && checkActivityValid() }?.tryShow()
            // When tryShow does not return true, the face dialog is cleared. That covers a missing
            // dialog, one already showing, or an invalid activity.
            if (shown != true) {
                faceDialogInstance = null
            }
        } else {
            toast(R.string.speak_must_on_mic_tip)
        }
    }

    override fun onResume() {
        super.onResume()
        // Capture is restarted only when pendingResume is true. Otherwise the flag is only set,
        // which makes the next resume restart capture. The music player state is refreshed on
        // every resume.
        if (pendingResume) {
            binding?.microContainer?.startMyCapture()
        } else {
            pendingResume = true
        }
        binding?.musicPlayerView?.refreshPlayerView()
    }

    /**
     * 房间功能选择处理
     */
    override fun showRoomSettingDialog() {
        val roomFunctionDialog = RoomFunctionDialog(mContext)
        // Function type 5 is fixed here. show() comes first, then initData() fills the list.
        roomFunctionDialog.functionType = 5
        roomFunctionDialog.setFragment(this)
        roomFunctionDialog.show()
        roomFunctionDialog.initData()
    }

    override fun onFunctionSelected(bean: RoomFunctionBean) {
        val functionType: RoomFunctionEnum = bean.getFunctionType()
        // Dispatches on the enum instance with identity checks. Any function not listed is
        // ignored.
        if (bean.getFunctionType() === RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
        } else if (bean.getFunctionType() === RoomFunctionEnum.ROOM_QUIT) {
            LogUtil.i("room_log ---> IM", "exit room -- 用户主动退出房间。")
            // The room model is cleared before the fragment finishes, so nothing is left behind
            // for the next room.
            mvpPresenter?.clearRoomModel()
            finish()
        } else if (RoomFunctionEnum.ROOM_REVERSAL === functionType) {
            // The camera is switched only when the icon is not the closed-reversal icon, and only
            // while the binding exists.
            if (bean.getImgRes() != R.mipmap.icon_room_reversal_close) {
                binding?.let {
                    RtcEngineManager.get().switchCameraFacing()
                }
            }
        } else if (RoomFunctionEnum.ROOM_SOUND === functionType) {
            // The microphone is toggled only with a presenter, but the user's own seat view is
            // refreshed either way.
            if (mvpPresenter != null) {
                BaseRoomDetailPresenter.toggleMicrophone()
            }
            binding?.microContainer?.refreshMyMicroView()
        } else if (RoomFunctionEnum.ROOM_SHARE === functionType) {
            showRoomShareDialog()
        } else if (RoomFunctionEnum.ROOM_PRIVATE_CHAT === functionType) {
            RoomPersonalChatDialog.unset
            RoomPersonalChatDialog.start(mContext)
        } else if (RoomFunctionEnum.ROOM_PLAY_MUSIC === functionType) {
            if (binding?.musicPlayerView != null) {
                // Clearing the flag means the next onResume sets it again instead of restarting
                // capture.
                pendingResume = false
                binding?.musicPlayerView?.startBoxEnterAnimation()
            }
        } else if (RoomFunctionEnum.ROOM_VIDEO === functionType) {
            val roomInfo: RoomInfo? = mvpPresenter?.let { RoomOperationModel.getRoomInfo2() }
            // Media changes only when room info exists and the IM room is connected. videoClose is
            // true when the icon is the closed-video icon.
            if (roomInfo != null && IMNetEaseManager.get().isImRoomConnection) {
                val videoClose = bean.getImgRes() == R.mipmap.ic_room_video_close
                mvpPresenter?.changeMicroMedia(-1, videoClose)
            }
        }
    }

    override fun onRoomLayoutChanged() {
        val mDialogItems = ArrayList<DialogItem>()
        // The options dialog has a single exit item, and the cancel label closes it.
        mDialogItems.add(DialogItem(getString(R.string.exit_the_room), VideoRoomMasterMultiExitListener(this)))
        dialogManager.showItemListDialog(getString(R.string.cancel), mDialogItems)
    }

    // 礼物面板打开时先关闭面板，否则弹出退出房间选项
    override fun isRoomActive(): Boolean {
        // Back is consumed only while the fragment is resumed. An open gift panel is closed first;
        // otherwise the exit options appear. Returning false otherwise leaves the press to the
        // caller.
        if (isResumed) {
            val selector = getGiftPagerSelector()
            if (selector != null && selector.isGiftDialogShowing()) {
                getGiftPagerSelector()?.hideGiftDialog()
            } else {
                onRoomLayoutChanged()
            }
            return true
        }
        return false
    }

    override fun onRoomViewReady() {
        // Builds the cached view for index 1 once the room view is ready, and the result is
        // discarded.
        viewCache.getOrCreate(VideoRoomMasterMultiFieldSupplier(this, 1))
    }

    override fun handleRoomEvent(roomEvent: RoomEvent?) {
        // Events are handled only when both the event and the presenter are non-null.
        // super.handleRoomEvent still runs afterwards, even for a null event.
        if (roomEvent != null && mvpPresenter != null) {
            // 事件码见 RoomEvent
            when (roomEvent.event) {
                6 -> mvpPresenter?.loadMicroApplyFirstPage()
                41 -> mvpPresenter?.loadMicroApplyFirstPage()
                55 -> {
                    val roomMicroApplyInfo = roomEvent.roomMicroApplyInfo
                    // The avatar and click handler are set only when user info is present. The
                    // bottom view state is refreshed in any case.
                    if (roomMicroApplyInfo != null && roomMicroApplyInfo.userInfo != null) {
                        binding?.micContainerView?.setOnClickListener(MultiMasterClickListener(this, 16))
                        binding?.micContainerView?.addMicApplyTips(roomMicroApplyInfo.userInfo.avatar)
                    }
                    onMicroApplyRemoved(roomEvent.roomMicroApplyInfo)
                }
                56 -> {
                    onMicroApplyRemoved(roomEvent.roomMicroApplyInfo)
                }
                57 -> {
                    onMicroApplyRemoved(roomEvent.roomMicroApplyInfo)
                }
                2, 64 -> {
                    // This dialog cannot be cancelled, and its button callback receives the event.
                    // Code 68 shows a cancellable dialog with no callback.
                    EasyAlertDialogHelper.showOneButtonDiolag(context, null,
                            roomEvent.reason_msg, getString(R.string.confirm), false,
                            MasterFinishedClickHandler(4, this, roomEvent))
                }
                68 -> {
                    EasyAlertDialogHelper.showOneButtonDiolag(context, null,
                            roomEvent.reason_msg, getString(R.string.confirm), true, null)
                }
                67 -> {
                    val roomUid = roomEvent.roomId
                    val clientType = roomEvent.clientType
                    val roomInfo = mvpPresenter?.let { RoomOperationModel.getRoomInfo2() }
                    // The room is left only when the event's room id matches the current room and
                    // clientType equals 1.
                    if (roomInfo != null && roomUid!!.toLong() == roomInfo.roomId) {
                        if (clientType != null && clientType.toLong() == 1L) {
                            LogUtil.i(TAG, "exit room -- CODE_FORCE_ON_LIVE clientType : $clientType")
                            mvpPresenter?.clearRoomModel()
                            finish()
                        }
                    }
                }
            }
        }
        super.handleRoomEvent(roomEvent)
    }
}
