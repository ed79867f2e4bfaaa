/*
 * Drives the audio chat room screen, turning presenter callbacks, room events and menu picks into
 * dialogs, seat actions, gift panels, PK views and animated topic backgrounds. Nearly every
 * optional widget is reached through viewCache, which produces it from a FragmentFunction or
 * ViewStateAction only when first requested, while the message, micro and bottom views come
 * straight from the binding. Room-wide state is read from the AvRoomDataManager singleton; the
 * fragment itself keeps only the room level, the current topic, the running PK job and a
 * pending-background flag. The binding lives from onCreateView to onDestroyView, so every view
 * access is null-guarded and teardown stops animations before the binding is dropped.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import anim.SvgaCallback
import blacklist.BlackListListener
import app.dialog.ClickAction
import bottomdialog.ButtonItem
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.TipsDialog
import com.garnozo.mobile.compose.list.UserRoomStateHandler
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.audio.widget.MusicPlayerView
import com.garnozo.mobile.room.avroom.activity.RoomFinishedActivity
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.activity.RoomSettingsActivity
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import com.garnozo.mobile.room.avroom.activity.RoomTopicActivity
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory
import com.garnozo.mobile.room.avroom.widget.bottom.BaseBottomView
import com.garnozo.mobile.room.avroom.widget.dialog.LaunchCPKDialog
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionDialog
import com.garnozo.mobile.room.avroom.widget.dialog.RoomTopicDialog
import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.micro.BaseMicroItemView
import com.garnozo.mobile.room.avroom.widget.mission.RoomMissionFloatView
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.garnozo.mobile.room.avroom.widget.pk.PkConnectWaitView
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.dialog.pk.PkMatchingDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.model.LivePrepareViewModel
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.garnozo.mobile.room.presenter.AudioRoomDetailView
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelUpCardDialog
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.garnozo.mobile.ui.rank.activity.RankingChatListActivity
import com.garnozo.mobile.ui.rank.activity.VideoRankListStarter
import com.garnozo.mobile.ui.widget.dialog.WheelPickerDialog
import com.garnozo.mobile.utils.CompositeLifecycleObserver
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.file.AssetsFileContainer
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.launchMain
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.IRoomCoreClient
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.prepare.RoomSubTypePrice
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.MinUserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.ChatUtil
import com.obdarel.sdk.pri_mini.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AudioRoomDetailBinding
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvp.PresenterBinding
import observer.AudioRoomLifecycleObserver
import permission.SeatMenuPermissionCallback
import app.room.pk.PkDialogPresenter
import app.listeners.PkEventListener
import app.room.pk.PkCancelCallback
import roomhelper.DownMicListener
import roomhelper.HugDownMicListener
import roomhelper.RoomMenuHelper
import roomhelper.SetManagerListener
import cache.FragmentViewCache

/**
 * Screen fragment for one audio room; the presenter is built from AudioRoomDetailPresenter through
 * PresenterBinding, and this class acts as its view as well as the listener for the micro view, the
 * more-menu dialog and the gift panel.
 */
