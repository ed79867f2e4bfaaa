/*
 * Drives the host side of a video live room: it hands room widgets to its base class, reacts to
 * function-menu picks, room events and app background or foreground changes, and opens the
 * matching dialogs. Fixed widgets come straight from the view binding, while many others are
 * created on demand through a FragmentViewCache, each keyed by an index passed to
 * VideoRoomMasterFieldSupplier. PK flow is delegated to a PkDialogPresenter built on this
 * fragment, and room data goes through mvpPresenter and AvRoomDataManager. The binding exists only
 * between onCreateView and onDestroyView, so every binding-based accessor returns null outside
 * that window.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.garnozo.mobile.R
import com.garnozo.mobile.room.audio.widget.MusicPlayerView
import com.garnozo.mobile.room.avroom.dialog.RoomMasterBackgroundDialog
import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikDetailDialog
import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikPrepareDialog
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView
import com.garnozo.mobile.room.avroom.widget.dialog.LiveRoomFaceUnityDialog
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionDialog
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.micro.BaseMicroItemView
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.garnozo.mobile.room.avroom.widget.pk.PkConnectWaitView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.avroom.widget.room.RoomTicketsDetailView
import com.garnozo.mobile.room.dialog.pk.PkMatchingDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.garnozo.mobile.ui.widget.dialog.MicroApplyListDialog
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo
import com.pelridor.xchat_core.room.bean.RoomTicketInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.GiftHallEntryBinding
import app.binding.VideoMasterRoomDetailBinding
import app.dialog.DialogItem
import java.lang.ref.WeakReference
import java.util.ArrayList
import mvp.PresenterBinding
import app.room.pk.PkDialogPresenter
import prefs.SpUtils
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import cache.FragmentViewCache

/**
 * Hilt injects into this fragment, and PresenterBinding names VideoRoomDetailPresenter as the
 * presenter type that mvpPresenter is typed against.
 */
