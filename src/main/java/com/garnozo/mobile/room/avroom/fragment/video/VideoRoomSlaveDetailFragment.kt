/*
 * Runs the viewer-side video room screen: it binds the layout, hands its child views to the base
 * room fragment through getter overrides, and reacts to presenter callbacks and room events. Views
 * from the layout come straight from the binding, while several overlay views are built on first
 * request and kept in a view cache. Paid rooms cover the video, mute remote audio through
 * RtcEngineManager and show a gift dialog whose result goes back to the presenter;
 * onPaidRoomUnlocked undoes the cover and the mute. Link-mic status dialogs are tracked one at a
 * time in currentDialog, which onRoomRefresh dismisses.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import com.pelridor.xchat_core.game.GameConfigBean
import app.listeners.ActionListener
import app.ui.DialogManager
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.FragmentVideoSlaveRoomDetailsBinding
import app.binding.GiftHallEntryBinding
import app.listeners.UserActionHelper
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseDialogFragment
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import com.garnozo.mobile.room.avroom.dialog.paid.SendFeeRoomGiftDialog
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionDialog
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.micro.BaseMicroItemView
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.dialog.LianMicroApplyDialog
import com.garnozo.mobile.room.dialog.LianMicroCloseDialog
import com.garnozo.mobile.room.dialog.LianMicroWaitDialog
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.screen.ConstraintRootView
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.IRoomCoreClient
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.dialog.DialogItem
import cache.FragmentViewCache
import clearscreen.FloatViewLayoutManager
import mvp.PresenterBinding
import java.util.ArrayList

/**
 * Ties VideoRoomDetailPresenter to this fragment; getMvpPresenter() is nullable, so every
 * presenter call below goes through a safe call and silently does nothing when it is null.
 */
@PresenterBinding(VideoRoomDetailPresenter::class)
class VideoRoomSlaveDetailFragment : Hilt_VideoRoomSlaveDetailFragment() {

    /**
     * Holds overlay views that are not in the layout and are created on demand by the getters
     * below, each of which casts the cached View back to its own type; it is cleared in
     * onDestroyView, so the next view lifecycle builds new instances.
     */
    private val viewCache = FragmentViewCache(20)
    /**
     * Assigned in onCreateView and set to null as the last step of onDestroyView; outside that
     * window every view getter returns null.
     */
    @JvmField
    var binding: FragmentVideoSlaveRoomDetailsBinding? = null

    /**
     * Holds 8 dp converted to pixels for the current display, computed in initiate.
     */
    var spaceTopPx = 0
    /**
     * Restored from the saved bundle under "ROOM_COVER" in onInitArguments; stays null on a first
     * creation and is passed on as is by showRoomCoverLoading.
     */
    private var roomCover: String? = null
    /**
     * Created in initiate with the root constraint view, then released and set to null in
     * onDestroyView.
     */
    private var screenLayoutManager: FloatViewLayoutManager? = null
    var screenWidth = 0
    /**
     * The single link-mic status dialog on screen; onLianMicroStatusChanged replaces it and
     * onRoomRefresh dismisses and clears it.
     */
    @JvmField
    var currentDialog: androidx.fragment.app.DialogFragment? = null

    /**
     * Calls the getter only for its side effect, so the full-screen animation wrapper is created
     * and cached as soon as the room view is ready.
     */
    override fun onRoomViewReady() {
        getFullScreenAnimWrapper()
    }

