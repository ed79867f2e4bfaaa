/*
 * Runs the multi-seat video room screen for a viewer who is not the master, on top of
 * VideoRoomDetailFragment. The base class's view getters are answered from a view binding or from
 * viewCache through SlaveMultiViewsSupplier. The lifecycle is ordered: onCreateView binds the
 * layout, initiate wires a FloatViewLayoutManager over viewList, and onDestroyView tears
 * everything down and nulls binding. Room events, function-menu picks and app foreground or
 * background changes update the apply-to-mic flag in AvRoomDataManager, the apply-list dialog and
 * the presenter. The presenter receives the user's own seat position.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import com.garnozo.mobile.room.avroom.dialog.RoomMasterBackgroundDialog
import com.garnozo.mobile.room.avroom.dialog.apply.InviteUpMicroWaitingDialog
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyListDialog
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
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.IRoomCoreClient
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.FragmentVideoSlaveMultiRoomDetailBinding
import app.binding.GiftHallEntryBinding
import cache.FragmentViewCache
import clearscreen.FloatViewLayoutManager
import app.dialog.DialogItem
import app.listeners.UserActionHelper
import com.pelridor.xchat_core.game.GameConfigBean
import prefs.SpUtils
import mvp.PresenterBinding
import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

@PresenterBinding(VideoRoomDetailPresenter::class)
class VideoRoomSlaveMultiDetailFragment : VideoRoomDetailFragment() {

    /**
     * Created in onRoomReset and cleared only through dismissMicroApplyList. updateApplyListState
     * refreshes it only while it is visible.
     */
    var applyListDialog: MultiMicroApplyListDialog? = null
    /**
     * Set only in onAppBackground when the user holds a seat. The next background call dismisses
     * it and nulls it before another one can be shown.
     */
    var masterBackgroundDialog: RoomMasterBackgroundDialog? = null

    /**
     * Null before onCreateView binds the root and after onDestroyView, so every binding-backed
     * getter returns null outside that window.
     */
    @JvmField
    var binding: FragmentVideoSlaveMultiRoomDetailBinding? = null
    /**
     * Built in initiate over roomRoot and released and nulled first in onDestroyView.
     */
    var screenClearer: FloatViewLayoutManager? = null
    @JvmField var topSpacePx = 0
    @JvmField var screenWidth = 0
    /**
     * The first onResume only sets this to true, so rendering is not resumed at start-up. Every
     * later onResume calls startMyCapture. onAppBackground also sets it, so the resume after a
     * background always resumes rendering.
     */
    var wasPaused = false
    /**
     * Handed to InviteUpMicroWaitingDialog on event 114. It is nulled in onDestroyView, so any
     * dialog created after that gets a null listener.
     */
    var inviteCallback: VideoRoomSlaveMultiScreenListener? = VideoRoomSlaveMultiScreenListener(this)

    override fun getBannerQueueView(): FullBannerQueueView? {
        // Each call builds a new supplier with index 0 and casts whatever viewCache returns. The
        // other cache-backed getters differ only in their index (1 to 4).
        return viewCache.getOrCreate(
            SlaveMultiViewsSupplier(
                this,
                0
            )
        ) as FullBannerQueueView?
    }

    override fun getActionImageView(): AppCompatImageView? = binding?.ivClose

    override fun getReceiveSumView(): DrawableTextView? = binding?.tvContributeNum

    override fun getGiftLazyView(): GiftLazyView? = binding?.giftView

    override fun getOnlineMembersView(): OnlineMembersView? = binding?.onlineView

    override fun getMessageView(): MessageView? = binding?.messageView

    override fun getMicQueueView(): BaseMicroItemView? = binding?.microContainer

    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        return viewCache.getOrCreate(
            SlaveMultiViewsSupplier(
                this,
                1
            )
        ) as FullScreenAnimWrapper?
    }

    override fun getRightEnterLeftOutAnimLayout(): RightEnterLeftOutAnimLayout? {
        return viewCache.getOrCreate(
            SlaveMultiViewsSupplier(
                this,
                2
            )
        ) as RightEnterLeftOutAnimLayout?
    }

    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        // The open-game callback is set again on every call that returns a view: the picked game
        // opens through handleGameClick.
        val view = viewCache.getOrCreate(SlaveMultiViewsSupplier(this, 3)) as ScreenGameNoticeView?
        view?.openGameCallback = object : (Any?) -> Unit {
            override fun invoke(p1: Any?) = handleGameClick(p1 as GameConfigBean)
        }
        return view
    }

    override fun getGiftPagerSelector(): GiftPagerSelector? {
        return viewCache.getOrCreate(
            SlaveMultiViewsSupplier(
                this,
                4
            )
        ) as GiftPagerSelector?
    }

    override fun getRoomBannerViewPager(): RoomBannerViewPager? = binding?.icRoomBanner

    override fun getHourRankView(): HourRankView? = binding?.tvHour

    override fun getComingMsgView(): ComingMsgView? = binding?.cmvMsg

    override fun getMicroUserInfoView(): MicroUserInfoView? = binding?.mivInfo

    override fun getGiftHallBinding(): GiftHallEntryBinding? {
        return binding?.giftHallEntry?.binding
    }

    override fun getBottomView(): BaseBottomView? = binding?.bottomView

    override fun getLuckyPoundView(): LuckyPoundView? = binding?.luckyPound

    override fun getValnoToFloatView(): ValnoToFloatView? = binding?.valnoTo

    override fun getRootLayoutId(): Int = R.layout.fragment_video_slave_multi_room_detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout named by getRootLayoutId. The binding is created only
        // when that returns a root, so a null root leaves binding null.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        if (root != null) {
            binding = FragmentVideoSlaveMultiRoomDetailBinding.bind(root)
        }
        return root
    }

    override fun initiate() {
        // super.initiate runs first so the base setup exists before the clearer is built over
        // roomRoot.
        super.initiate()
        topSpacePx = ScreenUtils.dpToPx(mContext, 8f)
        screenWidth = resources.displayMetrics.widthPixels
        val clearer = FloatViewLayoutManager(mContext, binding?.roomRoot)
        screenClearer = clearer
        clearer.clearRootView?.setClearSide(1)
        // Reading viewList here triggers its lazy supplier (index 5) for the first time. The list
        // is cast to List<View> and spread into the vararg.
        screenClearer?.addViews(*(viewList as List<View>).toTypedArray())
        // The listener is a fresh VideoRoomSlaveMultiScreenListener, a different instance from
        // inviteCallback.
        screenClearer?.callback = VideoRoomSlaveMultiScreenListener(this)
    }

    override fun initViews() {
        // The method does nothing when binding is null. Unlike the other lifecycle overrides here,
        // it does not call super.
        val binding = binding ?: return
        val constraintSet = ConstraintSet()
        val root = binding.roomRoot
        constraintSet.clone(root)
        // keep the top space below the status bar
        constraintSet.setMargin(R.id.space_top, ConstraintSet.TOP, ScreenUtils.statusBarHeight(mContext))
        constraintSet.applyTo(root)
    }

    override fun onSetListener() {
        super.onSetListener()
        // Seat taps come to this screen (a member's tap opens their card).
        binding?.microContainer?._onMicroItemClickListener = this
        // The send-gift icon is routed through ViewClickDispatcher with index 2.
        binding?.icRoomSendGift?.setOnClickListener(ViewClickDispatcher(this, 2))
    }

    @CoreEvent(coreClientClass = IRoomCoreClient::class)
    fun onShowGiftSelector() {
        loadCurrentRoomInfo()
    }

    override fun loadCurrentRoomInfo() {
        // Looks up the queue member at mic position -1 and returns silently if the slot, its mic
        // info or its member is missing. Otherwise the gift selector is set up for that member,
        // this fragment is registered as the send listener, and the dialog is shown. Each
        // getGiftPagerSelector call goes back through viewCache.
        val roomQueueInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        if (roomQueueInfo == null ||
            roomQueueInfo.mRoomMicInfo == null ||
            roomQueueInfo.mChatRoomMember == null
        ) {
            return
        }
        getGiftPagerSelector()?.setupView(roomQueueInfo.mChatRoomMember)
        getGiftPagerSelector()?.mCallback = this
        getGiftPagerSelector()?.show()
    }

    override fun showRoomSettingDialog() {
        RoomFunctionDialog(mContext).apply {
            // Function type 6 when the owner is on the mic, otherwise 3. initData fills the list
            // after show, on the same dialog.
            functionType = if (AvRoomDataManager.get().isOwnerOnMic) 6 else 3
            setFragment(this@VideoRoomSlaveMultiDetailFragment)
            show()
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            binding?.microContainer?.startMyCapture()
        } else {
            wasPaused = true
        }
    }

    override fun isRoomActive(): Boolean {
        // Returns true whenever the fragment is resumed. If the gift dialog is open it is closed;
        // otherwise the exit menu opens. The result is false only when not resumed.
        if (isResumed) {
            val pagerSelector = getGiftPagerSelector()
            if (pagerSelector?.isGiftDialogShowing() == true) {
                getGiftPagerSelector()?.hideGiftDialog()
            } else {
                onRoomLayoutChanged()
            }
            return true
        }
        return false
    }

    override fun onAppForeground() {
        super.onAppForeground()
        // The presenter is told about the foreground switch only when the user sits on a seat with
        // both mic info and a member. Otherwise nothing is reported.
        val infoMyself = AvRoomDataManager.get().getRoomQueueMemberInfoMyself() ?: return
        if (infoMyself.mRoomMicInfo == null ||
            infoMyself.mChatRoomMember == null
        ) {
            return
        }
        val position = infoMyself.mRoomMicInfo.position
        mvpPresenter?.switchForegroundState(position, true)
    }

    override fun onAppBackground() {
        super.onAppBackground()
        // Rendering is paused whenever the mic container exists, even if the user holds no seat.
        // The following onResume resumes it because wasPaused is set.
        if (binding?.microContainer != null) {
            wasPaused = true
            binding?.microContainer?.stopMyCapture()
        }

        // An earlier background dialog is dismissed before the seat check, so none is left over
        // when the user is no longer seated.
        masterBackgroundDialog?.let {
            it.dismiss()
            masterBackgroundDialog = null
        }

        val infoMyself = AvRoomDataManager.get().getRoomQueueMemberInfoMyself() ?: return
        if (infoMyself.mRoomMicInfo == null ||
            infoMyself.mChatRoomMember == null
        ) {
            return
        }
        // Only seated users get the background dialog and a switchForegroundState(position, false)
        // call. This mirrors onAppForeground.
        val dialog = RoomMasterBackgroundDialog()
        masterBackgroundDialog = dialog
        showDialogFragment(dialog)
        mvpPresenter?.switchForegroundState(infoMyself.mRoomMicInfo.position, false)
    }

    override fun onFunctionSelected(functionBean: RoomFunctionBean) {
        // Branches compare enum identity in turn. A type matching no branch, including
        // ROOM_BEAUTY, does nothing.
        if (functionBean.functionType === RoomFunctionEnum.ROOM_REPORT) {
            val items: MutableList<DialogItem> = ArrayList()
            // The four report reasons map to click-listener indices 4 to 7.
            items.add(DialogItem(getString(R.string.report_rule_political), VideoRoomSlaveMultiClickListener(this, 4)))
            items.add(DialogItem(getString(R.string.report_rule_vulgar), VideoRoomSlaveMultiClickListener(this, 5)))
            items.add(DialogItem(getString(R.string.report_rule_adv), VideoRoomSlaveMultiClickListener(this, 6)))
            items.add(DialogItem(getString(R.string.report_rule_attack), VideoRoomSlaveMultiClickListener(this, 7)))
            dialogManager.showItemListDialog(getString(R.string.cancel), items)
        } else if (functionBean.functionType === RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
        } else if (functionBean.functionType === RoomFunctionEnum.ROOM_SHARE) {
            showRoomShareDialog()
        } else if (functionBean.functionType === RoomFunctionEnum.ROOM_QUIT) {
            LogUtil.i("room_log ---> IM", "exit room -- ROOM_QUIT")
            mvpPresenter?.clearRoomModel()
            finish()
        } else if (RoomFunctionEnum.ROOM_PRIVATE_CHAT === functionBean.functionType) {
            RoomPersonalChatDialog.start(mContext)
        } else if (functionBean.functionType === RoomFunctionEnum.ROOM_REVERSAL) {
            // Nothing happens when the item shows the closed reversal icon. The camera is switched
            // only while a binding exists.
            if (functionBean.imgRes == R.mipmap.icon_room_reversal_close) {
                return
            }
            if (binding != null) {
                RtcEngineManager.get().switchCameraFacing()
            }
        } else if (functionBean.functionType === RoomFunctionEnum.ROOM_SOUND) {
            // The static microphone toggle needs a presenter, but the container's refreshMyMicroView runs
            // either way.
            if (mvpPresenter != null) {
                BaseRoomDetailPresenter.toggleMicrophone()
            }
            binding?.microContainer?.refreshMyMicroView()
        } else if (RoomFunctionEnum.ROOM_VIDEO === functionBean.functionType) {
            val roomInfo = mvpPresenter?.getRoomInfo2()
            // Requires current room info and a live IM room connection. The close flag comes from
            // the item's icon: when the item shows ic_room_video_close, the presenter gets close =
            // true for the user's seat.
            if (roomInfo != null && IMNetEaseManager.get().isImRoomConnection) {
                val infoMyself = AvRoomDataManager.get().getRoomQueueMemberInfoMyself() ?: return
                if (infoMyself.mRoomMicInfo == null ||
                    infoMyself.mChatRoomMember == null
                ) {
                    return
                }
                val close = functionBean.imgRes == R.mipmap.ic_room_video_close
                mvpPresenter?.changeMicroMedia(infoMyself.mRoomMicInfo.position, close)
            }
        } else if (RoomFunctionEnum.ROOM_DOWN_MIC === functionBean.functionType) {
            // Leaves the seat by position through the IM manager with a null callback. This
            // happens only when the user is seated and a presenter exists.
            val infoMyself = AvRoomDataManager.get().getRoomQueueMemberInfoMyself() ?: return
            if (infoMyself.mRoomMicInfo == null ||
                infoMyself.mChatRoomMember == null ||
                mvpPresenter == null
            ) {
                return
            }
            val position = infoMyself.mRoomMicInfo.position
            IMNetEaseManager.get().downMicroPhoneBySdk(position, null)
        } else if (RoomFunctionEnum.ROOM_BEAUTY !== functionBean.functionType &&
            RoomFunctionEnum.ROOM_SETTING === functionBean.functionType
        ) {
            // Logs a statistics event before opening the audience settings screen.
            FirebaseStatisticManager.onFirebaseEvent("click_room_setting")
            RoomSettingsByAudienceActivity.start(mContext)
        }
    }

    override fun onRoomLayoutChanged() {
        val items: MutableList<DialogItem> = ArrayList()
        // Users flagged isOuterTube get three extra entries with indices 0 to 2, for a sheet of
        // four items. Everyone else sees only the exit entry, index 3.
        if (mvpPresenter?.currentUserInfo?.isOuterTube == true) {
            items.add(DialogItem(getString(R.string.warn_anchor), VideoRoomSlaveMultiClickListener(this, 0)))
            items.add(DialogItem(getString(R.string.kick_out_room), VideoRoomSlaveMultiClickListener(this, 1)))
            items.add(DialogItem(getString(R.string.user_block), VideoRoomSlaveMultiClickListener(this, 2)))
        }
        items.add(DialogItem(getString(R.string.exit_the_room), VideoRoomSlaveMultiClickListener(this, 3)))
        dialogManager.showItemListDialog(getString(R.string.cancel), items)
    }

    override fun onRoomReset() {
        // Does nothing without room info. In free-mic state it only toasts and never opens the
        // apply list. findMultiMicroFreePosition returning Int.MIN_VALUE selects the no-empty-mic
        // message.
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        if (roomInfo.isFreeMicroState) {
            val freeUpPosition = AvRoomDataManager.get().findMultiMicroFreePosition()
            if (freeUpPosition == Int.MIN_VALUE) {
                toast(getString(R.string.no_empty_mic))
            } else {
                toast(getString(R.string.current_free_mic_mode))
            }
            return
        }
        // Any open apply list is detached and dismissed first, so at most one is held in
        // applyListDialog.
        dismissMicroApplyList()
        val dialog = MultiMicroApplyListDialog()
        applyListDialog = dialog
        dialog.roomFragment = VideoRoomSlaveMultiScreenListener(this)
        showDialogFragment(dialog)
    }

    fun showEmoji() {
        val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
        // Users who are neither on the mic nor the room owner get a toast and no dialog.
        if (!AvRoomDataManager.get().isOnMic(currentUid) && !AvRoomDataManager.get().isRoomOwner) {
            toast(R.string.speak_must_on_mic_tip)
            return
        }
        // showRoomLevelFaces is set before the show attempt. The face dialog is cleared whenever tryShow was
        // skipped or returned anything but true.
        getFaceDialog()?.showRoomLevelFaces = false
        // only show the face dialog when it is not on screen yet and the activity is still usable
        val shown = getFaceDialog()
            ?.takeIf { !it.isShowing && checkActivityValid() }
            ?.tryShow()
        if (shown != true) {
            faceDialogInstance = null
        }
    }

    override fun onMicOpened() {
        // Refreshes the bottom bar's lian-micro view from lianMicroState, but only once the
        // presenter has current room info.
        if (mvpPresenter?.getRoomInfo2() != null) {
            binding?.bottomView?.setupLianMicroView(lianMicroState)
        }
    }

    override fun setMicLocked(open: Boolean) {
        binding?.mivInfo?.setAttention(open)
    }

    override fun onRoomEnter(roomInfo: RoomInfo?, enterBySelf: Boolean) {
        // super runs first. Seats and the receive sum then come from the presenter's current room
        // info, not from the roomInfo argument.
        super.onRoomEnter(roomInfo, enterBySelf)
        binding?.clearScreenView?.refresh()
        val info = mvpPresenter?.getRoomInfo2()
        if (info != null) {
            binding?.microContainer?.initSeatsCount(info.seats)
            updateReceiveSum(info)
            onMicOpened()
            // The link-mic status shows the bar's link-mic button once it answers (onMicOpened).
            mvpPresenter?.requestLianMicroStatus(false)
        }
    }

    override fun handleRoomEvent(event: RoomEvent?) {
        // Every event, including null ones, reaches super.handleRoomEvent exactly once. The anchor
        // path in case 9 calls it early and returns instead of falling through to the end.
        if (event != null && mvpPresenter != null) {
            when (event.event) {
                // The kick-out case toasts the reason only when it is non-empty, then always
                // finishes.
                2 -> {
                    LogUtil.i(TAG, "KICK_OUT_ROOM")
                    if (StringUtils.isNotEmpty(event.reason_msg)) {
                        toast(event.reason_msg)
                    }
                    finish()
                }

                4, 6 -> {
                    // Only events about the user's own account reset the apply flag and reload the
                    // apply list.
                    if (AvRoomDataManager.get().isOwner(event.account)) {
                        AvRoomDataManager.get().setApplyMicroInMultiVideoRoom(false)
                        updateApplyListState()
                    }
                }

                9 -> {
                    if (AvRoomDataManager.get().isOwner(event.account)) {
                        dismissMicroApplyList()
                    }
                    // The guest tip preference defaults to false. The tip dialog is shown only if
                    // the event concerns this user (or no presenter exists), is not a
                    // seat-position switch, and the user is not an anchor.
                    if (!SpUtils.get(false, "multi_room_guest_tip")) {
                        val presenter = mvpPresenter
                        if ((presenter == null || presenter.isMyself(event.account)) &&
                            !event.isSwitchMicroPos
                        ) {
                            val currentPresenter = mvpPresenter
                            if (currentPresenter != null) {
                                if (currentPresenter.currentUserInfo?.isAnchor == true) {
                                    super.handleRoomEvent(event)
                                    return
                                }
                            }
                            // One OK button (the tip dialog has no title); OK marks the tip seen.
                            dialogManager.showTipDialog(
                                getString(R.string.multi_guest_up_micro_tips),
                                false
                            ) { SpUtils.put("multi_room_guest_tip", true) }
                        }
                    }
                }

                41 -> {
                    // Clears the apply flag when the user is not fully seated, meaning the member
                    // info, its mic info or its member is missing.
                    val infoMyself = AvRoomDataManager.get().getRoomQueueMemberInfoMyself()
                    if (infoMyself == null || infoMyself.mRoomMicInfo == null ||
                        infoMyself.mChatRoomMember == null
                    ) {
                        AvRoomDataManager.get().setApplyMicroInMultiVideoRoom(false)
                    }
                }

                54 -> {
                    // The agree flag is stored as the apply state. A refusal also reloads the
                    // apply list. The bottom bar is refreshed and the reason is toasted in both
                    // cases.
                    val lianMicroAgree = event.isLianMicroAgree
                    val reasonMsg = event.reason_msg
                    AvRoomDataManager.get().setApplyMicroInMultiVideoRoom(lianMicroAgree)
                    if (!lianMicroAgree) {
                        updateApplyListState()
                    }
                    onMicOpened()
                    toast(reasonMsg)
                }

                114 -> {
                    // The !! throws if the event carries no notifyInfo. The info reaches the
                    // dialog under the NOTIFY_INFO argument key.
                    val notifyInfo = event.notifyInfo!!
                    val dialog = InviteUpMicroWaitingDialog().apply {
                        arguments = Bundle().apply { putParcelable("NOTIFY_INFO", notifyInfo) }
                        roomFragment = inviteCallback
                    }
                    showDialogFragment(dialog)
                }

                116 -> {
                    dismissMicroApplyList()
                }

                117 -> {
                    toast(getString(R.string.room_owner_forbid_user_mic_tip))
                }

                else -> {
                }
            }
        }
        super.handleRoomEvent(event)
    }

    /**
     * Uses LazyThreadSafetyMode.NONE, so the first read happens unsynchronised. In the shown code
     * that read is in initiate.
     */
    val viewList by lazy(LazyThreadSafetyMode.NONE, SlaveMultiViewsSupplier(this, 5))

    /**
     * Works only while the dialog is visible. It resets paging to page 1, shows the apply group
     * and asks the dialog's own presenter, cast to VideoRoomDetailPresenter, to load that page.
     */
    fun updateApplyListState() {
        if (applyListDialog?.isVisible == true) {
            applyListDialog?.apply {
                this.page = 1
                this.applyGroup?.visibility = View.VISIBLE
                (this.presenterProxy.getPresenter() as VideoRoomDetailPresenter).loadMicroApplyPage(this.page)
            }
        }
    }

    /**
     * Can be called when no dialog exists. roomFragment is detached before dismiss, and the field
     * is nulled so the next onRoomReset creates a fresh dialog.
     */
    fun dismissMicroApplyList() {
        applyListDialog?.apply {
            this.roomFragment = null
            dismiss()
            applyListDialog = null
        }
    }

    override fun onDestroyView() {
        // Teardown order: clearer, invite callback and dialogs go before super.onDestroyView.
        // viewCache and binding are cleared only afterwards, so the getters still resolve during
        // the base class's teardown.
        screenClearer?.run {
            release()
            screenClearer = null
        }
        inviteCallback = null
        dismissMicroApplyList()
        dialogManager.dismissDialog()
        super.onDestroyView()
        viewCache.clear()
        binding = null
    }

    /**
     * Shared by every cache-backed getter through SlaveMultiViewsSupplier, and cleared in
     * onDestroyView.
     */
    val viewCache = FragmentViewCache(0x14)

    /**
     * Each sendRoomModeN reports the fragment's roomUid to UserActionHelper.reportUser with action
     * code N, from 1 to 4.
     */
    companion object {

        @JvmStatic
        fun sendRoomMode3(fragment: VideoRoomSlaveMultiDetailFragment) {
            UserActionHelper.reportUser(3, fragment.roomUid)
        }

        @JvmStatic
        fun sendRoomMode2(fragment: VideoRoomSlaveMultiDetailFragment) {
            UserActionHelper.reportUser(2, fragment.roomUid)
        }

        @JvmStatic
        fun sendRoomMode1(fragment: VideoRoomSlaveMultiDetailFragment) {
            UserActionHelper.reportUser(1, fragment.roomUid)
        }

        @JvmStatic
        fun sendRoomMode4(fragment: VideoRoomSlaveMultiDetailFragment) {
            UserActionHelper.reportUser(4, fragment.roomUid)
        }

    }
}