@AndroidEntryPoint
@PresenterBinding(VideoRoomDetailPresenter::class)
class VideoRoomMasterDetailFragment : Hilt_VideoRoomMasterDetailFragment(), IVideoRoomMasterView {
    /**
     * Set true when the app goes to the background, and also on any onResume that finds it false.
     * onResume restarts local capture only when it is true. Opening the music player sets it false
     * again.
     */
    var isCapturePaused = false
    /**
     * Holds the dialog shown while the app is in the background, so that the next background event
     * can dismiss it before showing a new one.
     */
    var backgroundDialog: RoomMasterBackgroundDialog? = null
    /**
     * Assigned in onCreateView and cleared in onDestroyView, which is why every access uses a safe
     * call.
     */
    @JvmField
    var binding: VideoMasterRoomDetailBinding? = null
    /**
     * Built on first use with this fragment, so PK state handling starts only when a PK-related
     * callback or event first touches it.
     */
    val roomController: PkDialogPresenter by lazy { PkDialogPresenter(this) }
    /**
     * Created with 20. Every lazy getter below passes an index from 0 to 20 to obtain. The views
     * map holds WeakReferences keyed by inflated ids, so a lookup can return null once a view is
     * collected.
     */
    private val viewCache = FragmentViewCache(20)
    override fun getGiftLazyView(): GiftLazyView? {
        // Each call goes through the cache with a new supplier for index 6 rather than keeping a
        // field; the other index-based getters follow the same pattern.
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 6)) as GiftLazyView?
    }

    override fun getValnoToFloatView(): ValnoToFloatView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 2)) as ValnoToFloatView?
    }

    override fun getLuckyPoundView(): LuckyPoundView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 3)) as LuckyPoundView?
    }

    override fun getActionImageView(): AppCompatImageView? {
        return binding?.ivClose
    }

    override fun getPkPageDetailView(): PkPageDetailView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 17)) as PkPageDetailView?
    }

    override fun getBannerQueueView(): FullBannerQueueView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 11)) as FullBannerQueueView?
    }


    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 9)) as FullScreenAnimWrapper?
    }


    override fun getRightEnterLeftOutAnimLayout(): RightEnterLeftOutAnimLayout? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 13)) as RightEnterLeftOutAnimLayout?
    }

    override fun getLiveEventsFloatView(): LiveEventsFloatView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 7)) as LiveEventsFloatView?
    }

    override fun getGiftPagerSelector(): GiftPagerSelector? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 19)) as GiftPagerSelector?
    }

    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        // The open-game callback is set again on every call, using MasterDetailCallback with the
        // argument 0.
        return (viewCache.obtain(VideoRoomMasterFieldSupplier(this, 14)) as ScreenGameNoticeView?)?.apply {
            openGameCallback = MasterDetailCallback(this@VideoRoomMasterDetailFragment, 0)
        }
    }

    /**
     * Dispatches on functionType; any type not matched below is ignored.
     */
    override fun onFunctionSelected(functionBean: RoomFunctionBean) {
        if (functionBean.functionType == RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_QUIT) {
            LogUtil.i("room_log ---> IM", "exit room -- 用户主动退出房间。")
            // The presenter's room model is cleared before finish, so leaving by this menu item
            // does not go through the exit dialog.
            mvpPresenter?.clearRoomModel()
            finish()
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_REVERSAL) {
            binding?.run {
                // The camera switch is issued only while the binding exists, even though it never
                // reads the binding.
                RtcEngineManager.get().switchCameraFacing()
            }
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_SOUND) {
            BaseRoomDetailPresenter.toggleMicrophone()
        } else if (RoomFunctionEnum.ROOM_SHARE == functionBean.functionType) {
            showRoomShareDialog()
        } else if (RoomFunctionEnum.ROOM_PRIVATE_CHAT == functionBean.functionType) {
            RoomPersonalChatDialog.start(mContext)
        } else if (RoomFunctionEnum.ROOM_TICKET == functionBean.functionType) {
            mvpPresenter?.run {
                // The ticket item needs both a presenter and a room info; if either is null,
                // nothing happens.
                getRoomInfo2()?.run {
                    // Tickets are refused while a PK connection is waiting or a PK has already
                    // started; either condition alone is enough.
                    if (getPkConnectWaitView()?.isWaiting == true
                    ||
                    AvRoomDataManager.get().isStaredPkState
                    ) {
                        toast(getString(R.string.current_in_pk_during_can_not_open_ticket))
                }
                else {
                        // A room that is already a fee room gets the detail dialog, and any other
                        // room gets the prepare dialog; both report back through the same callback
                        // type.
                        if(isOpenFeeRoom) {
                            CaltaVikDetailDialog().run {
                                videoRoomHolder = VideoRoomMasterCaltaVikCallback(this@VideoRoomMasterDetailFragment)
                                showDialogFragment(this)
                            }
                        }else{
                            CaltaVikPrepareDialog().run {
                                videoFragment = VideoRoomMasterCaltaVikCallback(this@VideoRoomMasterDetailFragment)
                                showDialogFragment(this)
                            }
                        }
                    }
                }

            }

        } else if (RoomFunctionEnum.ROOM_PLAY_MUSIC == functionBean.functionType) {
            (viewCache.obtain(VideoRoomMasterFieldSupplier(this, 8)) as MusicPlayerView?)?.run {
                // Clearing the flag means the next onResume only sets it true again and does not
                // restart capture.
                isCapturePaused = false
                (viewCache.obtain(VideoRoomMasterFieldSupplier(this@VideoRoomMasterDetailFragment, 8)) as MusicPlayerView?)?.startBoxEnterAnimation()
            }
        } else if (RoomFunctionEnum.ROOM_BEAUTY == functionBean.functionType) {
            showDialogFragment(LiveRoomFaceUnityDialog())
        }

    }

    /**
     * The order is: stop local capture, replace the background dialog, then tell the presenter.
     * onAppForeground reverses only the presenter step.
     */
    override fun onAppBackground() {
        super.onAppBackground()
        binding?.run {
            microContainer?.run {
                // Marked before the loop so that onResume restarts capture even if no owner seat
                // is found.
                isCapturePaused = true
                // Stop the local capture if the owner's seat (position -1) is on the micro list
                var i = 0
                // stopCapture runs once for every item at position -1, so two matching items would
                // stop capture twice.
                while (i < ownerMicroViews.size()) {
                    val item = ownerMicroViews.valueAt(i)
                    if (item != null && item.micPosition == -1) {
                        SurfaceSource.stopCapture()
                        LogUtil.d("VideoMicroView", "stopCapture")
                    }
                    i++
                }
            }
        }
        // Any earlier background dialog is dismissed first, so at most one instance is referenced
        // at a time.
        backgroundDialog?.run {
            dismiss()
            backgroundDialog = null
        }
        RoomMasterBackgroundDialog().also {
            backgroundDialog = it
            showDialogFragment(it)
        }
        mvpPresenter?.run {
            // Uses the same -1 argument as onAppForeground; only the boolean differs between going
            // to the background (false) and coming back (true).
            switchForegroundState(-1, false)
        }

    }

    override fun onAppForeground() {
        super.onAppForeground()
        mvpPresenter?.run {
            switchForegroundState(-1, true)
        }
    }

    override fun getReceiveSumView(): DrawableTextView? {
        return binding?.tvContributeNum
    }

    override fun getRoomBannerViewPager(): RoomBannerViewPager? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 4)) as RoomBannerViewPager?
    }

    /**
     * While a PK connection is waiting, only a toast appears; otherwise the micro apply list
     * opens.
     */
    override fun onRoomReset() {
        if (getPkConnectWaitView()?.isWaiting == true) {
            toast(getString(R.string.current_in_pk_during_can_not_open_link))
            return
        }
        showDialogFragment(MicroApplyListDialog())
    }

    override fun getGiftHallBinding(): GiftHallEntryBinding? {
        return binding?.giftHallEntry?.binding
    }

    override fun getHourRankView(): HourRankView? {
        return binding?.tvHour
    }

    override fun getBottomView(): BaseBottomView? {
        return binding?.bottomView
    }

    override fun getMicroUserInfoView(): MicroUserInfoView? {
        return binding?.micInfoView
    }

    override fun showExitDialog() {
        val actions = ArrayList<DialogItem>()
        // The action list holds one entry, the exit action; the cancel label is passed separately
        // to the action dialog.
        actions.add(DialogItem(getString(R.string.exit_the_room), VideoRoomMasterExitListener(this)))
        dialogManager.showActionDialog(getString(R.string.cancel), actions)
    }

    /** The action image's tap (VideoRoomClickListener 0): the host's exit menu, as back does. */
    override fun onRoomLayoutChanged() = showExitDialog()

    override fun getMessageView(): MessageView? {
        return binding?.messageView
    }

    override fun getMicQueueView(): BaseMicroItemView? {
        return binding?.microContainer
    }

    /**
     * Returns false only when the fragment is not resumed. Otherwise it always consumes the
     * request: it closes an open gift panel first, and only if no panel is showing does it ask
     * about exiting.
     */
    override fun isRoomActive(): Boolean {
        if (!isResumed) {
            return false
        }
        // Close the gift panel first if it has been inflated and is showing
        val selectorStub = binding?.viewStubGiftPagerSelector
        // Reads the gift selector from the cache's view map by the stub's inflated id, so an
        // uninflated or collected selector yields null and does not force inflation the way
        // getGiftPagerSelector would.
        val view: View? = if (selectorStub != null) {
            (viewCache.views[selectorStub.inflatedId] as WeakReference<*>?)?.get() as View?
        } else {
            null
        }
        val selector = view as GiftPagerSelector?
        if (selector != null) {
            val showingSelector = if (selector.isGiftDialogShowing()) selector else null
            if (showingSelector != null) {
                showingSelector.hideGiftDialog()
                return true
            }
        }
        showExitDialog()
        return true
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_video_master_room_detail
    }

    override fun getComingMsgView(): ComingMsgView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 0)) as ComingMsgView?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated by the base class; the binding is attached only when a view is
        // returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            binding = VideoMasterRoomDetailBinding.bind(view)
        }
        return view
    }

    override fun initiate() {
        super.initiate()
        // Placeholder text stays in place until onRoomEnter starts the chronometer.
        binding?.chronometer?.text = getString(R.string.video_master_startup_live_time)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; the adapter
        // wraps MasterDetailCallback with the argument 1 and the adapter argument 2.
        AvRoomDataManager.get().isLiveActivityLiveData.observe(viewLifecycleOwner, MasterDetailObserverAdapter(MasterDetailCallback(this, 1), 2))
    }

    /**
     * The constraint work on space_top runs only while the binding and its rootContainer exist.
     */
    override fun initViews() {
        binding?.run {
            rootContainer?.run {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.setMargin(R.id.space_top, ConstraintSet.TOP, ScreenUtils.statusBarHeight(mContext))
                constraintSet.applyTo(this)
            }
        }
    }

    override fun onRoomViewReady() {
        // The returned view is discarded; the call exists so that the index 1 widget is created
        // once the room view is ready.
        viewCache.obtain(VideoRoomMasterFieldSupplier(this, 1))
    }

    override fun showTicketInfo(ticketInfo: RoomTicketInfo?) {
        // A null ticket info leaves the tickets view untouched.
        if (ticketInfo == null) {
            return
        }
        getTicketsDetailView()?.run {
            // The fee flag falls back to false when the presenter or room info is missing. For
            // example, with no presenter, showTotal(totalCount, false) is called.
            showTotal(ticketInfo.totalCount, mvpPresenter?.let {
                it.getRoomInfo2()?.let {
                    it.isOpenFeeRoom
                }
            } ?:false)
        }
    }

    override fun onMessageLayoutReady() {
    }

    /**
     * Public because it is also used from event handling and listener setup; it returns the index
     * 20 widget.
     */
    fun getTicketsDetailView(): RoomTicketsDetailView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 20)) as RoomTicketsDetailView?
    }

    /**
     * Calling these getters here also creates the tickets, PK wait and PK page views through the
     * cache, so they exist once listeners are set.
     */
    override fun onSetListener() {
        super.onSetListener()
        getTicketsDetailView()?.setOnClickListener(VideoRoomMasterClickListener(this, 1))
        getPkConnectWaitView()?.onConnectStateChangedListener = roomController.connectStateListener
        binding?.microContainer?.setOnVideoSwitchRenderModeListener(renderModeListener)
        getPkPageDetailView()?.setOnMicroStateChangedListener(microStateListener)

    }

    /**
     * Both listeners are created with the fragment instance and reused on every onSetListener
     * call.
     */
    private val renderModeListener = RenderModeSwitchListener(this)


    /**
     * The same callback class also serves the paid-live dialogs in onFunctionSelected.
     */
    private val microStateListener = VideoRoomMasterCaltaVikCallback(this)


    /**
     * The dialog is bound to this fragment before it is shown, and its data loads after show; the
     * function type is set to 4 first.
     */
    override fun showRoomSettingDialog() {
        RoomFunctionDialog(mContext).run {
            functionType = 4
            setFragment(this@VideoRoomMasterDetailFragment)
            show()
            initData()
        }

    }

    override fun onRoomEntered() {
        roomController.onRoomEntered()
    }

    override fun refreshPkView() {
        super.refreshPkView()
    }

    /**
     * Ticket info loads only for fee rooms. The receive sum is refreshed from the entered room's
     * data, and the pending mic applies (the host's room data, answered by onMicroApplyReceived)
     * load after the timer starts.
     */
    override fun onRoomEnter(data: RoomInfo?, isLinkMic: Boolean) {
        super.onRoomEnter(data, isLinkMic)
        val roomInfo = mvpPresenter?.getRoomInfo2()
        if (roomInfo != null && roomInfo.isOpenFeeRoom) {
            mvpPresenter?.loadRoomTickets(roomInfo)
        }
        updateReceiveSum(data)
        val text = TimeUtils.secondToTimes(0)
        binding?.chronometer?.text = text
        // The base is taken from the same elapsedRealtime clock the chronometer counts against, so
        // the shown time runs from zero at room entry.
        binding?.chronometer?.base = SystemClock.elapsedRealtime()
        binding?.chronometer?.onChronometerTickListener = ElapsedTimeTickListener(0)
        binding?.chronometer?.start()
        mvpPresenter?.loadMicroApplyInfo()
    }

    override fun onRoomDisconnected() {
        roomController
    }

    override fun onRoomReconnected() {
        roomController
    }

    override fun handleRoomEvent(event: RoomEvent?) {
        // Events are handled here only when both the event and the presenter are non-null, but
        // super.handleRoomEvent is always called afterwards, null included.
        if (event != null && mvpPresenter != null) {
            when (event.event) {
                2, 64 -> {
                    // Events 2 and 64 show a non-cancelable one-button dialog with the server's
                    // reason message, and the confirm click goes to MasterFinishedClickHandler with the argument
                    // 3.
                    EasyAlertDialogHelper.showOneButtonDiolag(context, null, event.reason_msg, getString(R.string.confirm), false, MasterFinishedClickHandler(3, this, event))
                }
                6, 41 -> {
                    mvpPresenter?.loadMicroApplyInfo()
                    refreshPkView()
                }
                // After the PK views are redrawn, a PK that has already started closes the pending PK
                // dialogs and the wait view is reset with 0.
                9, 109 -> {
                    refreshPkView()
                    if(AvRoomDataManager.get().isStaredPkState) {
                        roomController.dismissPkDialogs()
                        getPkConnectWaitView()?.setupPkConnectWaitView(0)
                    }
                }
                124 -> {
                    // 用户切换到后台两分钟超时
                    LogUtil.i("room_log ---> IM", "exit room --SOLO_ROOM_SWITCH_BACKGROUND_TIMEOUT -- 用户切换到后台超过两分钟导致的退房处理。")
                    // Unlike ROOM_QUIT, this path uses finishRoomView and does not clear the room
                    // model here.
                    finishRoomView()
                }
                91 -> {
                    val roomInfo = mvpPresenter?.getRoomInfo2()
                    // Both the gift and the room info must be found before the fee status changes;
                    // the ticket count then restarts at 0 with the new fee flag.
                    val giftInfo = CoreManager.getCore(IGiftCore::class.java).findGiftInfoById(event.giftId)
                    if (giftInfo != null && roomInfo != null) {
                        roomInfo.enterRoomGift = giftInfo
                        roomInfo.feeRoomStatus = event.status
                        val ticketsDetailView = getTicketsDetailView()
                        ticketsDetailView?.showTotal(0, roomInfo.isOpenFeeRoom)
                    }
                }
                92 -> {
                    val view = getTicketsDetailView()
                    if (view != null) {
                        val feeRoomReceiveSum = event.feeRoomReceiveSum
                        // The fee flag counts as true only when a room info exists and it is a fee
                        // room.
                        view.showTotal(feeRoomReceiveSum, mvpPresenter?.getRoomInfo2()?.isOpenFeeRoom == true)
                    }
                }
                118 -> {
                    roomController.showInvitedInfo(event)
                }
                119 -> {
                    roomController.showInviteRejected(event.homeRoom)
                }
                55 -> {
                    val roomMicroApplyInfo = event.roomMicroApplyInfo
                    if (roomMicroApplyInfo != null && roomMicroApplyInfo.userInfo != null) {
                        // The avatar click is wired only when the apply carries user info, but the
                        // apply state below is updated either way.
                        binding?.micContainerView?.setOnClickListener(VideoRoomMasterClickListener(this, 0))
                        binding?.micContainerView?.addMicApplyTips(roomMicroApplyInfo.userInfo.avatar)
                    }
                    onMicroApplyReceived(event.roomMicroApplyInfo)
                }
                56, 57 -> {
                    onMicroApplyReceived(event.roomMicroApplyInfo)
                }
                66 -> {
                    val renderBundle = event.renderBundle
                    // Both keys default to 1, so a bundle missing either key never passes the 2
                    // and 2 check below.
                    val frameType = renderBundle.getInt("KEY_FRAME_TYPE", 1)
                    val renderResource = renderBundle.getInt("KEY_RENDER_RESOURCE", 1)
                    if (frameType == 2 && renderResource == 2) {
                        val uid = renderBundle.getLong("KEY_UID", 0L)
                        val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)
                        // Matches the member at mic position 1 by comparing its account string
                        // with the uid text. For example, uid 123 matches only account "123"; a
                        // missing uid defaults to 0.
                        if (queueInfo?.mChatRoomMember != null && queueInfo.mChatRoomMember.account == uid.toString()) {
                            mvpPresenter?.onLinkMicroFrameRendered()
                        }
                    }
                }
                67 -> {
                    val roomId = event.roomId
                    val clientType = event.clientType
                    val roomInfo = mvpPresenter?.getRoomInfo2()
                    if (roomInfo != null) {
                        // Exits only when the roomId text parses to this room's id and the
                        // clientType text parses to 1; text that does not parse becomes null and
                        // never matches.
                        if(roomId!!.toLongOrNull() == roomInfo.roomId) {
                            if(clientType!!.toIntOrNull() == 1) {
                                LogUtil.i("room_log ---> IM", "exit room -- CODE_FORCE_ON_LIVE clientType : $clientType")
                                mvpPresenter?.clearRoomModel()
                                finish()
                            }
                        }
                    }
                }
                68 -> {
                    // Event 68 shows a cancelable dialog with no click handler, unlike events 2
                    // and 64.
                    EasyAlertDialogHelper.showOneButtonDiolag(context, null, event.reason_msg, getString(R.string.confirm), true, null)
                }
            }
        }

        super.handleRoomEvent(event)
    }

    override fun onMicroApplyReceived(roomMicroApplyInfo: RoomMicroApplyInfo?) {
        // Null input leaves the bottom view unchanged.
        if (roomMicroApplyInfo == null) {
            return
        }
        binding?.let {
            // used is true only when a presenter exists and the stored flag is true, and the first
            // argument is its inverse. The second argument is true for any total above zero; for
            // example, a total of 0 gives false.
            val used = mvpPresenter != null && SpUtils.getValue(false, "room_is_lian_micro_used")
            it.bottomView.updateMicroApplyState(!used, roomMicroApplyInfo.total > 0, handler)
        }
    }


    override fun getOnlineMembersView(): OnlineMembersView? {
        return binding?.onlineView
    }

    /**
     * PK cleanup runs before super: the prepared-start dialog is detached from its host,
     * dismissed and forgotten, and the pending PK timeout is removed from the shared delay handler
     * so it does not run after the view is gone.
     */
    override fun onDestroyView() {
        val controller = roomController
        controller.preparedStartDialog?.run {
            pkHost = null
            dismiss()
            controller.preparedStartDialog = null
        }
        refreshPkView()
        val timeoutRunnable = roomController.inviteTimeoutTask
        AvRoomDataManager.get().delayHandler.removeCallbacks(timeoutRunnable)
        super.onDestroyView()
        // The cache is cleared after super, and only then is the binding dropped, so accessors
        // return null from here on.
        viewCache.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Capture restarts only after a background pause; on any other resume the flag is just
        // set, so a later resume will restart capture.
        if (isCapturePaused) {
            binding?.run {
                microContainer?.run {
                    // Restart the local capture if the owner's seat (position -1) is on the micro list
                    var i = 0
                    while (i < ownerMicroViews.size()) {
                        val item = ownerMicroViews.valueAt(i)
                        if (item != null && item.micPosition == -1) {
                            SurfaceSource.startCapture()
                            LogUtil.d("VideoMicroView", "startCapture")
                        }
                        i++
                    }
                }
            }
        } else {
            isCapturePaused = true
        }

        val musicPlayerStub = binding?.viewStubMusicPlayer
        var musicView: View? = null
        if (musicPlayerStub != null) {
            // The music view is looked up without inflating it, so play state refreshes only if
            // the player was already created.
            val inflatedView = (viewCache.views[musicPlayerStub.inflatedId] as WeakReference<*>?)?.get() as View?
            if (inflatedView != null) {
                musicView = inflatedView
            }
        }
        (musicView as MusicPlayerView?)?.refreshPlayerView()
        // Indices 15 to 18 are obtained only to make sure those widgets exist after each resume;
        // the results are not used.
        viewCache.obtain(VideoRoomMasterFieldSupplier(this, 15))
        viewCache.obtain(VideoRoomMasterFieldSupplier(this, 16))
        viewCache.obtain(VideoRoomMasterFieldSupplier(this, 17))
        viewCache.obtain(VideoRoomMasterFieldSupplier(this, 18))
    }

    override fun getPkConnectWaitView(): PkConnectWaitView? {
        return viewCache.obtain(VideoRoomMasterFieldSupplier(this, 5)) as PkConnectWaitView?
    }


    /**
     * Gates starting a PK: an active link mic or ticket mode blocks it with a toast. A waiting
     * connection only shows a toast. Otherwise an already started PK opens matching, a pending
     * invite starts the PK, and anything else opens the setup dialog.
     */
    override fun onRoomLeave() {
        val isLianMic = AvRoomDataManager.get().isInLianMicro
        if (isLianMic) {
            toast(getString(R.string.current_in_link_during_can_not_open_pk))
        }
        if (isLianMic) {
            return
        }

        val isTickTing = AvRoomDataManager.get().isRoomTicketMode
        if (isTickTing) {
            toast(getString(R.string.current_in_ticket_during_can_not_open_pk))
        }
        if (isTickTing) {
            return
        }
        var isPkWaiting = false
        // let passes a possibly null view, so the flag stays false when the wait view cannot be
        // created.
        getPkConnectWaitView().let {
            it?.run {
                isPkWaiting = isWaiting
            }
        }
        if (isPkWaiting) {
            toast(getString(R.string.pk_wait))
        }
        if (!isPkWaiting) {
            //是pk状态
            if (AvRoomDataManager.get().isStaredPkState) {
                //直接走pk流程
                PkMatchingDialog().run {
                    pkHost = roomController.invitedInfoListener
                    showDialogFragment(this)
                }
                return
            }
            //有pk邀请
            AvRoomDataManager.get().staredPkInviteInfo?.run {
                //进入pk流程
                roomController.showInviteWait(this as? HomeRoom)
                return
            }

            //进入PK设置界面
            roomController.run {
                val dialog = PkPreparedStartDialog()
                // The dialog is stored on the controller so that onDestroyView can detach its
                // host and dismiss it.
                preparedStartDialog = dialog
                dialog.pkHost = invitedInfoListener
                showDialogFragment(dialog)
            }

        }

    }

    /**
     * Room selection is passed straight to the PK controller without checks here.
     */
    override fun onHomeRoomSelected(bean: HomeRoom?) {
        roomController.onHomeRoomSelected(bean)
    }
}
