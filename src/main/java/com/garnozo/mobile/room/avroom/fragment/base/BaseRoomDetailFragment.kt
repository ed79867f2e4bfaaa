/*
 * Base of every room detail fragment (audio, video master and slave, multi-guest, game room). It
 * is the room presenter's view: it answers the RoomView, HomeRoomView and LuckyPoundView2 calls by
 * driving the room widgets the subclass hands out through its getXxxView() methods (each null when
 * the layout has no such widget), and it owns what all room screens share: the user menu with its
 * kick, mute and blacklist confirmations, the report menu, the input and hour-rank dialogs, the
 * live-event tips and duration renewal, the lucky-pound state, the valno-to dialog and the route
 * of room events into handleRoomEvent. Room state itself is read from AvRoomDataManager. It is the
 * QueueViewProvider the gift receiver casts it to (game notice, banner queue, full-screen animation)
 * and the RoomFunctionListener of the room's function menu, whose pick each fragment handles.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dialog.DialogItem
import app.model.domain.RoomNavigator
import app.room.events.MessageViewDelegate
import com.garnozo.mobile.AppComponent
import com.garnozo.mobile.Hilt_LigoLiveApplication
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.compose.base.TipsDialog
import com.garnozo.mobile.room.avroom.dialog.RoomGameFuncDialog
import com.garnozo.mobile.room.avroom.dialog.RoomGameFuncDialogDelegate
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView
import com.garnozo.mobile.room.avroom.widget.bottom.BottomActionListener
import com.garnozo.mobile.room.face.DynamicFaceDialog
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgViewDelegate
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.gift.widget.GiftSendListener
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatViewModel
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundViewDelegate
import com.garnozo.mobile.room.avroom.widget.micro.BaseMicroItemView
import com.garnozo.mobile.room.avroom.widget.msg.InputMsgDialog
import com.garnozo.mobile.room.avroom.widget.msg.InputMsgViewFactory
import room.ait.AitTextWatcher
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.avroom.widget.pk.PkConnectWaitView
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionListener
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatViewDelegate
import com.garnozo.mobile.room.dialog.RoomHourRankListDialog
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.room.dialog.RoomUserInfoDialogDelegate
import com.garnozo.mobile.room.dialog.packet.ValnoToReceiveDetailDialog
import com.garnozo.mobile.room.dialog.packet.ValnoToReceiveDialog
import com.garnozo.mobile.room.dialog.packet.ValnoToReceiveDialogDelegate
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.LuckyPoundDefaults
import com.garnozo.mobile.room.presenter.QueueViewProvider
import com.garnozo.mobile.room.presenter.RoomView
import com.garnozo.mobile.room.presenter.RoomViewDefaults
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.live_events.dialog.RoomLiveEventsStartTipsDialog
import com.garnozo.mobile.ui.live_events.viewmodel.EventsRoomViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsConfig
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.pelridor.xchat_core.share.IShareCore
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.UIUtils
import com.opensource.svgaplayer.SVGAImageView
import com.qualerix.library_utils.log.LogUtil
import io.reactivex.Observable
import image.ImageLoadUtils
import image.Normal
import kotlin.jvm.internal.startWalletRecharge
import kotlinx.coroutines.launch
import com.pelridor.xchat_core.game.GameConfigBean
import com.garnozo.mobile.ui.game_center.GameCenterViewModel

abstract class BaseRoomDetailFragment<V : RoomView?, P : BaseRoomDetailPresenter<V>?> : BaseMvpFragment<V, P>(), RoomView,
    ComingMsgViewDelegate, LuckyPoundViewDelegate, MessageViewDelegate, ValnoToFloatViewDelegate, ValnoToReceiveDialogDelegate,
    QueueViewProvider, RoomFunctionListener, GiftSendListener, BottomActionListener, RoomGameFuncDialogDelegate, RoomUserInfoDialogDelegate {

    @JvmField
    val TAG: String = javaClass.simpleName

    /** The live-event start tips dialog while it is shown; FragmentAction 1 clears it. */
    var liveEventsStartTipsDialog: RoomLiveEventsStartTipsDialog? = null

    /** Any other tips dialog this fragment shows; FragmentAction 3 clears it. */
    var tipsDialog: TipsDialog? = null

    /** The chat input dialog, built once by ensureInputDialog and kept for the view's life. */
    var inputDialog: InputMsgDialog? = null

    var valnoToReceiveDialog: ValnoToReceiveDialog? = null

    /** Feeds the live-event float view; requestLiveEvents is called on room entry. */
    val liveEventsViewModel: Lazy<LiveEventsFloatViewModel> = viewModels {
        viewModelFactory { initializer { LiveEventsFloatViewModel(eventsCenterRepository()) } }
    }

    /** Loads the live-event duration configs and renews an event for a chosen duration. */
    val durationViewModel: EventsRoomViewModel by viewModels {
        viewModelFactory { initializer { EventsRoomViewModel(eventsCenterRepository()) } }
    }

    /** The app graph's shared live-events repository, which both view models above read. */
    private fun eventsCenterRepository(): EventsCenterRepository =
        ((requireActivity().application as Hilt_LigoLiveApplication).generatedComponent() as AppComponent).eventsCenterRepository.get()

    /** Uid of the current room's owner, 0 while no room is entered. */
    val roomUid: Long
        get() = AvRoomDataManager.get().roomInfo?.uid ?: 0L

    /** Type of the current room, 0 while no room is entered. */
    val roomType: Int
        get() = AvRoomDataManager.get().roomInfo?.type ?: 0

    // The widgets of the room layout; each subclass returns the ones its layout has.
    open fun getMessageView(): MessageView? = null
    open fun getComingMsgView(): ComingMsgView? = null
    override fun getGiftLazyView(): GiftLazyView? = null
    open fun getLuckyPoundView(): LuckyPoundView? = null
    open fun getValnoToFloatView(): ValnoToFloatView? = null
    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? = null
    override fun getScreenGameNoticeView(): ScreenGameNoticeView? = null
    override fun getBannerQueueView(): FullBannerQueueView? = null
    open fun getBottomView(): BaseBottomView? = null
    open fun getHourRankView(): HourRankView? = null
    open fun getMicQueueView(): BaseMicroItemView? = null
    open fun getActionImageView(): AppCompatImageView? = null
    open fun getPkConnectWaitView(): PkConnectWaitView? = null

    /** Lays out the room widgets once the view exists; called from initiate. */
    open fun initViews() {
    }

    /** Moves the header below the status bar, in the rooms that do it here; called from initiate after initViews. */
    open fun adjustTopSpace() {
    }

    /** Shows the room's settings; each room kind has its own settings screen. */
    abstract fun showRoomSettingDialog()

    /**
     * RoomFrameActivity's back hook: true when the fragment consumed the back press (closed a panel,
     * asked about leaving); by default it does not, so the activity handles it.
     */
    open fun isRoomActive(): Boolean = false

    /** Called once the room's views are bound after entry (presenter onRoomReady). */
    open fun onRoomViewReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rest of the set-up waits until the main thread is idle, after the first frame.
        Looper.myQueue().addIdleHandler(ViewCreatedIdleHandler(this))
    }

    override fun initiate() {
        super.initiate()
        initViews()
        adjustTopSpace()
        getMessageView()?.bindFragment(this)
        getComingMsgView()?.bindFragment(this)
        getLuckyPoundView()?.bindFragment(this)
        getValnoToFloatView()?.setFragment(this)
        getBottomView()?.setDelegate(this)
        // Room events reach handleRoomEvent while this view lives (the subscription is the view's disposable).
        roomEvents = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe { handleRoomEvent(it) }.also { addDisposable(it) }
        AvRoomDataManager.get().roomInfo?.let { onRoomEnter(it, true) }
    }

    /** The room event subscription made in initiate. */
    private var roomEvents: io.reactivex.disposables.Disposable? = null

    /** Stops room events reaching this screen before it closes (the room has ended for it). */
    fun unregisterRoomEvent() {
        roomEvents?.dispose()
    }

    override fun onDestroyView() {
        getMicQueueView()?.release()
        getBottomView()?.onRelease()
        inputDialog = null
        liveEventsStartTipsDialog = null
        tipsDialog = null
        valnoToReceiveDialog = null
        super.onDestroyView()
    }

    /**
     * Shows the entered room: binds it to the mic queue, sets the lucky pound and asks for the
     * room's live events; on the first entry also for its lucky bag. first is true on the first
     * entry and false on a refresh.
     */
    open fun onRoomEnter(roomInfo: RoomInfo?, first: Boolean) {
        if (roomInfo == null) return
        getMicQueueView()?.bindRoomInfo(roomInfo)
        getLuckyPoundView()?.setupLuckyPoundView(roomInfo)
        getBottomView()?.refreshInfo()
        liveEventsViewModel.value.requestLiveEvents(roomInfo.uid)
        if (first) mvpPresenter?.initValnoTo()
        // The gift panel's pages show the gift list the gift core holds; entering the room loads it.
        if (first) CoreManager.getCore(IGiftCore::class.java).requestGiftInfos()
    }

    /** Reloads the current room's gift panel target for its owner. */
    open fun loadCurrentRoomInfo() {
        loadRoomInfo(roomUid, null, null)
    }

    /** Opens the gift panel for uid, on the given tab and gift when they are set. */
    abstract fun loadRoomInfo(uid: Long, tabIndex: Int?, giftId: Int?)

    /** Opens the gift panel filtered by gift type for uid. */
    abstract fun openGiftByType(giftType: Int, uid: Long)

    /** Room events reach here from the room event stream subscribed in initiate; subclasses handle theirs first. */
    open fun handleRoomEvent(event: RoomEvent?) {
        if (event == null) return
        getValnoToFloatView()?.let { ValnoToFloatView.dispatchRoomEvent(it, event) }
        // A seat taken (9) or left (6) can change the user's own mic.
        if (event.event == 9 || event.event == 6) getBottomView()?.refreshMicButtons()
        // A seat taken (9), left (6) or muted or locked (7) is redrawn; a member who moved seats leaves the old one empty, so all redraw.
        if (event.event == 9 || event.event == 6 || event.event == 7) updateMicQueueState(if (event.isSwitchMicroPos) -2 else event.micPosition)
        // The room's info was updated (10).
        if (event.event == 10) event.roomInfo?.let { onRoomInfoUpdated(it, true) }
        event.luckyPoundBannerInfo?.let { showLuckyPoundBanner(it) }
    }

    /** Redraws the room's seats from AvRoomDataManager: the seat at mic position i, or all of them for -2. */
    open fun updateMicQueueState(i: Int) {
        getMicQueueView()?.onMicPositionChanged(i)
    }

    /** Sends a chat line (with its @mention), as a barrage when barrage is set; the input is cleared. */
    fun sendText(text: String, barrage: Boolean) {
        val presenter = mvpPresenter ?: return
        if (barrage) presenter.sendBarrage(text) else presenter.sendTextMessage(text, aitManager.contactsModel.getAitBlock())
        inputDialog?.inputState?.reset()
    }

    /** The mention watcher of the chat input; the input dialog hands it to its view. */
    val aitManager = AitTextWatcher()

    fun ensureInputDialog() {
        // The dialog's view sends through this fragment and reports edits to aitManager. The view is built at
        // once (the dialog's content takes it when it composes), so a caller fills it before the dialog draws.
        if (inputDialog == null) inputDialog = InputMsgDialog().apply {
            inputListener = this@BaseRoomDetailFragment
            inputBinder = aitManager
            aitTextWatcher = aitManager
            this@BaseRoomDetailFragment.context?.let { InputMsgViewFactory(this, 24).invoke(it) }
        }
    }

    fun dismissInputDialog() {
        inputDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    fun showDialogFragment(dialog: DialogFragment?) {
        if (dialog == null || !isAdded || dialog.isAdded) return
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
    }

    /** The gift panel's send: its seven values go to the presenter as roomModel.sendGift takes them. */
    override fun onGiftSent(giftInfo: GiftInfo, targetUids: List<*>?, targetUid: Long, giftNum: Int, comboId: Long, comboCount: Long, comboFrequencyCount: Long) {
        mvpPresenter?.sendGiftWithParams(giftInfo.giftId, targetUid, targetUids, giftNum, comboId, comboCount, comboFrequencyCount)
    }

    /** The gift panel's target bar: the panel closes and the target's profile card opens. */
    override fun onGiftTargetSelected(uid: Long) = showUserInfoDialog(uid)

    /** Opens the profile card of uid over the room. */
    override fun showUserInfoDialog(uid: Long) {
        val dialog = RoomUserInfoDialog()
        dialog._delegate = this
        dialog.arguments = Bundle().apply { putLong("USER_ID", uid) }
        showDialogFragment(dialog)
    }

    /** Opens a link from a room message in the app's web screen. */
    override fun openWebPage(url: String) {
        RoomNavigator.openWebPage(activity, url)
    }

    /** Offers the four report reasons; each sends a report for uid (RoomDetailActionListener 7-10). */
    fun showReportDialog(uid: Long) {
        val reasons = intArrayOf(R.string.report_rule_political, R.string.report_rule_vulgar,
            R.string.report_rule_adv, R.string.report_rule_attack)
        val items = ArrayList<DialogItem>()
        reasons.forEachIndexed { i, res -> items.add(DialogItem(getString(res), RoomDetailActionListener(this, uid, 7 + i))) }
        dialogManager.showItemListDialog(getString(R.string.cancel), items)
    }

    /**
     * The menu for another user in the room: a room owner can kick, mute and blacklist, an admin
     * can blacklist; everyone can report.
     */
    fun showUserMenuDialog(inBlacklist: Boolean, isMute: Boolean, uid: Long, userInfo: UserInfo?, isRoomAdmin: Boolean) {
        val items = ArrayList<DialogItem>()
        val blackTitle = getString(if (inBlacklist) R.string.remove_to_personal_black_list else R.string.add_to_personal_black_list)
        if (AvRoomDataManager.get().isRoomOwner) {
            items.add(DialogItem(getString(R.string.kick_out_room), RoomDetailActionListener(this, uid, 6)))
            items.add(DialogItem(getString(if (isMute) R.string.room_unmute_chat else R.string.room_mute_chat),
                RoomMenuClickListener(this, uid, isMute, 6)))
            items.add(DialogItem(blackTitle, RoomMenuClickListener(inBlacklist, this, uid, 7)))
        } else if (isRoomAdmin) {
            items.add(DialogItem(blackTitle, RoomMenuClickListener(inBlacklist, this, uid, 8)))
        }
        items.add(DialogItem(getString(R.string.report_user), RoomDetailActionListener(this, uid, 18)))
        dialogManager.showItemListDialog(getString(R.string.cancel), items)
    }

    fun showAudioUserMenuDialog(inBlacklist: Boolean, isMute: Boolean, uid: Long, userInfo: UserInfo?, isRoomAdmin: Boolean) {
        showUserMenuDialog(inBlacklist, isMute, uid, userInfo, isRoomAdmin)
    }

    /** Shares the current room (its owner's share page) through the app's share core. */
    fun showRoomShareDialog() {
        CoreManager.getCore(IShareCore::class.java).shareRoom(this, roomUid, roomType)
    }

    /** Opens the room's hour rank list. */
    fun showHourRankDialog() {
        showDialogFragment(RoomHourRankListDialog().apply { roomDetailFragment = this@BaseRoomDetailFragment })
    }

    /** Shows the end-of-live-event notice held back until the room screen was back in front. */
    fun showLiveEventEndTips() {
        AvRoomDataManager.get().isNeedLazyShowLiveEventEndDialog = false
        val dialog = TipsDialog(title = getString(R.string.tip_tips), message = getString(R.string.events_live_finish),
            confirmText = getString(R.string.iknow))
        tipsDialog = dialog
        showDialogFragment(dialog)
    }

    /** Whether the current user follows the room; null when there is no presenter to ask. */
    fun checkRoomAttention(): Observable<*>? {
        val presenter = mvpPresenter ?: return null
        return presenter.fetchRoomManagers().toObservable()
    }

    /** Opens the dialog of a red packet (valno-to) from its float view. */
    override fun openValnoTo(info: ValnoToInfo) {
        val dialog = ValnoToReceiveDialog()
        dialog._delegate = this
        dialog.arguments = Bundle().apply { putParcelable("LUCKY_BAG_INFO", info) }
        valnoToReceiveDialog = dialog
        showDialogFragment(dialog)
    }

    override fun dismissValnoToReceiveDialog() {
        valnoToReceiveDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        valnoToReceiveDialog = null
    }

    /** The room's lucky bag asked for on entry (initValnoTo): its float shows while one is out. */
    override fun onInitRoomValnoToResult(bagInfo: ValnoToInfo?) {
        getValnoToFloatView()?.setupValnoToFloatView(bagInfo)
    }

    /** The grab answered with the gold received (0: none left): the bag's detail replaces the open dialog. */
    override fun onGrabRoomValnoToResult(result: Int) {
        val info = valnoToReceiveDialog?.valnoToInfo ?: return
        dismissValnoToReceiveDialog()
        showDialogFragment(ValnoToReceiveDetailDialog().apply {
            arguments = Bundle().apply {
                putParcelable("LUCKY_BAG_INFO", info)
                putInt("LUCKY_BAG_RECEIVE_GOLD", result)
            }
        })
    }

    /** The bag was already received, or the grab failed (the presenter showed why): the open dialog goes. */
    override fun onGrabRoomValnoToAlreadyReceived() = dismissValnoToReceiveDialog()

    override fun onGrabRoomValnoToReset() = dismissValnoToReceiveDialog()

    /**
     * A tap on the lucky pound: while its countdown runs the pound can be blasted, so the gift is
     * fetched (showLuckyGift answers); otherwise the gift panel opens so the room can fill it.
     */
    override fun handleLuckyPoundAction(isCountdown: Boolean) {
        if (isCountdown) mvpPresenter?.fetchLuckyPoundGift() else loadCurrentRoomInfo()
    }

    /** A tap on a user in a room list: 0 opens the profile, any other kind the gift panel for them. */
    fun onUserInfoAction(uid: Long, first: Int, second: Int) {
        if (first == 0) showUserInfoDialog(uid) else loadRoomInfo(uid, first, second)
    }

    // RoomView, HomeRoomView and IRedPackageView, answered with the room widgets.

    override fun showRoomMembers(list: List<*>?) {
        RoomViewDefaults.onRoomUsersLoaded(this, list)
    }

    override fun toast(resId: Int) = super<BaseMvpFragment>.toast(resId)

    override fun toast(msg: String?) = super<BaseMvpFragment>.toast(msg)

    override fun onRoomReady() {
        onRoomViewReady()
    }

    override fun onRoomError(code: Int, subCode: Int, msg: String?) {
        LogUtil.e(TAG, "room error $code/$subCode: $msg")
        toast(msg)
    }

    override fun onRoomStateChanged() {
        refreshRoomState()
    }

    /** Shows the current room again (room state events and presenter state changes). */
    open fun refreshRoomState() {
        AvRoomDataManager.get().roomInfo?.let { onRoomEnter(it, false) }
    }

    /** False when the host activity is gone, finishing or destroyed (dialogs are shown only when true). */
    fun checkActivityValid(): Boolean = UIUtils.checkActivityValid(activity)

    /** The room's face (emoji) sheet: made on first use; a screen drops it when it could not be shown. */
    var faceDialogInstance: DynamicFaceDialog? = null

    fun getFaceDialog(): DynamicFaceDialog? {
        if (faceDialogInstance == null && context != null) {
            faceDialogInstance = DynamicFaceDialog(requireContext())
        }
        return faceDialogInstance
    }

    /** A game picked in the room (game notice tap, game list): opened as the game center opens one, by its mark. */
    override fun handleGameClick(game: GameConfigBean) = GameCenterViewModel.openGame(requireActivity(), game.gameMark.toString())

    // The bottom bar's buttons (BottomActionListener): each callback keeps the name BaseBottomView forwards; the audio
    // bar's button that calls it and the event the bar logs tell its action.

    /** Gift button: the gift panel for the room's owner. */
    override fun onSendMessage() = loadCurrentRoomInfo()

    /** Message button: the chat input. */
    override fun onClose() {
        ensureInputDialog()
        showDialogFragment(inputDialog)
    }

    /** Operate (tool) button: the room's function menu. */
    override fun showMicQueue() = showRoomSettingDialog()

    override fun showSettings() = showRoomSettingDialog()

    /** Face button: the face sheet. */
    override fun onMicToggle() = showFaceDialog()

    /** Mic button: the user's own mic on or off, and its icon redrawn for the new state. */
    override fun onShareRoom() {
        BaseRoomDetailPresenter.toggleMicrophone()
        getBottomView()?.refreshMicButtons()
    }

    /** Share button. */
    override fun onBeautyClick() = showRoomShareDialog()

    /** Game button: the room's game list; a picked game comes back to handleGameClick. */
    override fun onEmojiClick() = showDialogFragment(RoomGameFuncDialog.newInstance().also { it._delegate = this })

    /** Remote-mute button: the other voices of the room off or on again. */
    override fun showGiftPanel() {
        RtcEngineManager.get().setRemoteMute(!RtcEngineManager.get().isRemoteMute())
        getBottomView()?.setRemoteMuteOpen(RtcEngineManager.get().isRemoteMute())
    }

    /** The face sheet; only the audio room's bar has the face button. */
    open fun showFaceDialog() {
    }

    /** Room info was updated (isChanged: it differs from the shown one); subclasses refresh their views. */
    open fun onRoomInfoUpdated(roomInfo: RoomInfo, isChanged: Boolean) {
    }

    /** Puts the room's background picture (backPicUrl) into ivBg; room kinds check theirs first. */
    open fun setRoomBackground(roomInfo: RoomInfo, ivBg: SVGAImageView) {
        if (!roomInfo.backPicUrl.isNullOrEmpty()) ImageLoadUtils.loadUrlInto(ivBg, roomInfo.backPicUrl, Normal)
    }

    override fun showLuckyPoundBanner(`object`: LuckyPoundBannerInfo?) {
        if (`object` != null) getLuckyPoundView()?.setupLuckyPoundView(`object`)
    }

    override fun onAdminChanged(roomUid: Long, isAdmin: Boolean) {
        getBottomView()?.refreshInfo()
    }

    override fun onRoomFull() {
        toast(R.string.room_network_anomaly)
    }

    /** CheckUserBlacklistCallBack's answer for the user card's manage button: uid, whether they are blacklisted, their info and whether they are a room admin; the user menu opens. */
    override fun onUserSitDown(roomUid: Long, isEnterRoom: Boolean, info: UserInfo?, isQueueUpdateChanged: Boolean) {
        lifecycleScope.launch { audioUserMenuDialogItems(roomUid, isEnterRoom, info, isQueueUpdateChanged) }
    }

    override fun onNetworkError() {
        toast(R.string.network_error_please_change_net)
    }

    override fun onGiftBoxOpened() {
        mvpPresenter?.fetchLuckyPoundGift()
    }

    override fun onRedPackageClosed() {
        getValnoToFloatView()?.setupValnoToFloatView(null)
    }

    override fun setMicLocked(isLocked: Boolean) {
        getBottomView()?.setMicBtnEnable(!isLocked)
    }

    override fun showRechargeDialog() {
        openGiftRecharge(this)
    }

    override fun showLuckyPoundGift(`object`: LuckyPoundGiftInfo?) {
        getLuckyPoundView()?.refreshPound()
    }

    override fun updateRoomLevelInfo(levelInfo: IMRoomLevelUpBean?) {
    }

    override fun showNotice(message: String?) {
        toast(message)
    }

    override fun onRoomEntered() {
    }

    override fun onRoomReconnected() {
        AvRoomDataManager.get().roomInfo?.let { onRoomEnter(it, false) }
    }

    override fun onHomeRoomSelected(homeRoom: HomeRoom?) {
    }

    override fun onRoomExited() {
        finish()
    }

    override fun onRoomDisconnected() {
        toast(R.string.room_network_anomaly)
    }

    override fun finish() {
        activity?.finish()
    }

    // LuckyPoundView2: the pound widget shows the pool; the rest keeps the interface's defaults.

    override fun onFollowChanged(uid: Long, followingId: Boolean) = LuckyPoundDefaults.onLuckyFollowChanged(this, uid, followingId)
    override fun onLuckyPoolOpened() { getLuckyPoundView()?.refreshPound() }
    override fun onLuckyPoolClosed() { getLuckyPoundView()?.resetPound() }
    override fun onLuckyStart() { getLuckyPoundView()?.refreshPound() }
    override fun onLuckyStop() { getLuckyPoundView()?.resetPound() }
    override fun onLuckyRefresh() { getLuckyPoundView()?.refreshPound() }
    override fun onLuckyCleared() { getLuckyPoundView()?.resetPound() }
    override fun showLuckyGift(giftInfo: LuckyPoundGiftInfo?) = LuckyPoundDefaults.onLuckyGiftUpdated(this, giftInfo)
    override fun onLuckyEnd() = LuckyPoundDefaults.onLuckyEnded(this)
    override fun showLuckyRecords(data: List<*>?) = LuckyPoundDefaults.onLuckyRecordsLoaded(this, data)
    override fun showLuckyUser(uid: Long, followingId: Boolean, userInfo: UserInfo?) = LuckyPoundDefaults.onLuckyUserChanged(this, uid, followingId, userInfo)
    override fun showLuckyResult(value: Int, number: String?, type: Int) = LuckyPoundDefaults.onLuckyResultShown(this, value, number, type)
    override fun setLuckyEnabled(enabled: Boolean?) {
        getLuckyPoundView()?.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    companion object {

        /** Id of the room being shown, 0 when none. */
        @JvmStatic
        fun getCurrentRoomId(): Long = AvRoomDataManager.get().roomInfo?.roomId ?: 0L

        @JvmStatic
        fun reloadRoomInfo(fragment: BaseRoomDetailFragment<*, *>, uid: Long, tabIndex: Int?, giftId: Int?) {
            fragment.loadRoomInfo(uid, tabIndex, giftId)
        }

        /** The owner confirmed closing the room: leave it and close the screen. */
        @JvmStatic
        fun onCloseConfirmed(fragment: BaseRoomDetailFragment<*, *>) {
            fragment.mvpPresenter?.exitRoom()
            fragment.finish()
        }

        /** The user confirmed leaving the room. */
        @JvmStatic
        fun onExitConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.exitRoom()
        }

        /** Confirmed kick of the user id out of the room. */
        @JvmStatic
        fun onKickConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.kickMember3(id)
        }

        /** Confirmed taking the user id off the mic. */
        @JvmStatic
        fun onLeaveConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            val position = AvRoomDataManager.get().getMicPosition(id)
            if (position != Int.MIN_VALUE) fragment.mvpPresenter?.downMic(position)
        }

        /** Confirmed muting the user id in the room chat. */
        @JvmStatic
        fun onMuteConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.markChatRoomMute2(id.toString(), 1)
        }

        /** Confirmed lifting the chat mute of the user id. */
        @JvmStatic
        fun onOpenConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.markChatRoomMute2(id.toString(), 0)
        }

        /** Confirmed putting the user id on the room blacklist (taking them off the mic too). */
        @JvmStatic
        fun onRefreshConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.setRoomBlackList(id, true, true)
        }

        /** Confirmed putting the user id on the personal blacklist. */
        @JvmStatic
        fun onSyncConfirmed(fragment: BaseRoomDetailFragment<*, *>, id: Long) {
            fragment.mvpPresenter?.setPersonalBlackList(true, id)
        }

        /** The live-event countdown ended in this room: show the start tips for roomId. */
        @JvmStatic
        fun showLiveEventsStartsTipsDialog(fragment: BaseRoomDetailFragment<*, *>, roomId: Long) {
            fragment.liveEventsStartTipsDialog?.dismissAllowingStateLoss()
            fragment.liveEventsStartTipsDialog = null
            showLiveEventsStartsDialog(fragment, roomId)
        }

        /** Asks to pay for or join the live event of roomId. */
        @JvmStatic
        fun showLiveEventsStartsDialog(fragment: BaseRoomDetailFragment<*, *>, roomId: Long) {
            AvRoomDataManager.get().liveActivityId = roomId
            fragment.showDialogFragment(LiveEventsPaymentDialog(paid = true))
        }

        /** Renews the running live event for the picked duration and tells when it succeeded. */
        @JvmStatic
        fun showLiveEventsDurationDialog(fragment: BaseRoomDetailFragment<*, *>, config: LiveEventsConfig.DurationTypeConfig) {
            val liveActivityId = AvRoomDataManager.get().liveActivityId.toString()
            val flow = fragment.durationViewModel.renewLiveEvens(config.type ?: 0, liveActivityId)
            fragment.lifecycleScope.launch {
                fragment.collectLiveEventsDuration(flow, fragment.viewLifecycleOwner, (config.minute ?: 0) / 60)
            }
        }

        /** Opens the recharge screen from the gift panel or a low-balance prompt. */
        @JvmStatic
        fun openGiftRecharge(fragment: BaseRoomDetailFragment<*, *>) {
            fragment.activity?.let { startWalletRecharge(it) }
        }

        /** A search result asked to chat with a user while in a room: enter their room. */
        @JvmStatic
        fun openChatWithUser(fragment: BaseRoomDetailFragment<*, *>, roomId: Long, type: Int, keyword: String?) {
            AvRoomDataManager.get().skipRoom(roomId, type, keyword)
        }

        @JvmStatic
        fun logLoadRoomInfoError(fragment: BaseRoomDetailFragment<*, *>, throwable: Throwable) {
            LogUtil.e(fragment.TAG, "load room info failed: " + throwable.message)
        }
    }
}