    override fun initiate() {
        super.initiate()
        spaceTopPx = ScreenUtils.dpToPx(mContext, 8f)
        screenWidth = resources.displayMetrics.widthPixels
        // The cast expects clearSideView to be a ConstraintRootView or null; when it is null,
        // setClearSide(1) is skipped.
        screenLayoutManager = FloatViewLayoutManager(
            mContext,
            binding?.constraintRootView
        )
        screenLayoutManager?.clearRootView?.setClearSide(1)
        // Registers all float views in one call; entries can be null when the binding or a cached
        // view is missing, and they are passed through unchanged.
        screenLayoutManager?.let { layoutManager ->
            listOf(
                getBottomView(),
                getMicroUserInfoView(),
                getOnlineMembersView(),
                getReceiveSumView(),
                binding?.giftHallEntryView,
                getRoomBannerViewPager(),
                getMessageView(),
                getHourRankView(),
                binding?.clearScreenView,
                binding?.missionIcon,
                getLuckyPoundView(),
                binding?.ludoGameView?.getLudoGameFloatView(),
                getLiveEventsFloatView()
            ).let {
                layoutManager.addViews(
                    *it.toTypedArray()
                )
            }
        }
        // Given as a lambda, so the notice view is only created through the cache when the layout
        // manager asks for it.
        screenLayoutManager?.screenGameNoticeCallback = { getScreenGameNoticeView() }
        screenLayoutManager?.callback = VideoRoomSlaveListener(this)
    }

    override fun initViews() {
        // Clones the root's current constraints, sets the space_top margin to the status bar
        // height, and applies the set back; without applyTo the edited ConstraintSet would never
        // reach the layout.
        val constraintSet = ConstraintSet()
        binding?.let { mBinding ->
            mBinding.constraintRootView?.let {
                constraintSet.clone(it)
                constraintSet.setMargin(
                    R.id.space_top,
                    ConstraintSet.TOP,
                    ScreenUtils.statusBarHeight(mContext)
                )
                constraintSet.applyTo(it)
            }
        }
    }

    /**
     * These overrides give the base fragment the views from the binding; each one returns null
     * once the binding has been released.
     */
    override fun getActionImageView(): AppCompatImageView? {
        return binding?.closeButton
    }

    override fun getBottomView(): BaseBottomView? {
        return binding?.bottomView
    }

    override fun getComingMsgView(): ComingMsgView? {
        return binding?.comingMsgView
    }

    override fun getGiftLazyView(): GiftLazyView? {
        return binding?.giftView
    }

    override fun getMicQueueView(): BaseMicroItemView? {
        return binding?.microContainer
    }

    override fun getMicroUserInfoView(): MicroUserInfoView? {
        return binding?.microUserInfoView
    }

    override fun getOnlineMembersView(): OnlineMembersView? {
        return binding?.onlineMembersView
    }

    override fun getPkPageDetailView(): PkPageDetailView? {
        return binding?.pkPageInfoView
    }

    override fun getGiftHallBinding(): GiftHallEntryBinding? {
        return binding?.giftHallEntryView?.binding
    }

    override fun getHourRankView(): HourRankView? {
        return binding?.hourRankView
    }