@AndroidEntryPoint
@PresenterBinding(AudioRoomDetailPresenter::class)
class AudioRoomDetailFragment : Hilt_AudioRoomDetailFragment<AudioRoomDetailView, AudioRoomDetailPresenter>(), AudioRoomDetailView,
    PkEventListener {

    /** Set when the room background changed while the page was not resumed. */
    var pendingRoomRefresh: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView; each method that touches views reads
     * it through a safe call, so calls arriving after teardown do nothing.
     */
    var binding: AudioRoomDetailBinding? = null

    /**
     * Set when event 109 starts the PK info coroutine; pausePk cancels it and resets it to null,
     * so a null or finished job means no PK UI is running.
     */
    var pkJob: Job? = null

    /**
     * Current room level, -1 while unknown; updateRoomLevelInfo writes it, and it is passed to the
     * gift selector, the face dialog and the message holders.
     */
    var roomLevel: Int = -1

    /**
     * Starts at -1 so the first changeTopic call always differs from it and applies the topic,
     * even for the NORMAL topic.
     */
    var currentTopicType: Int = -1

    /**
     * Created on first use from the FragmentFunction with index 11; every PK action in this class
     * goes through this single controller instance.
     */
    val pkController: PkDialogPresenter by lazy {
        FragmentFunction(this, 11).invoke() as PkDialogPresenter
    }

    /**
     * Holds the lazily inflated views; onDestroyView clears it, so views requested after a new
     * onCreateView are produced again.
     */
    val viewCache = FragmentViewCache(20)

    /**
     * The owner comes from the FragmentFunction with index 12, so the topic model's scope is
     * decided there rather than by this fragment's own store.
     */
    val roomViewModel: LivePrepareViewModel by viewModels(
        ownerProducer = { FragmentFunction(this, 12).invoke() as ViewModelStoreOwner }
    )

    /** Restores the default room background once the custom one expires. */
    val bgRestoreTask = ResetBackgroundRunnable(this)

    /**
     * Chooses the gift target: a user who is neither owner nor on a mic gets a single-target
     * panel, otherwise the panel lists the mic queue members with uid passed alongside; the level
     * and callback are set before the panel opens on the requested tab or gift.
     */
    override fun loadRoomInfo(uid: Long, tabIndex: Int?, giftId: Int?) {
        if (!AvRoomDataManager.get().isRoomOwner(uid.toString()) && !AvRoomDataManager.get().isOnMic(uid)) {
            getGiftSelector()?.setupView(uid)
        } else {
            getGiftSelector()?.setupWithMicQueue(AvRoomDataManager.get().mMicQueueMemberMap, uid)
        }
        getGiftSelector()?.setRoomLevel(roomLevel)
        getGiftSelector()?.mCallback = this
        getGiftSelector()?.show(integer1 = tabIndex, integer2 = giftId)
    }

    /**
     * Same target selection as loadRoomInfo, but the panel opens filtered by giftType instead of a
     * tab or gift id.
     */
    override fun openGiftByType(giftType: Int, uid: Long) {
        if (!AvRoomDataManager.get().isRoomOwner(uid.toString()) && !AvRoomDataManager.get().isOnMic(uid)) {
            getGiftSelector()?.setupView(uid)
        } else {
            getGiftSelector()?.setupWithMicQueue(AvRoomDataManager.get().mMicQueueMemberMap, uid)
        }
        getGiftSelector()?.setRoomLevel(roomLevel)
        getGiftSelector()?.mCallback = this
        getGiftSelector()?.show(integer1 = giftType)
    }

    override fun onRoomEntered() {
        pkController.onRoomEntered()
    }

    fun onUpMic(position: Int) {
        mvpPresenter!!.requestUpMic(position, false)
    }

    /**
     * functionType is 0 for the owner, 1 for an admin and 2 for everyone else, checked in that order
     * so an owner who is also admin counts as owner; initData runs after show, once the dialog
     * is up.
     */
    override fun showRoomSettingDialog() {
        val dialog = RoomFunctionDialog(mContext)
        if (AvRoomDataManager.get().isRoomOwner()) {
            dialog.functionType = 0
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            dialog.functionType = 1
        } else {
            dialog.functionType = 2
        }
        dialog.setFragment(this)
        dialog.show()
        dialog.initData()
    }

    /**
     * Each branch handles one function and returns, so only one action ever runs per selection;
     * analytics events are sent after the action has started.
     */
    override fun onFunctionSelected(roomFunctionBean: RoomFunctionBean) {
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_REPORT) {
            val buttonItems = ArrayList<ButtonItem>()
            // The four report reasons each get a FragmentClickListener whose index picks the
            // matching report call in the companion object.
            buttonItems.add(ButtonItem(getString(R.string.report_rule_political), FragmentClickListener(this, 0)))
            buttonItems.add(ButtonItem(getString(R.string.report_rule_vulgar), FragmentClickListener(this, 1)))
            buttonItems.add(ButtonItem(getString(R.string.report_rule_adv), FragmentClickListener(this, 2)))
            buttonItems.add(ButtonItem(getString(R.string.report_rule_attack), FragmentClickListener(this, 3)))
            dialogManager.showButtonListDialog(getString(R.string.cancel), buttonItems)
            return
        }
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_MINIMIZE) {
            // The minimize flag is set before finish so the room is kept alive rather than exited.
            AvRoomDataManager.get().setMinimize(true)
            finish()
            return
        }
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_SHARE) {
            showRoomShareDialog()
            return
        }
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_PK) {
            showPkDialog()
            EventId.onFirebaseEvent("click_voice_pk_1370")
            return
        }
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_CPK) {
            showDialogFragment(LaunchCPKDialog())
            return
        }
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
            EventId.onFirebaseEvent("click_voice_feedback_1370")
            return
        }
        // While the owner has a PK running, confirmStopPk shows a confirmation and returns true,
        // so neither exitRoom nor finish runs here; otherwise the room is exited and the screen
        // closed.
        if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_QUIT) {
            if (!confirmStopPk()) {
                mvpPresenter!!.exitRoom()
                finish()
            }
        } else if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_SETTING) {
            // Audience members get the read-only settings screen; owners and admins get the
            // editable RoomSettingsActivity.
            if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin()) {
                mContext.startActivity(Intent(mContext, RoomSettingsByAudienceActivity::class.java))
            } else {
                mContext.startActivity(Intent(mContext, RoomSettingsActivity::class.java))
            }
            EventId.onFirebaseEvent("click_voice_room_settings_1370")
        } else if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_PLAY_MUSIC) {
            // The music player is inflated on first use; if the cache returns null, nothing is
            // shown.
            val musicPlayerView = viewCache.obtain(FragmentFunction(this, 19)) as MusicPlayerView?
            musicPlayerView?.startBoxEnterAnimation()
            EventId.onFirebaseEvent("click_voice_music_play_1370")
        } else if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_PRIVATE_CHAT) {
            RoomPersonalChatDialog.start(mContext)
            EventId.onFirebaseEvent("click_voice_private_chat_1370")
        } else if (roomFunctionBean.functionType == RoomFunctionEnum.ROOM_TOPIC_CHANGE) {
            // A progress dialog covers the gap until the coroutine switches back to the main
            // thread, dismisses it and opens the topic screen.
            dialogManager.showProgressDialog()
            lifecycleScope.launchIo {
                withContext(Dispatchers.Main) {
                    dialogManager.dismissDialog()
                    openRoomTopic()
                }
            }
            EventId.onFirebaseEvent("click_voice_room_mode_1370")
        }
    }

    /**
     * Like most getters below, this produces the view lazily through viewCache the first time it
     * is asked for, and returns the cached view afterwards.
     */
    fun getRoomBannerView(): RoomBannerViewPager? {
        return viewCache.obtain(FragmentFunction(this, 16)) as RoomBannerViewPager?
    }

    override fun getBottomView(): BaseBottomView? {
        return binding?.bottomView
    }

    fun onRoomLeave() {
        pkController.onRoomExited()
    }

    override fun getComingMsgView(): ComingMsgView? {
        return viewCache.obtain(FragmentFunction(this, 24)) as ComingMsgView?
    }

    override fun adjustTopSpace() {
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        binding?.contentLayout?.let { layout ->
            constraintSet.clone(layout)
            constraintSet.setMargin(R.id.space_top, androidx.constraintlayout.widget.ConstraintSet.TOP, ScreenUtils.statusBarHeight(mContext))
            constraintSet.applyTo(layout)
        }
    }

    fun getRightEnterLeftOutLayout(): RightEnterLeftOutAnimLayout? {
        return viewCache.obtain(ViewStateAction(this, 1)) as RightEnterLeftOutAnimLayout?
    }

    /**
     * Returns early when the presenter has no room info; audio live rooms open
     * RankingChatListActivity through a helper, and other rooms open the video rank list for the
     * current user and the room owner's uid.
     */
    fun openHostRank() {
        FirebaseStatisticManager.onFirebaseEvent("room_click_hostrank")
        val info = mvpPresenter!!.roomInfo2 ?: return
        if (info.isAudioLiveRoom()) {
            com.google.android.gms.internal.measurement.a_2.startActivity(mContext, RankingChatListActivity::class.java)
            return
        }
        VideoRankListStarter.open(mContext, mvpPresenter!!.getCurrentUserId(), info.uid)
    }

    /**
     * The list capacity matches the items added: 2 for the owner (exit, minimize), 6 for an
     * outer-tube viewer (three red moderation items plus exit, minimize, report) and 3 for others.
     */
    fun showMicActionMenu() {
        val info = mvpPresenter!!.roomInfo2 ?: return
        val capacity = if (AvRoomDataManager.get().isRoomOwner()) {
            2
        } else if (mvpPresenter!!.currentUserInfo?.isOuterTube == true) {
            6
        } else {
            3
        }
        val buttonItems = ArrayList<ButtonItem>(capacity)
        if (AvRoomDataManager.get().isRoomOwner()) {
            buttonItems.add(ButtonItem(getString(R.string.exit_the_room), FragmentClickListener(this, 4)))
            buttonItems.add(ButtonItem(getString(R.string.minimize_text), FragmentClickListener(this, 5)))
        } else {
            if (mvpPresenter!!.currentUserInfo?.isOuterTube == true) {
                // Moderation items share one red color and get the room info, so each listener
                // acts on the current room.
                val color = ContextCompat.getColor(mContext, R.color.color_D8281F)
                buttonItems.add(ButtonItem(color, getString(R.string.warn_anchor), AudioRoomAnchorActionListener(this, info, 0)))
                buttonItems.add(ButtonItem(color, getString(R.string.kick_out_room), AudioRoomAnchorActionListener(this, info, 1)))
                buttonItems.add(ButtonItem(color, getString(R.string.user_block), AudioRoomAnchorActionListener(this, info, 2)))
            }
            buttonItems.add(ButtonItem(getString(R.string.exit_the_room), FragmentClickListener(this, 6)))
            buttonItems.add(ButtonItem(getString(R.string.minimize_text), FragmentClickListener(this, 7)))
            buttonItems.add(ButtonItem(getString(R.string.dialog_user_info_report_text), FragmentClickListener(this, 8)))
        }
        dialogManager.showColorButtonListDialog(getString(R.string.cancel), buttonItems)
    }

    fun onPkStateRefresh() {
        pkController
    }

    /**
     * Each call goes through viewCache.obtain, so the first call creates the gift panel and later
     * calls reuse it.
     */
    fun getGiftSelector(): GiftPagerSelector? {
        return viewCache.obtain(FragmentFunction(this, 14)) as GiftPagerSelector?
    }

    /**
     * Owners edit the topic in a full activity; everyone else sees a dialog.
     */
    fun openRoomTopic() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            mContext.startActivity(Intent(mContext, RoomTopicActivity::class.java))
            return
        }
        showDialogFragment(RoomTopicDialog())
    }

    override fun getGiftLazyView(): GiftLazyView? {
        return viewCache.obtain(FragmentFunction(this, 13)) as GiftLazyView?
    }

    /**
     * Uses the two-argument obtain, which also wires the new view through AudioRoomDetailCallback,
     * unlike the plain obtain used by most getters.
     */
    fun getPkAudioInfoView(): PkAudioInfoView? {
        return viewCache.obtain(FragmentFunction(this, 9), AudioRoomDetailCallback(this, 2)) as PkAudioInfoView?
    }

    /** Asks the owner to confirm stopping a running PK; returns true when the dialog was shown. */
    fun confirmStopPk(): Boolean {
        if (AvRoomDataManager.get().isStaredPkState() && AvRoomDataManager.get().isRoomOwner()) {
            // The confirm dialog uses the PK controller's dialog manager; confirming ends the PK.
            val controller = pkController
            val manager = controller.dialogManager
            val text = controller.fragment.getString(R.string.confirm_stop_pk)
            manager.showOkCancelDialog(text, true) { PkCancelCallback(controller, 0).execute() }
            return true
        }
        return false
    }

    /** Returns false when the custom background has expired and the default one was restored. */
    fun checkBackgroundReturn(roomInfo: RoomInfo): Boolean {
        // Without a binding nothing is checked and the method reports true, so setRoomBackground
        // still runs its default path.
        val currentBinding = binding
        if (currentBinding != null) {
            val svga = currentBinding.ivRoomBg
            val vap = currentBinding.vapBg
            // Drops the restore task from the activity's main handler before deciding whether to
            // schedule it again.
            (activity as? RoomFrameActivity)?.mainHandler?.removeCallbacks(bgRestoreTask)
            val bgReturnTime = roomInfo.bgReturnTime
            val currentTime = System.currentTimeMillis()
            // Expired means the return time is set and at least one second in the past; for
            // example, bgReturnTime = now - 5000 stops the topic VAP, shows the SVGA view with the
            // default audio background and returns false.
            if (bgReturnTime > 0L && bgReturnTime <= currentTime - 1000) {
                svga.c()
                svga.d()
                vap.stopPlay()
                vap.setGone()
                svga.setVisible()
                svga.setImageResource(R.drawable.bg_room_audio_default)
                return false
            }
            // For bgReturnTime = now + 60000, delay is 60000 and the restore task is posted on the
            // activity's main handler to run a minute later; a time of 0, or one within one second
            // of now, schedules nothing.
            val delay = bgReturnTime - currentTime
            if (delay > 1000L) {
                val activity = activity as? RoomFrameActivity
                activity?.mainHandler?.postDelayed(bgRestoreTask, delay)
            }
        }
        return true
    }

    /**
     * A tap on a seat's member (the seat views' PkEventListener.onMemberChanged; -1 is the owner's
     * seat). memberRef is an ObjectRef so the UserRoomStateHandler built below shares the same slot
     * that this method may replace with the owner's default info.
     */
    override fun onMemberChanged(chatRoomMember: IMChatRoomMember?, position: Int) {
        val memberRef = Ref.ObjectRef<IMChatRoomMember?>()
        memberRef.element = chatRoomMember
        // A null member at position -1 is a tap on the owner's seat; the owner's default member
        // info is shown without a room-state lookup.
        if (chatRoomMember == null && position == -1) {
            val ownerMember = AvRoomDataManager.get().roomOwnerDefaultMemberInfo
            memberRef.element = ownerMember
            onShowMicDetail(position, ownerMember, false)
            return
        }
        // A null member on any other seat is ignored.
        if (chatRoomMember == null) return
        // Plain audience members get the mic detail menu right away; owners and admins first fetch
        // the target's room state, and the handler continues from there on the main thread.
        if (mvpPresenter != null && !BaseRoomDetailPresenter.isRoomOwner2()) {
            val presenter = mvpPresenter
            if (presenter != null && !presenter.isRoomAdmin2()) {
                onShowMicDetail(position, memberRef.element, false)
                return
            }
        }
        val presenter = mvpPresenter
        val disposable = presenter
            ?.getUserRoomState(memberRef.element!!.longAccount, BaseRoomDetailFragment.getCurrentRoomId())
            ?.observeOnMainThread(UserRoomStateHandler(this, position, 1, memberRef), AudioRoomDetailCallback(this, 3))
        // Registering the subscription lets the base fragment dispose it together with the screen.
        addDisposable(disposable)
    }

    /** The SVGA view the topic background plays in (the room background); null without a binding. */
    fun getTopicSvgaView(): SVGAImageView? = binding?.ivRoomBg

    /** The SVGA view the topic renewal effect plays in; null without a binding. */
    fun getTopicEffectSvgaView(): SVGAImageView? = binding?.topicRenewSvga

    /**
     * Stops whichever topic animation is running; called before a new background is set and during
     * view teardown, so it must run while binding is still set.
     */
    fun stopTopicAnim() {
        binding?.let {
            val svga = it.ivRoomBg
            if (svga.b) {
                svga.c()
                svga.d()
            }
            // The VAP view is only stopped and hidden when visible, so repeated calls leave a
            // hidden view untouched.
            binding?.vapBg?.let { vap ->
                if (vap.visibility == View.VISIBLE) {
                    vap.stopPlay()
                    vap.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The open-game callback is attached every time the view is fetched, not only on first
     * inflation.
     */
    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        val view = viewCache.obtain(ViewStateAction(this, 0)) as ScreenGameNoticeView?
        if (view != null) {
            view.openGameCallback = AudioRoomDetailCallback(this, 5)
            return view
        }
        return null
    }

    override fun getValnoToFloatView(): ValnoToFloatView? {
        return viewCache.obtain(FragmentFunction(this, 5)) as ValnoToFloatView?
    }

    override fun getLuckyPoundView(): LuckyPoundView? {
        return viewCache.obtain(FragmentFunction(this, 23)) as LuckyPoundView?
    }

    /**
     * Builds the seat menu for an occupied seat; the items depend on whether the viewer is owner,
     * admin or audience and whether the target is the viewer, the owner or a manager.
     */
    fun onShowMicDetail(position: Int, chatRoomMember: IMChatRoomMember?, isTargetManager: Boolean) {
        val roomInfo = mvpPresenter!!.roomInfo2
        // Returns when there is no room info or when the seat has no mic info or no member, so
        // every branch below can use micInfo and member without checks.
        if (roomInfo == null || mvpPresenter == null) return
        val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        val micInfo = queueInfo?.mRoomMicInfo
        if (chatRoomMember == null || micInfo == null) return

        val member = chatRoomMember
        // The member is marked as default info before the menus use it.
        member.setDefaultInfo(true)
        // Compares the logged-in uid with the member account as strings to detect a tap on one's
        // own seat.
        val isCurrentUser = CoreManager.getCore(IAuthCore::class.java).currentUid.toString() == member.account
        val isTargetOwner = AvRoomDataManager.get().isRoomOwner(member.longAccount.toString())
        val liveActivityId = AvRoomDataManager.get().liveActivityId
        // A live activity counts as started when its id is positive; only then, and never for the
        // owner seat at -1, is a seat-tag item added.
        val isStartedLiveActivity = liveActivityId > 0L
        val liveActivityTag = queueInfo.mRoomMicInfo.liveActivityTag
        val isTagEmpty = liveActivityTag.isNullOrEmpty()

        // Owner branch: tapping one's own seat just opens the profile dialog.
        if (BaseRoomDetailPresenter.isRoomOwner2()) {
            if (isCurrentUser) {
                showUserInfoDialog(member.longAccount)
                return
            }
            val buttonItems = ArrayList<ButtonItem>()
            if (isStartedLiveActivity && position != -1) {
                // A seat with a tag offers clearing it, an untagged seat offers editing one; the
                // trailing integer tells the shared listeners which menu built them.
                if (!isTagEmpty) {
                    buttonItems.add(
                        ButtonItem(
                            getString(R.string.events_live_room_clear_seat_tag),
                            PresenterClickListener(this, liveActivityId, position, 1)
                        )
                    )
                } else {
                    buttonItems.add(
                        ButtonItem(
                            getString(R.string.events_live_room_edit_seat_tag),
                            SeatTagClickListener(liveActivityTag, this, liveActivityId, position, 1)
                        )
                    )
                }
            }
            buttonItems.add(ButtonItem(getString(R.string.gift_action), MemberClickListener(this, member, 3)))
            buttonItems.add(ButtonItem(getString(R.string.see_data), MemberClickListener(this, member, 4)))
            buttonItems.add(
                ButtonItem(RoomMenuHelper.getResString(R.string.embrace_down_mic), HugDownMicListener(member.longAccount))
            )
            // The mute item toggles: a muted seat offers unmute, an unmuted seat offers mute.
            val muteItem = if (micInfo.isMicMute) {
                ButtonItem(RoomMenuHelper.getResString(R.string.no_forbid_mic), AudioRoomSeatClickListener(this, position, 5))
            } else {
                ButtonItem(RoomMenuHelper.getResString(R.string.forbid_mic), AudioRoomSeatClickListener(this, position, 6))
            }
            buttonItems.add(muteItem)
            buttonItems.add(
                ButtonItem(
                    RoomMenuHelper.getResString(R.string.kick_out_room),
                    ClickAction { ButtonItemFactory.createKickOutItem(mContext, member.account, member.nick).itemAction.action() }
                )
            )
            // The manager item flips the target's current manager state, so its listener gets the
            // negated isTargetManager.
            buttonItems.add(
                ButtonItem(
                    RoomMenuHelper.getResString(if (!isTargetManager) R.string.set_manager else R.string.remove_manager),
                    SetManagerListener(member.account, !isTargetManager, 0)
                )
            )
            buttonItems.add(RoomMenuHelper.createBlockItem(mContext, member, true))
            dialogManager.showButtonListDialog(getString(R.string.cancel), buttonItems)
            return
        }

        // Admin branch: an admin tapping their own seat can only leave the mic or toggle its mute.
        if (mvpPresenter!!.isRoomAdmin2()) {
            val items = ArrayList<ButtonItem>()
            if (isCurrentUser) {
                items.add(ButtonItem(RoomMenuHelper.getResString(R.string.down_mic_text), DownMicListener(0)))
                val muteItem = if (micInfo.isMicMute) {
                    ButtonItem(RoomMenuHelper.getResString(R.string.no_forbid_mic), AudioRoomSeatClickListener(this, position, 7))
                } else {
                    ButtonItem(RoomMenuHelper.getResString(R.string.forbid_mic), AudioRoomSeatClickListener(this, position, 8))
                }
                items.add(muteItem)
            } else {
                if (isStartedLiveActivity && position != -1) {
                    if (!isTagEmpty) {
                        items.add(
                            ButtonItem(
                                getString(R.string.events_live_room_clear_seat_tag),
                                PresenterClickListener(this, liveActivityId, position, 2)
                            )
                        )
                    } else {
                        items.add(
                            ButtonItem(
                                getString(R.string.events_live_room_edit_seat_tag),
                                SeatTagClickListener(liveActivityTag, this, liveActivityId, position, 2)
                            )
                        )
                    }
                }
                items.add(ButtonItem(getString(R.string.gift_action), MemberClickListener(this, member, 0)))
                items.add(ButtonItem(getString(R.string.see_data), MemberClickListener(this, member, 1)))
                // Targets that are neither managers nor the owner get the full moderation set,
                // including block and the personal blacklist.
                if (!isTargetManager && !isTargetOwner) {
                    items.add(
                        ButtonItem(RoomMenuHelper.getResString(R.string.embrace_down_mic), HugDownMicListener(member.longAccount))
                    )
                    val muteItem = if (micInfo.isMicMute) {
                        ButtonItem(RoomMenuHelper.getResString(R.string.no_forbid_mic), AudioRoomSeatClickListener(this, position, 1))
                    } else {
                        ButtonItem(RoomMenuHelper.getResString(R.string.forbid_mic), AudioRoomSeatClickListener(this, position, 2))
                    }
                    items.add(muteItem)
                    items.add(
                        ButtonItem(
                            RoomMenuHelper.getResString(R.string.kick_out_room),
                            ClickAction { ButtonItemFactory.createKickOutItem(mContext, member.account, member.nick).itemAction.action() }
                        )
                    )
                    items.add(RoomMenuHelper.createBlockItem(mContext, member, false))
                    items.add(
                        ButtonItem(
                            RoomMenuHelper.getResString(R.string.add_to_personal_black_list),
                            BlackListListener(2, member, mContext)
                        )
                    )
                } else {
                    // For a manager or the owner, the admin gets a reduced set; e.g. a muted
                    // manager yields gift, data, hug down and unmute, while the owner yields only
                    // gift and data, plus unmute when muted.
                    if (!micInfo.isMicMute && !isTargetOwner) {
                        val text = BasicConfig.INSTANCE.appContext.resources
                            .getString(R.string.forbid_mic, *arrayOf<Any>())
                        items.add(ButtonItem(text, AudioRoomSeatClickListener(this, position, 3)))
                    }
                    if (!isTargetOwner) {
                        val text = BasicConfig.INSTANCE.appContext.resources
                            .getString(R.string.embrace_down_mic, *arrayOf<Any>())
                        items.add(ButtonItem(text, HugDownMicListener(member.longAccount)))
                    }
                    if (micInfo.isMicMute) {
                        val text = BasicConfig.INSTANCE.appContext.resources
                            .getString(R.string.no_forbid_mic, *arrayOf<Any>())
                        items.add(ButtonItem(text, AudioRoomSeatClickListener(this, position, 4)))
                    }
                }
            }
            dialogManager.showButtonListDialog(getString(R.string.cancel), items)
            return
        }

        // Audience branch: on one's own seat the menu offers profile data and leaving the mic; any
        // other seat just opens the user profile.
        if (isCurrentUser) {
            val items = ArrayList<ButtonItem>()
            items.add(ButtonItem(getString(R.string.see_data), MemberClickListener(this, member, 2)))
            val text = BasicConfig.INSTANCE.appContext.resources
                .getString(R.string.down_mic_text, *arrayOf<Any>())
            items.add(ButtonItem(text, DownMicListener(0)))
            dialogManager.showButtonListDialog(getString(R.string.cancel), items)
            return
        }
        showUserInfoDialog(member.longAccount)
    }

    fun getPkLeftSvga(): SVGAImageView? {
        return viewCache.obtain(FragmentFunction(this, 10)) as SVGAImageView?
    }

    fun getPkRightSvga(): SVGAImageView? {
        return viewCache.obtain(FragmentFunction(this, 17)) as SVGAImageView?
    }

    override fun getMessageView(): MessageView? {
        return binding?.messageView
    }

    /**
     * Shows the VAP layer with its fallback background drawable and loops it effectively forever
     * with Int.MAX_VALUE.
     */
    fun playVap(backgroundRes: Int, path: String, isUrl: Boolean) {
        binding?.let {
            val svga = it.ivRoomBg
            val vap = it.vapBg
            val onStart = ViewStateAction(svga, 3)
            vap.visibility = View.VISIBLE
            vap.setBackgroundResource(backgroundRes)
            vap.setLoop(Int.MAX_VALUE)
            // Fills the view as the other VAP backgrounds do (OverlayViewCreator).
            vap.setScaleType(com.tencent.qgame.animplayer.util.ScaleType.CENTER_CROP)
            // Only non-URL paths are played, from the app assets; the ViewStateAction bound to the
            // SVGA background view is invoked right after startPlay.
            lifecycleScope.launch {
                if (!isUrl) {
                    vap.startPlay(AssetsFileContainer(vap.context.assets, path))
                    onStart()
                }
            }
            LogUtil.d("playVap: $path , isUrl = $isUrl")
        }
    }

    fun onPkInvite(room: HomeRoom) {
        pkController.onHomeRoomSelected(room)
    }

    fun getMicroView(): BaseMicroItemView? {
        return binding?.microContainer
    }

    /** The base's seat view (bound on room entry, released with the view) is this screen's micro view. */
    override fun getMicQueueView(): BaseMicroItemView? = getMicroView()

    /** Lets the user pick a renewal duration; when no price list is known yet, the room's prices are loaded first. */
    fun showTopicRoomRechargeDialog(topicType: AudioRoomTopicType) {
        // Looks up the price list for this room type whose subType equals the topic's numeric
        // type; a missing entry and an empty list are treated alike.
        val subTypeInfo = roomViewModel.findSubTypeInfo(roomType)
            ?.firstOrNull { it.subType == topicType.topicType }
        val priceList = subTypeInfo?.getPriceList()
        // With prices, the user picks a duration in a wheel picker and the FragmentFunction with
        // index 21 is handed on as the dismiss action.
        if (priceList != null && priceList.isNotEmpty()) {
            val onDismiss = FragmentFunction(this, 21)
            showDialogFragment(WheelPickerDialog(TopicPriceCallback(this, topicType, onDismiss), priceList))
            return
        }
        // Without prices yet, the room's sub-type list (with its prices) is loaded on an IO coroutine,
        // and the picker opens once it holds prices for this topic (as TopicRenewJob/TopicPriceLoader do).
        lifecycleScope.launchIo {
            roomViewModel.roomAvatars(roomUid).collect {
                val prices = roomViewModel.findSubTypeInfo(roomType)?.firstOrNull { it.subType == topicType.topicType }?.getPriceList()
                if (!prices.isNullOrEmpty()) withContext(Dispatchers.Main) { showTopicRoomRechargeDialog(topicType) }
            }
        }
    }

    override fun getBannerQueueView(): FullBannerQueueView? {
        return viewCache.obtain(FragmentFunction(this, 20)) as FullBannerQueueView?
    }

    /**
     * The activity's back hook: always consumes the back press, it either closes the gift panel or
     * minimizes the room.
     */
    override fun isRoomActive(): Boolean {
        val stub = binding?.viewStubGiftPagerSelector
        // Reads the gift selector straight from the cache map by its stub's inflated id, so a
        // panel that was never opened is not inflated just to answer back.
        val view = if (stub != null) viewCache.views[stub.inflatedId]?.get() else null
        val giftPagerSelector = view as GiftPagerSelector?
        if (giftPagerSelector != null) {
            // The panel is hidden only while the fragment is resumed and the panel is showing;
            // otherwise the room is minimized and closed.
            val shownSelector = giftPagerSelector.takeIf { isResumed && it.isGiftDialogShowing() }
            if (shownSelector != null) {
                shownSelector.hideGiftDialog()
                return true
            }
        }
        AvRoomDataManager.get().setMinimize(true)
        finish()
        return true
    }

    /**
     * The gift selector receives a posted task with the topic on every call, even when the topic
     * is unchanged.
     */
    fun changeTopic(topicType: AudioRoomTopicType) {
        val selector: View? = getGiftSelector()
        selector?.post(TopicApplyRunnable(24, selector, topicType))
        val roomInfo = AvRoomDataManager.get().roomInfo
        // The room, micro view and background change only when the topic differs from
        // currentTopicType, so repeated flow emissions of the same topic do not restart the
        // animation.
        if (roomInfo != null && currentTopicType != topicType.topicType) {
            currentTopicType = topicType.topicType
            roomInfo.setSubType(topicType.topicType)
            (getMicroView() as? AudioMicroView)?.bindRoomInfo(roomInfo)
            playTopicBackground(topicType)
        }
    }

    /** The entered room shows its background. */
    override fun onRoomEnter(roomInfo: RoomInfo?, first: Boolean) {
        super.onRoomEnter(roomInfo, first)
        onRefreshRoomBackground()
    }

    /** Once the room view is ready the lazy views and the gift effects view are made, so the room's gifts show. */
    override fun onRoomViewReady() {
        initLazyViews()
        getGiftLazyView()
    }

    /**
     * An existing music player is released first, found without inflating it, before the fixed set
     * of lazy views is created up front.
     */
    fun initLazyViews() {
        val stub = binding?.viewStubMusicPlayer
        val musicView = if (stub != null) viewCache.views[stub.inflatedId]?.get() else null
        (musicView as MusicPlayerView?)?.release()
        viewCache.obtain(FragmentFunction(this, 1))
        viewCache.obtain(FragmentFunction(this, 2))
        viewCache.obtain(FragmentFunction(this, 3))
        viewCache.obtain(FragmentFunction(this, 4))
        viewCache.obtain(FragmentFunction(this, 6))
        viewCache.obtain(FragmentFunction(this, 7))
        viewCache.obtain(FragmentFunction(this, 8))
        val clientConfig = DemoCache.readClientConfigure()
        // The mission float view is created only when the client configuration is present and its
        // room-tasks switch is on; its click callback comes from index 26.
        if (clientConfig != null && clientConfig.isRoomTasksSwitch) {
            val missionView = viewCache.obtain(FragmentFunction(this, 25)) as RoomMissionFloatView?
            missionView?.clickCallback = FragmentFunction(this, 26)
            missionView?.visibility = View.VISIBLE
        }
    }

    /**
     * Refreshes the micro view and then the PK panel after the base class has handled the update.
     */
    override fun onRoomInfoUpdated(roomInfo: RoomInfo, isChanged: Boolean) {
        super.onRoomInfoUpdated(roomInfo, isChanged)
        getMicroView()?.bindRoomInfo(roomInfo)
        // With no started PK and no PK info, the panel is hidden only when lastPkTime is positive,
        // so the view is not requested at all for rooms that never ran a PK; any PK state shows
        // it.
        if (!AvRoomDataManager.get().isStaredPkState() && AvRoomDataManager.get().pkInfo == null) {
            if (PkAudioInfoView.lastPkTime > 0L) {
                getPkAudioInfoView()?.resetPk()
            }
        } else {
            getPkAudioInfoView()?.startPk()
        }
    }

    /**
     * Does nothing unless a PK job is active; it cancels the job with a named
     * CancellationException, drops it and hides both side SVGA views, so repeated calls are
     * harmless.
     */
    fun pausePk() {
        val job = pkJob
        if (job != null && job.isActive) {
            pkJob?.cancel(CancellationException("pausePk"))
            pkJob = null
            getPkRightSvga()?.m()
            getPkRightSvga()?.visibility = View.GONE
            getPkLeftSvga()?.m()
            getPkLeftSvga()?.visibility = View.GONE
        }
    }

    override fun getPkConnectWaitView(): PkConnectWaitView? {
        return viewCache.obtain(FragmentFunction(this, 27)) as PkConnectWaitView?
    }

    /**
     * Handles a tap on a seat with nobody on it (the seat's up/lock image: onTimeChanged); seats
     * with no mic info, or a missing presenter, do nothing.
     */
    override fun onTimeChanged(position: Int) {
        val micMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        val liveActivityId = AvRoomDataManager.get().liveActivityId
        val isStartedLiveActivity = liveActivityId > 0L
        val liveActivityTag = micMemberInfo?.mRoomMicInfo?.liveActivityTag
        val isTagEmpty = liveActivityTag.isNullOrEmpty()
        if (micMemberInfo?.mRoomMicInfo != null && mvpPresenter != null) {
            // Plain users only go through the RECORD_AUDIO permission check, whose callback gets
            // the seat position; no menu is built.
            if (!BaseRoomDetailPresenter.isRoomOwner2() && !mvpPresenter!!.isRoomAdmin2()) {
                checkPermission(
                    MicPermissionCallback(this, position),
                    R.string.tip_permission_storage,
                    "android.permission.RECORD_AUDIO"
                )
                return
            }
            // Capacity 4 covers the optional seat-tag item plus invite, mute toggle and lock
            // toggle.
            val buttonItems = ArrayList<ButtonItem>(4)
            if (isStartedLiveActivity && position != -1) {
                if (!isTagEmpty) {
                    buttonItems.add(
                        ButtonItem(
                            getString(R.string.events_live_room_clear_seat_tag),
                            PresenterClickListener(this, liveActivityId, position, 0)
                        )
                    )
                } else {
                    buttonItems.add(
                        ButtonItem(
                            getString(R.string.events_live_room_edit_seat_tag),
                            SeatTagClickListener(liveActivityTag, this, liveActivityId, position, 0)
                        )
                    )
                }
            }
            buttonItems.add(ButtonItem(getString(R.string.invite_text), AudioRoomSeatClickListener(this, position, 0)))
            buttonItems.add(
                ButtonItem(
                    getString(if (micMemberInfo.mRoomMicInfo.isMicMute) R.string.no_forbid_mic else R.string.forbid_mic),
                    AudioRoomSeatLockClickListener(this, position, micMemberInfo, 0)
                )
            )
            buttonItems.add(
                ButtonItem(
                    getString(if (micMemberInfo.mRoomMicInfo.isMicLock) R.string.unlock_mic else R.string.lock_mic),
                    AudioRoomSeatLockClickListener(this, position, micMemberInfo, 1)
                )
            )
            // An admin who is not the owner also gets a RECORD_AUDIO check whose callback receives
            // the same item list; the dialog below is shown either way.
            if (!BaseRoomDetailPresenter.isRoomOwner2()) {
                checkPermission(
                    SeatMenuPermissionCallback(position, buttonItems, this),
                    R.string.tip_permission_storage,
                    "android.permission.RECORD_AUDIO"
                )
            }
            dialogManager.showButtonListDialog(getString(R.string.cancel), buttonItems)
        }
    }

    /**
     * Handles only events with both an event and a presenter; the PK info view sees its set of
     * event codes before the switch, so it can react even when a branch below also updates the PK
     * UI.
     */
    override fun handleRoomEvent(roomEvent: RoomEvent?) {
        super.handleRoomEvent(roomEvent)
        if (roomEvent == null || mvpPresenter == null) return
        val eventType = roomEvent.event
        if (listOf(109, 110, 112, 111).contains(roomEvent.event) || roomEvent.event == 1 || roomEvent.event == 41) {
            getPkAudioInfoView()?.onRoomEvent(roomEvent)
        }
        when (eventType) {
            2 -> {
                // Kicked out of the room
                if (AvRoomDataManager.get().isRoomOwner()) {
                    // The owner is shown the reason in a one-button dialog whose callback decides
                    // what happens next, and this handler returns without closing.
                    EasyAlertDialogHelper.showOneButtonDiolag(
                        mContext, null, roomEvent.reason_msg,
                        getString(R.string.confirm), false, DialogCallback(this, 0)
                    )
                    return
                }
                // When reason_no is 5, the finished-room screen opens with the room uid and type
                // before the toast and finish.
                if (roomEvent.reason_no == 5) {
                    val intent = Intent(mContext, RoomFinishedActivity::class.java)
                    intent.putExtra("ROOM_UID", roomUid)
                    intent.putExtra("ROOM_TYPE", roomType)
                    mContext.startActivity(intent)
                }
                // Other users see the numeric reason and message, e.g. "3:msg", and the screen
                // closes.
                toast(roomEvent.reason_no.toString() + ":" + roomEvent.reason_msg)
                finish()
            }

            9 -> getPkAudioInfoView()?.refreshPkState()

            41 -> getPkAudioInfoView()?.refreshPkState()

            // Shows the event's reason message in a one-button dialog with its own callback index.
            64 -> EasyAlertDialogHelper.showOneButtonDiolag(
                mContext, null, roomEvent.reason_msg,
                getString(R.string.confirm), false, DialogCallback(this, 1)
            )

            // Hides the connect-wait view and PK dialogs, refreshes PK views, then shows the PK
            // info view in a main-thread job stored in pkJob so that pausePk can cancel it.
            109 -> {
                getPkConnectWaitView()?.visibility = View.GONE
                pkController.dismissPkDialogs()
                getPkAudioInfoView()?.refreshPkState()
                // PkExceptionHandler receives any exception the job throws instead of it reaching
                // the scope.
                pkJob = lifecycleScope.launchMain(PkExceptionHandler(this)) {
                    // The owner tells the server its room is ready for the matched PK.
                    if (AvRoomDataManager.get().isRoomOwner) mvpPresenter?.roomPkMatchReady()
                    getPkAudioInfoView()?.startPk()
                }
            }

            // Hides the mini PK view, inflating it with its callback if needed, and stops the
            // running PK job and side animations.
            112 -> {
                val miniView = viewCache.obtain(FragmentFunction(this, 29), AudioRoomDetailCallback(this, 4)) as PkAudioInfoMiniView?
                miniView?.visibility = View.GONE
                pausePk()
            }

            // Ignores the event without a level-up bean; otherwise the level is applied to all
            // views before the level-up card dialog is shown.
            141 -> {
                val imRoomLevelUpBean = roomEvent.imRoomLevelUpBean ?: return
                updateRoomLevelInfo(imRoomLevelUpBean)
                val bundle = Bundle()
                bundle.putInt("currentTriggerLv", imRoomLevelUpBean.currentTriggerLv)
                bundle.putParcelable("roomOwner", imRoomLevelUpBean.roomOwner)
                // Lists that are not ArrayList instances become null through the safe cast, and
                // the dialog gets no list for that key.
                bundle.putParcelableArrayList("sendList", imRoomLevelUpBean.sendList as? ArrayList<MinUserInfo>)
                bundle.putParcelableArrayList("receiveList", imRoomLevelUpBean.receiveList as? ArrayList<MinUserInfo>)
                val dialog = RoomLevelUpCardDialog()
                dialog.arguments = bundle
                showDialogFragment(dialog)
                // The room's level info (badges) is reloaded quietly only when the logged-in user's
                // uid, or 0 if unknown, is among the badge uids; a missing room id becomes -1.
                val badgeUids = imRoomLevelUpBean.getBadgeUids ?: return
                val uid = CoreManager.getCore(IUserCore::class.java)?.cacheLoginUserInfo?.uid ?: 0L
                if (badgeUids.contains(uid)) {
                    val roomId = mvpPresenter?.roomInfo2?.roomId ?: -1L
                    mvpPresenter?.getRoomLevelInfo(roomId, true)
                }
            }

            118 -> pkController.showInvitedInfo(roomEvent)

            119 -> pkController.showInviteRejected(roomEvent.homeRoom)

            148 -> {
                // The when covers all four topic types, so each maps to its own title; confirming
                // the dialog opens the renewal choice for that topic.
                val topicType = roomEvent.audioRoomTopicType
                val title = when (topicType) {
                    AudioRoomTopicType.BIRTHDAY -> getString(R.string.audio_topic_title_birthday)
                    AudioRoomTopicType.DISCO -> getString(R.string.audio_topic_title_disco)
                    AudioRoomTopicType.DATING -> getString(R.string.audio_topic_title_dating)
                    AudioRoomTopicType.NORMAL -> getString(R.string.audio_topic_title_default_room)
                }
                showDialogFragment(
                    TipsDialog(
                        getString(R.string.tip_tips),
                        getString(R.string.audio_topic_room_recharge_dialog_tips, title),
                        getString(R.string.cancel),
                        getString(R.string.audio_topic_room_recharge_btn),
                        confirmAction = { showTopicRoomRechargeDialog(topicType) },
                    )
                )
            }

            149 -> changeTopic(roomEvent.audioRoomTopicType)

            // Needs the renew SVGA view from the binding and returns without it.
            150 -> {
                val topicType = roomEvent.audioRoomTopicType
                val renewSvga = binding?.topicRenewSvga ?: return
                // BIRTHDAY and DATING get their own success text; every other type, NORMAL
                // included, uses the disco one.
                val toastResId = when (topicType) {
                    AudioRoomTopicType.BIRTHDAY -> R.string.birthday_renew_success
                    AudioRoomTopicType.DATING -> R.string.dating_renew_success
                    else -> R.string.disco_renew_success
                }
                // The callback is set before the animation is restarted, and the chosen string
                // resource goes to loadOnlineId.
                renewSvga.setCallback(SvgaCallback(renewSvga, 23))
                renewSvga.c()
                renewSvga.loadOnlineId(toastResId)
            }
        }
    }

    /**
     * Binds the generated view binding to the view built by the base class; a null base view
     * leaves binding null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            binding = AudioRoomDetailBinding.bind(view)
            return view
        }
        return null
    }

    /**
     * Animations are stopped and the cache cleared before binding is dropped, since stopTopicAnim
     * reads the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTopicAnim()
        viewCache.clear()
        binding = null
    }

    /**
     * Core-event handler from IRoomCoreClient that reloads the background from the current room
     * info when both it and the binding exist.
     */
    @CoreEvent(coreClientClass = IRoomCoreClient::class)
    fun onRefreshRoomBackground() {
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        val background = binding?.ivRoomBg
        if (background != null && currentRoomInfo != null) {
            setRoomBackground(currentRoomInfo, background)
        }
    }

    /**
     * Applies a background change that arrived while the page was not resumed; otherwise restarts
     * a visible looping topic VAP that onStop stopped.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRoomRefresh) {
            val roomInfo = AvRoomDataManager.get().roomInfo
            if (roomInfo != null) {
                binding?.let { setRoomBackground(roomInfo, it.ivRoomBg) }
                // The flag is cleared only when room info was present, so a missing room keeps it
                // pending for the next resume.
                pendingRoomRefresh = false
            }
        } else {
            binding?.vapBg?.let { vap ->
                if (vap.visibility == View.VISIBLE && vap.animPlayer.playLoop > 0) {
                    vap.fileContainer?.let { vap.startPlay(it) }
                }
            }
        }
    }

    /**
     * Wires the micro click listener (this fragment is also the micro view's detailFragment, which
     * its header taps go through) and PK connect listener, then collects topic changes for the
     * fragment's lifecycle and routes each through changeTopic, and the room's live events onto
     * the events float (LiveEventsCollectorJob).
     */
    override fun onSetListener() {
        super.onSetListener()
        binding?.microContainer?._onMicroItemClickListener = this
        binding?.microContainer?.detailFragment = this
        getPkConnectWaitView()?.onConnectStateChangedListener = pkController.connectStateListener
        lifecycleScope.launch {
            roomViewModel.topicChangeFlow.collect { changeTopic(it) }
        }
        lifecycleScope.launch { LiveEventsCollectorJob(this@AudioRoomDetailFragment)(this) }
    }

    /**
     * Stops the topic VAP when leaving the foreground; onResume starts it again if it is still
     * visible and looping.
     */
    override fun onStop() {
        super.onStop()
        binding?.vapBg?.let { vap ->
            if (vap.visibility == View.VISIBLE) {
                vap.stopPlay()
            }
        }
    }

    /**
     * Flags the coming-message view as audio-room style and attaches the audio-room observer group
     * to the view lifecycle, not the fragment lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getComingMsgView()?.isFirstShow = true
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(
            CompositeLifecycleObserver(arrayOf<LifecycleObserver>(AudioRoomLifecycleObserver(this)), lifecycle)
        )
    }

    /** A long press on a seat (onCountChanged): opens the input dialog with "@nick " of its member. */
    override fun onCountChanged(position: Int) {
        // Muted users and a missing presenter or seat member end the call with no dialog.
        if (ChatUtil.checkBanned() || mvpPresenter == null) return
        val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position) ?: return
        val member = queueInfo.mChatRoomMember ?: return
        var text = "@" + member.nick + " "
        ensureInputDialog()
        val dialog = inputDialog
        // When the input dialog is already added and showing, existing input text is passed with
        // the mention to a helper whose result becomes the new text, and no second dialog is
        // shown.
        if (dialog != null && dialog.isAdded && dialog.dialog != null) {
            var start = 0
            if (!TextUtils.isEmpty(inputDialog?.inputState?.getInputText())) {
                start = inputDialog?.inputState?.getInputText()?.length ?: 0
                text = inputDialog?.inputState?.getInputText() + text
            }
            setInputText(text)
            aitManager.contactsModel.addRoomAitMember(member.account, member.nick, 2, start)
            return
        }
        // Otherwise the dialog is prepared, shown and then filled, so the text is set after
        // showDialogFragment.
        ensureInputDialog()
        showDialogFragment(inputDialog)
        setInputText(text)
        // The mention is kept so the message names the member (it starts the text).
        aitManager.contactsModel.addRoomAitMember(member.account, member.nick, 2, 0)
    }

    /** Puts text into the input dialog: into its field once built, else as the draft it takes when built. */
    private fun setInputText(text: String) {
        val inputView = inputDialog?.inputState
        if (inputView != null) inputView.setInputText(text) else inputDialog?.draftText = text
    }

    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        return viewCache.obtain(FragmentFunction(this, 28)) as FullScreenAnimWrapper?
    }

    /**
     * Room views are always refreshed; the background loads at once only while resumed, otherwise
     * pendingRoomRefresh defers it to onResume.
     */
    fun onRoomBackgroundChanged(roomInfo: RoomInfo) {
        onRoomInfoUpdated(roomInfo, true)
        if (isResumed) {
            binding?.let { setRoomBackground(roomInfo, it.ivRoomBg) }
            return
        }
        pendingRoomRefresh = true
    }

    /**
     * A null bean resets the level to -1, which hides the medal below.
     */
    override fun updateRoomLevelInfo(bean: IMRoomLevelUpBean?) {
        roomLevel = bean?.roomLv ?: -1
        val microView = getMicroView()
        if (microView != null) {
            val level = roomLevel
            val audioMicroView = microView as AudioMicroView
            val medals = arrayOf(
                R.mipmap.ic_room_level_medal_0, R.mipmap.ic_room_level_medal_1,
                R.mipmap.ic_room_level_medal_2, R.mipmap.ic_room_level_medal_3, R.mipmap.ic_room_level_medal_4,
                R.mipmap.ic_room_level_medal_5, R.mipmap.ic_room_level_medal_6, R.mipmap.ic_room_level_medal_7,
                R.mipmap.ic_room_level_medal_8, R.mipmap.ic_room_level_medal_9, R.mipmap.ic_room_level_medal_10
            )
            val microBinding = audioMicroView.binding
            // Only levels 0 to 10 have a medal; for example level 3 shows ic_room_level_medal_3,
            // while 11 or -1 hide it.
            if (level >= 0 && level < 11) {
                microBinding.roomLevelMedal.setVisible()
                microBinding.roomLevelMedal.setImageResource(medals[level])
            } else {
                microBinding.roomLevelMedal.setGone()
            }
        }
        // Every message page gets the new level (its adapter's row style), and the coming-message
        // view and gift selector are updated after it.
        getMessageView()?.let { messageView ->
            val level = roomLevel
            for (page in messageView.liveMessageTabAdapter.filteredViews) {
                page?.setAdapterMode(level)
            }
        }
        getComingMsgView()?.queueCount = roomLevel
        getComingMsgView()?.dealUserComingMsg()
        getGiftSelector()?.setRoomLevel(roomLevel)
    }

    /**
     * Only users on a mic, or the owner, may open the face dialog; others get a toast.
     */
    override fun showFaceDialog() {
        val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
        if (!AvRoomDataManager.get().isOnMic(currentUid) && !AvRoomDataManager.get().isRoomOwner()) {
            toast(R.string.speak_must_on_mic_tip)
            return
        }
        val faceDialog = getFaceDialog()
        if (faceDialog != null) {
            val level = roomLevel
            // When the dialog's view exists and its level differs, the list is refreshed before
            // the new level is stored; a failing refresh is ignored.
            if (faceDialog.isViewCreated && faceDialog.roomLevel != level) {
                try {
                    faceDialog._binding.viewPager.adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
            faceDialog.roomLevel = level
        }
        // The dialog is shown only when not already showing and the activity is valid; if it was
        // not shown, faceDialogInstance is cleared.
        val shown = getFaceDialog()
            ?.takeIf { !it.isShowing && checkActivityValid() }
            ?.tryShow()
        if (shown != true) {
            faceDialogInstance = null
        }
    }

    fun onPkInviteRefresh() {
        pkController
    }

    /**
     * Three states decide the dialog: a started PK shows the matching dialog, a stored invite
     * shows the invite dialog, and otherwise a new prepared-start dialog is created.
     */
    fun showPkDialog() {
        if (AvRoomDataManager.get().isStaredPkState()) {
            val dialog = PkMatchingDialog()
            dialog.pkHost = pkController.invitedInfoListener
            showDialogFragment(dialog)
            return
        }
        val inviteInfo = AvRoomDataManager.get().staredPkInviteInfo
        if (inviteInfo != null) {
            pkController.showInviteWait(inviteInfo as? HomeRoom)
            return
        }
        val controller = pkController
        val dialog = PkPreparedStartDialog()
        // The controller keeps the prepared-start dialog so its listener can reach it after it is
        // shown.
        controller.preparedStartDialog = dialog
        dialog.pkHost = controller.invitedInfoListener
        controller.showDialogFragment(dialog)
    }

    /**
     * The three themed topics play their asset VAP over a matching fallback drawable.
     */
    fun playTopicBackground(topicType: AudioRoomTopicType) {
        when (topicType) {
            AudioRoomTopicType.BIRTHDAY -> {
                playVap(R.drawable.bg_audio_room_topic_birthday, "vap/birthday_room_bg.mp4", false)
            }

            AudioRoomTopicType.DISCO -> {
                playVap(R.drawable.bg_audio_room_topic_disco, "vap/disco_room_bg.mp4", false)
            }

            AudioRoomTopicType.DATING -> {
                playVap(R.drawable.bg_audio_room_topic_dating, "vap/dating_room_bg.mp4", false)
            }

            else -> {
                // Any other topic falls back to the room's regular background, when room info
                // exists.
                val roomInfo = AvRoomDataManager.get().roomInfo
                if (roomInfo != null) {
                    binding?.let { setRoomBackground(roomInfo, it.ivRoomBg) }
                }
            }
        }
    }

    /**
     * A topic animation is stopped first; if the custom background has expired,
     * checkBackgroundReturn has already set the default one and the base loader is skipped.
     */
    override fun setRoomBackground(roomInfo: RoomInfo, ivBg: SVGAImageView) {
        stopTopicAnim()
        if (!checkBackgroundReturn(roomInfo)) return
        super.setRoomBackground(roomInfo, ivBg)
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_audio_room_detail

    companion object {

        /**
         * Each report helper sends a fixed category code with the room uid; the FromMenu variants
         * send the same codes as their plain counterparts.
         */
        @JvmStatic
        fun reportPolitical(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(1, fragment.roomUid)
        }

        @JvmStatic
        fun reportAttack(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(4, fragment.roomUid)
        }

        @JvmStatic
        fun reportAdvertising(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(3, fragment.roomUid)
        }

        @JvmStatic
        fun reportAttackFromMenu(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(4, fragment.roomUid)
        }

        /** Buys the selected topic duration and collects the result in the view lifecycle. */
        @JvmStatic
        fun onTopicPriceSelected(
            fragment: AudioRoomDetailFragment,
            topicType: AudioRoomTopicType,
            onDismiss: () -> Any?,
            bean: RoomSubTypePrice
        ) {
            // Buys the chosen number of hours for this room type, owner uid and topic.
            val roomUid = AvRoomDataManager.get().roomUid
            val flow = fragment.roomViewModel.topicRoomRecharge(bean.hour, fragment.roomType, roomUid, topicType.topicType)
            val owner = fragment.viewLifecycleOwner
            // Collected in the view lifecycle scope, so collection ends with the view; the context
            // element is built from the fragment TAG.
            owner.lifecycleScope.launch(
                com.google.android.gms.internal.measurement.a_2.withCoroutineName(fragment.TAG, kotlinx.coroutines.SupervisorJob())
            ) {
                // onDismiss runs once for every value the purchase flow emits.
                flow.collect { onDismiss() }
            }
        }

        @JvmStatic
        fun reportVulgar(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(2, fragment.roomUid)
        }

        @JvmStatic
        fun reportPoliticalFromMenu(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(1, fragment.roomUid)
        }

        @JvmStatic
        fun reportVulgarFromMenu(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(2, fragment.roomUid)
        }

        @JvmStatic
        fun reportAdvertisingFromMenu(fragment: AudioRoomDetailFragment) {
            RoomMenuHelper.reportRoom(3, fragment.roomUid)
        }
    }
}