    /**
     * Inflated from the binding's gift selector stub on the first call (VideoRoomSlaveFieldSupplier
     * 0); later calls get the cached instance back.
     */
    override fun getGiftPagerSelector(): GiftPagerSelector? {
        return viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 0)) as GiftPagerSelector?
    }

    override fun getMessageView(): MessageView? {
        return binding?.messageView
    }

    override fun getReceiveSumView(): DrawableTextView? {
        return binding?.contributeNumView
    }

    override fun getValnoToFloatView(): ValnoToFloatView? {
        return binding?.valnoToView
    }

    override fun getRoomBannerViewPager(): RoomBannerViewPager? {
        return binding?.roomBannerPager
    }

    override fun getLuckyPoundView(): LuckyPoundView? {
        return binding?.luckyPoundView
    }

    /**
     * Hears the owner tile's render-mode switches (cover loading) and render failures (the room
     * closes): VideoRoomSlaveListener's onStart/onFinish. It is set on microContainer in
     * onSetListener and detached and set to null in onDestroyView.
     */
    private var renderModeListener: ActionListener? = VideoRoomSlaveListener(this)

    override fun getRightEnterLeftOutAnimLayout(): RightEnterLeftOutAnimLayout? {
        return viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 3)) as RightEnterLeftOutAnimLayout?
    }

    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        return viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 1)) as FullScreenAnimWrapper?
    }

    override fun getBannerQueueView(): FullBannerQueueView? {
        return viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 2)) as FullBannerQueueView?
    }

    override fun getLiveEventsFloatView(): LiveEventsFloatView? {
        return viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 5)) as LiveEventsFloatView?
    }

    /**
     * The open-game callback is reassigned on every call, including when the view comes from the
     * cache, so it always reaches this fragment's presenter.
     */
    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        return (viewCache.getOrCreate(VideoRoomSlaveFieldSupplier(this, 4)) as ScreenGameNoticeView?)?.apply {
            openGameCallback = object : (Any?) -> Unit {
                override fun invoke(p1: Any?) = handleGameClick(p1 as GameConfigBean)
            }
        }
    }

    /**
     * Covers the video and mutes remote audio before the gift dialog opens. The dialog answers
     * through a VideoRoomSlaveListener: a chosen gift is sent to the room owner, a cancel leaves
     * the room.
     */
    override fun onGiftSent(giftNum: Long, giftInfo: GiftInfo) {
        binding?.loadTransitionView?.updateAvatarPaid(getFragMentContext(), true)
        RtcEngineManager.get().setRemoteMute(true)
        SendFeeRoomGiftDialog().apply {
            // The dialog receives the gift's id, image URL and gold price under these three keys.
            arguments = Bundle().apply {
                putInt("GIFT_ID", giftInfo.giftId)
                putString("GIFT_URL", giftInfo.giftUrl)
                putInt("GIFT_PRICE", giftInfo.goldPrice)
            }
            giftHandler = VideoRoomSlaveListener(this@VideoRoomSlaveDetailFragment)
        }.also { showDialogFragment(it) }
    }

    /**
     * Undoes both steps of the paid-room gate: the cover is hidden (false) and remote audio is
     * unmuted.
     */
    fun onPaidRoomUnlocked() {
        binding?.loadTransitionView?.updateAvatarPaid(getFragMentContext(), false)
        RtcEngineManager.get().setRemoteMute(false)
    }

    /** The ticket gift was sent (the presenter's sendGift success): the room opens. */
    override fun onLuckyPoolClosed() = onPaidRoomUnlocked()

    override fun onRoomInfoUpdated(roomInfo: RoomInfo, isReconnect: Boolean) {
        super.onRoomInfoUpdated(roomInfo, isReconnect)
        val info = getMvpPresenter()?.getRoomInfo2()
        val presenter = getMvpPresenter()
        // The ticket gate applies only when the presenter is missing or the user is not isOuterTube,
        // and the room needs the enter-room gift (isOpenFeeRoom). It uses the same cover, mute and dialog steps
        // as onGiftSent, but builds the dialog from the room's enterRoomGift.
        if ((presenter == null || presenter.currentUserInfo?.isOuterTube != true) && info != null && info.isOpenFeeRoom) {
            binding?.loadTransitionView?.updateAvatarPaid(getFragMentContext(), true)
            RtcEngineManager.get().setRemoteMute(true)
            val enterRoomGift = info.enterRoomGift
            SendFeeRoomGiftDialog().apply {
                arguments = Bundle().apply {
                    putInt("GIFT_ID", enterRoomGift.giftId)
                    putString("GIFT_URL", enterRoomGift.giftUrl)
                    putInt("GIFT_PRICE", enterRoomGift.goldPrice)
                }
                giftHandler = VideoRoomSlaveListener(this@VideoRoomSlaveDetailFragment)
            }.also { showDialogFragment(it) }
        }
        // Resets the clear-screen state on every update. Room views and the link-mic bottom view
        // are refreshed only when the presenter holds room info.
        binding?.clearScreenView?.refresh()
        getMvpPresenter()?.getRoomInfo2()?.let {
            onRoomEnter(it, false)
            onMicOpened()
            // the room owner is in the background
            if (AvRoomDataManager.get().isRoomOwnerBackground) {
                binding?.enterTransitionView?.setupEnterTransitionView(false)
            }
        }
    }

    /**
     * Guarded, so repeated calls do nothing once the dialog has been cleared.
     */
    override fun onRoomRefresh() {
        if (currentDialog != null) {
            currentDialog?.dismiss()
            currentDialog = null
        }
    }

    /**
     * Without a saved bundle, roomCover keeps its current value, which is null on a first
     * creation.
     */
    override fun onInitArguments(savedInstanceState: Bundle?) {
        super.onInitArguments(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        roomCover = savedInstanceState.getString("ROOM_COVER")
    }

    fun showRoomCoverLoading() {
        // Passes roomCover, which may be null, to the load transition view; does nothing if the
        // binding is gone.
        binding?.loadTransitionView?.updateAvatarTransition(
            getFragMentContext(),
            roomCover,
            true
        )
    }

    /**
     * Asks the presenter for the current link-mic status, passing true.
     */
    override fun onRoomReset() {
        getMvpPresenter()?.requestLianMicroStatus(true)
    }

    override fun onSetListener() {
        super.onSetListener()
        if (renderModeListener == null) {
            renderModeListener = VideoRoomSlaveListener(this)
        }
        binding?.microContainer?.setOnVideoSwitchRenderModeListener(renderModeListener)
        // Clicks on the gift SVGA view go through ViewClickDispatcher with id 1.
        binding?.sendGiftSvgaView
            ?.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    override fun showRoomSettingDialog() {
        // initData is called after show, so the dialog is already on screen when its data is
        // filled in.
        RoomFunctionDialog(mContext)
            .apply {
                functionType = 3
                setFragment(this@VideoRoomSlaveDetailFragment)
                show()
                initData()
            }
    }

    /**
     * Null beans are ignored. Each RoomFunctionEnum value leads to exactly one action, and a type
     * not matched below does nothing.
     */
    override fun onFunctionSelected(functionBean: RoomFunctionBean?) {
        if (functionBean == null) {
            return
        }
        if (functionBean.functionType == RoomFunctionEnum.ROOM_REPORT) {
            // Builds four report choices, each pairing a label with a VideoRoomSlaveDetailClickListener code from 4 to 7;
            // they are shown in the order they are added.
            val items: MutableList<DialogItem> = ArrayList()
            val itemReportPolitical = DialogItem(
                getString(R.string.report_rule_political),
                VideoRoomSlaveDetailClickListener(this, 4)
            )
            val itemReportVulgar = DialogItem(
                getString(R.string.report_rule_vulgar),
                VideoRoomSlaveDetailClickListener(this, 5)
            )
            val itemReportAdv = DialogItem(
                getString(R.string.report_rule_adv),
                VideoRoomSlaveDetailClickListener(this, 6)
            )
            val itemReportAttack = DialogItem(
                getString(R.string.report_rule_attack),
                VideoRoomSlaveDetailClickListener(this, 7)
            )
            items.add(itemReportPolitical)
            items.add(itemReportVulgar)
            items.add(itemReportAdv)
            items.add(itemReportAttack)
            dialogManager.showItemListDialog(getString(R.string.cancel), items)
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_SHARE) {
            showRoomShareDialog()
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_QUIT) {
            LogUtil.i(
                "room_log ---> IM",
                "exit room -- VideoRoomSlaveDetailFragment ROOM_QUIT"
            )
            getMvpPresenter()?.exitRoom()
        } else if (RoomFunctionEnum.ROOM_PRIVATE_CHAT == functionBean.functionType) {
            RoomPersonalChatDialog.start(mContext)
        } else if (RoomFunctionEnum.ROOM_SETTING == functionBean.functionType) {
            FirebaseStatisticManager.onFirebaseEvent("click_room_setting")
            RoomSettingsByAudienceActivity.start(mContext)
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_REVERSAL) {
            RtcEngineManager.get().switchCamera()
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_SOUND) {
            // Acts only when the user's own queue entry has both mic info and a chat member, so
            // nothing happens off-seat. A muted seat shows a toast instead of toggling the
            // microphone.
            val infoMyself = AvRoomDataManager.get().roomQueueMemberInfoMyself
            if (infoMyself != null && infoMyself.mRoomMicInfo != null && infoMyself.mChatRoomMember != null) {
                if (infoMyself.mRoomMicInfo.isMicMute) {
                    SingleToastUtil.showToast(R.string.mic_anchor_muted_tip)
                } else {
                    BaseRoomDetailPresenter.toggleMicrophone()
                }
            }
        } else if (RoomFunctionEnum.ROOM_DOWN_MIC == functionBean.functionType) {
            val infoMyself = AvRoomDataManager.get().roomQueueMemberInfoMyself
            // Leaves the seat at the user's own mRoomMicInfo.position with no callback; the same
            // seat checks apply, and the presenter must also exist.
            if (infoMyself != null && infoMyself.mRoomMicInfo != null && infoMyself.mChatRoomMember != null
                && getMvpPresenter() != null
            ) {
                IMNetEaseManager.get().downMicroPhoneBySdk(infoMyself.mRoomMicInfo.position, null)
            }
        }
    }

    /**
     * The link-mic bottom view is updated only once the presenter holds room info; lianMicroState
     * comes from the base class.
     */
    override fun onMicOpened() {
        val presenter = getMvpPresenter()
        if (presenter != null && presenter.getRoomInfo2() != null) {
            binding?.bottomView?.setupLianMicroView(lianMicroState)
        }
    }

    override fun onRoomLayoutChanged() {
        // isOuterTube users get three extra entries (ids 0 to 2) ahead of the exit entry (id 3);
        // everyone else only gets exit.
        val items: MutableList<DialogItem> = ArrayList()
        val userInfo = getMvpPresenter()?.currentUserInfo
        if (userInfo != null && userInfo.isOuterTube) {
            items.add(DialogItem(getString(R.string.warn_anchor), VideoRoomSlaveDetailClickListener(this, 0)))
            items.add(DialogItem(getString(R.string.kick_out_room), VideoRoomSlaveDetailClickListener(this, 1)))
            items.add(DialogItem(getString(R.string.user_block), VideoRoomSlaveDetailClickListener(this, 2)))
        }
        items.add(DialogItem(getString(R.string.exit_the_room), VideoRoomSlaveDetailClickListener(this, 3)))
        dialogManager.showItemListDialog(getString(R.string.cancel), items)
    }

    /**
     * There are three outcomes. If the room is an open fee room with an entry gift, a recharge
     * shows the gift dialog and no recharge shows the recharge prompt. In every other case the
     * room is left and the fragment finishes, whatever isRecharged says. For example,
     * isOpenFeeRoom false with isRecharged true leads to leaveRoom and finish.
     */
    @CoreEvent(coreClientClass = IRoomCoreClient::class)
    fun feeRoomRecharged(isRecharged: Boolean) {
        val info = getMvpPresenter()?.getRoomInfo2()
        if (info != null && info.isOpenFeeRoom && info.enterRoomGift != null) {
            val enterRoomGift = info.enterRoomGift
            if (isRecharged) {
                SendFeeRoomGiftDialog().apply {
                    arguments = Bundle().apply {
                        putInt("GIFT_ID", enterRoomGift.giftId)
                        putString("GIFT_URL", enterRoomGift.giftUrl)
                        putInt("GIFT_PRICE", enterRoomGift.goldPrice)
                    }
                    giftHandler = VideoRoomSlaveListener(this@VideoRoomSlaveDetailFragment)
                }.also { showDialogFragment(it) }
                return
            }
            showRechargeDialog()
            return
        }
        LogUtil.i("room_log ---> IM", "exit room -- feeRoomRecharged isRecharged")
        getMvpPresenter()?.clearRoomModel()
        finish()
    }

    @CoreEvent(coreClientClass = IRoomCoreClient::class)
    fun onShowGiftSelector() {
        getGiftPagerSelector()?.show()
    }

    /**
     * These four helpers differ only in the number they report for roomUid.
     */
    fun sendRoomStateFour() {
        UserActionHelper.reportUser(
            4,
            roomUid
        )
    }

    fun sendRoomStateTwo() {
        UserActionHelper.reportUser(
            2,
            roomUid
        )
    }

    fun sendRoomStateThree() {
        UserActionHelper.reportUser(
            3,
            roomUid
        )
    }

    fun sendRoomStateOne() {
        UserActionHelper.reportUser(
            1,
            roomUid
        )
    }

    /**
     * Returns mContext; used wherever a Context is handed to child views and dialogs.
     */
    private fun getFragMentContext(): Context {
        return mContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds to the root view inflated by the superclass; if the superclass returns null,
        // binding stays null and every getter returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            binding = FragmentVideoSlaveRoomDetailsBinding.bind(view)
        }
        return view
    }

    override fun onFindViews() {
        (binding?.enterTransitionView)?.setupEnterTransitionView(true)
        showRoomCoverLoading()
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_video_slave_room_details
    }

    /**
     * Teardown order: the layout manager is released, the render listener is detached, pending
     * dialogs are dismissed and currentDialog is cleared, and then the superclass runs. The cache
     * is cleared and the binding set to null only afterwards, so the superclass's teardown can
     * still reach views through the getters.
     */
    override fun onDestroyView() {
        screenLayoutManager?.release()
        screenLayoutManager = null
        binding?.microContainer
            ?.setOnVideoSwitchRenderModeListener(null)
        renderModeListener = null
        dialogManager.dismissDialog()
        onRoomRefresh()
        super.onDestroyView()
        viewCache.clear()
        binding = null
    }

    override fun isRoomActive(): Boolean {
        // Consumes the back press only while resumed: it hides the gift dialog if it is showing,
        // otherwise it opens the exit popup, and it returns true. Calling getGiftPagerSelector
        // here creates the selector if it is not cached yet. When not resumed it does nothing and
        // returns false.
        return if (isResumed) {
            if (getGiftPagerSelector()?.isGiftDialogShowing() == true) {
                getGiftPagerSelector()?.hideGiftDialog()
            } else {
                onRoomLayoutChanged()
            }
            true
        } else {
            false
        }
    }

    /**
     * 消息处理
     */
    override fun handleRoomEvent(event: RoomEvent?) {
        // Events are skipped locally when the event or the presenter is null, but they are still
        // passed to the superclass at the end.
        if (event != null && getMvpPresenter() != null) {
            when (event.event) {
                // Event code 2 shows the reason message and finishes the fragment.
                2 -> {
                    toast(event.reason_msg)
                    finish()
                }
                // Event codes 4 and 6 only clear the applyLianMicro flag.
                4, 6 -> {
                    VideoRoomDetailPresenter.setApplyLianMicro2(false)
                }
                // Event code 41 asks for a fresh link-mic status, passing whether the tracked
                // dialog is currently showing.
                41 -> {
                    getMvpPresenter()?.requestLianMicroStatus(currentDialog?.dialog?.isShowing == true)
                }
                // Event code 54 shows the reason only if it is non-empty, clears the apply flag,
                // dismisses the tracked dialog and refreshes the link-mic bottom view.
                54 -> {
                    event.isLianMicroAgree
                    val msg: String? = event.reason_msg
                    if (!TextUtils.isEmpty(msg)) {
                        toast(msg)
                    }
                    VideoRoomDetailPresenter.setApplyLianMicro2(false)
                    onRoomRefresh()
                    onMicOpened()
                }
                66 -> {
                    val bundle: BaseBundle = event.renderBundle
                    // Missing keys fall back to uid 0 and to 1 for both frame type and render
                    // resource. With those defaults the check fails, so transitions are hidden
                    // only when the uid is the room owner's and both values are 2.
                    val useId: Long = bundle.getLong("KEY_UID", 0L)
                    val frameType: Int = bundle.getInt("KEY_FRAME_TYPE", 1)
                    val renderResource: Int = bundle.getInt("KEY_RENDER_RESOURCE", 1)
                    if (AvRoomDataManager.get().isRoomOwner(useId) && frameType == 2 && renderResource == 2) {
                        binding?.enterTransitionView?.setupEnterTransitionView(false)
                        binding?.loadTransitionView?.updateAvatarTransition(getFragMentContext(), null, false)
                    }
                }
                91 -> {
                    // Applies only to users who are not isOuterTube. The gift is looked up by
                    // event.giftId. When both the gift and the room info exist, the room's entry
                    // gift and fee status are replaced, and the gift record is checked only if the
                    // new status makes the room an open fee room.
                    val userInfo = getMvpPresenter()?.currentUserInfo
                    if (userInfo == null || !userInfo.isOuterTube) {
                        val info = getMvpPresenter()?.getRoomInfo2()
                        val giftInfo: GiftInfo? =
                            CoreManager.getCore(IGiftCore::class.java)
                                .findGiftInfoById(event.giftId)
                        if (giftInfo != null && info != null) {
                            info.enterRoomGift = giftInfo
                            info.setFeeRoomStatus(event.status)
                            if (info.isOpenFeeRoom) {
                                getMvpPresenter()?.checkRoomGiftRecord(info, giftInfo)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Always runs, after the local handling, so the superclass sees every event including null
        // ones.
        super.handleRoomEvent(event)
    }

    override fun onLianMicroStatusChanged(info: LianMicroStatusInfo) {
        // Dismisses any earlier status dialog first. Status 1 gets the apply dialog, 2 gets the
        // wait dialog, and any other value gets the close dialog with the message. Only the first
        // two get a VideoRoomSlaveListener on this fragment (their apply/cancel actions reach the
        // presenter through it). The new dialog becomes currentDialog so that later refreshes
        // dismiss it.
        onRoomRefresh()
        val statusDialog: BaseDialogFragment
        statusDialog = when (info.status) {
            1 -> {
                LianMicroApplyDialog().apply {
                    roomFragment = VideoRoomSlaveListener(this@VideoRoomSlaveDetailFragment)
                    arguments = Bundle().also {
                        it.putSerializable("status_info", info)
                    }
                }
            }
            2 -> {
                LianMicroWaitDialog().apply {
                    roomFragment = VideoRoomSlaveListener(this@VideoRoomSlaveDetailFragment)
                    arguments = Bundle().also {
                        it.putSerializable("status_info", info)
                    }
                }
            }
            else ->
                LianMicroCloseDialog().apply {
                    arguments = Bundle().also {
                        it.putString("MESSAGE", info.message)
                    }
                }
        }
        showDialogFragment(statusDialog)
        currentDialog = statusDialog
    }

    override fun setMicLocked(isLock: Boolean) {
        // Passes the lock state straight to the mic user info view as its attention state.
        binding?.microUserInfoView?.setAttention(isLock)
    }

    override fun showRechargeDialog() {
        // Either button clears the tracked dialog through onRoomRefresh, but only confirm opens
        // the recharge (wallet) screen.
        dialogManager.showOkCancelDialog(
            getString(R.string.no_money_tip),
            true,
            object : DialogManager.DialogActionListener {
                override fun onConfirm() {
                    onRoomRefresh()
                    // 跳转充值
                    WalletActivity.start(mContext)
                }

                override fun onCancel() {
                    onRoomRefresh()
                }
            }
        )
    }
}
