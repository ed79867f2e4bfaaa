/*
 * Shows a user profile page for the uid passed in the intent, with different controls depending on
 * whether that uid is the signed-in user. initiate gives the uid to two view models, then sets up
 * the toolbar, view visibility, the compose preview, click listeners and LiveData observers, and
 * finally starts the first load. Pull-to-refresh, the compose callback and an OK result from the
 * preview editor all trigger reloads. The view models report results as LiveData values and
 * one-off events, which handler methods route into the binding. Entering the live room first
 * checks for an open live event, and flows are collected through a private lifecycle-bound
 * launchCollect helper.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.prepare.PreviewComposeContent
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionType
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel
import com.pelridor.xchat_core.bean.RankingItemInfo
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.garnozo.mobile.utils.UserHelper
import com.garnozo.mobile.utils.UserMenuHelper
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.NetworkUtils
import com.qualerix.library_utils.log.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.binding.UserInfoV2Binding

@AndroidEntryPoint
class UserInfoActivityV2 : Hilt_UserInfoActivityV2() {

    /**
     * Inflated on first access with no synchronization, so it must first be touched from the main
     * thread, which setContentView and UI callbacks satisfy.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoV2Binding.inflate(layoutInflater)
    }

    val userInfoViewModel: UserInfoViewModel by viewModels()

    private val userExtraViewModel: LiveEventsHighlightViewModel by viewModels()

    private val liveEventViewModel : EventsStartViewModel by viewModels()

    /**
     * Falls back to 0 when the extra is missing; a uid of 0 is treated as not a friend in the menu
     * check in initiate.
     */
    private val userIdLazy by lazy {
        intent.getLongExtra("USER_ID", 0L)
    }

    private val TAG = "UserInfoActivityV2"

    /**
     * Returning binding.root here is what triggers the lazy inflation of the binding.
     */
    override fun setContentView(): View = binding.root

    /**
     * The uid must be set on both view models before isMyself and the fetch calls read it, and
     * observers are registered before the initial load at the end of this method.
     */
    override fun initiate() {
        userInfoViewModel.targetUid = userIdLazy
        userExtraViewModel.userId = userIdLazy

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.mm_theme)
            // Pull-to-refresh goes through initiate(true), which passes false to fetchUserInfo
            // instead of true.
            setOnRefreshListener {
                initiate(true)
            }
        }
        val isMySelf = userInfoViewModel.isMyself(userInfoViewModel.targetUid)
        bindingToolbar(isMySelf)
        handlerMyself(isMySelf)

        bindCompose(isMySelf)

        bindListener()

        bindViewModel()

        // A toast event shows its text. Only an event whose data is true opens the menu. For uid
        // 0 the friend lookup is skipped and the menu gets isFriend = false.
        userInfoViewModel.sharedEventsView.launchCollect(this) { event ->
            if (event.type == ComposeActionType.ShowToast) {
                event.message?.let { toast(it) }
            }
            if (event.data == true) {
                val targetUid = userInfoViewModel.targetUid
                val isFriend = if (targetUid == 0L) {
                    false
                } else {
                    CoreManager.getCore(IIMFriendCore::class.java).isMyFriend(targetUid.toString())
                }
                UserMenuHelper.showUserMenu(this, userInfoViewModel.targetUid, isFriend)
            }
        }

        initiate(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code used by handlerAddPreview, so this reloads user info after
        // PreviewEditActivity returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            userInfoViewModel.fetchUserInfo(false)
        }
    }

    /**
     * The flag given to fetchUserInfo is the inverse of refresh: the first load passes true, a
     * refresh passes false. The blacklist and praise checks run only when viewing another user.
     * Every call also registers a canLoadMore observer with this activity as owner.
     */
    private fun initiate(refresh: Boolean) {
        if (refresh) {
            userInfoViewModel.fetchUserInfo(false)
        } else {
            userInfoViewModel.fetchUserInfo(true)
        }
        userInfoViewModel.requestGiftContributeRank()
        userInfoViewModel.requestGiftListToReceive()
        if (!userInfoViewModel.isMyself(userInfoViewModel.targetUid)) {
            userInfoViewModel.requestCheckBlacklistBothSides()
            userInfoViewModel.checkPraised()
        }
        userExtraViewModel.canLoadMore.observe(this) { toggleToolBar(it) }
    }

    /**
     * 封装咋们的进房间操作闭包
     */
    private fun jumpToRoom(): () -> Unit {
        // Returns a closure instead of jumping, so checkLiveEvents and the dialog callbacks can
        // defer the jump until their own flows have emitted.
        return {
            // UserInfoRoomStarter (index 0) enters the loaded user's room; before the profile has
            // loaded there is no room to enter.
            userInfoViewModel.userInfoState.value?.first?.let { UserInfoRoomStarter(this, it, 0).invoke() }
        }
    }

    // Asks for the open live event first; without one, goes straight to the room
    fun checkLiveEvents(jumpToRoom: () -> Unit) {
        // A non-null id means an open live event exists, so the tips dialog is shown; null goes
        // straight to the room.
        liveEventViewModel.liveOpenInfo().launchCollect(this) { targetId ->
            if (targetId != null) {
                showLiveOpenDialog(targetId, jumpToRoom)
            } else {
                jumpToRoom.invoke()
            }
        }
    }

    /**
     * The room jump runs only after the chosen flow emits, so ignoring (liveClose) or entering
     * (liveOpen) the event finishes its request before the jump. Entering passes the targetId
     * received from liveOpenInfo.
     */
    private fun showLiveOpenDialog(targetId: Long, jumpToRoom: () -> Unit) {
        showDialogFragment(
            liveEventViewModel.createOpenTipsDialog(
                {
                    liveEventViewModel.liveClose()
                        .launchCollect(this) { _ -> jumpToRoom.invoke() }
                },
                {
                    liveEventViewModel.liveOpen(targetId)
                        .launchCollect(this) { _ -> jumpToRoom.invoke() }
                }
            )
        )
    }

    /**
     * 开房间result处理
     */
    private inline fun <T> Flow<T>.launchCollect(
        lifecycle: LifecycleOwner,
        crossinline block: suspend (T) -> Unit
    ) {
        // The coroutine is bound to lifecycleScope. With flowWithLifecycle at CREATED, collection
        // continues while the activity is stopped and ends when it drops below CREATED.
        // collectLatest cancels a block that is still running when a newer value arrives.
        lifecycle.lifecycleScope.launch(CoroutineName("ShareToFansActivity")) {
            flowWithLifecycle(lifecycle.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { block(it) }
        }
    }

    /**
     * Each LiveData stream maps to one handler, and all of them are observed with this activity as
     * the lifecycle owner.
     */
    private fun bindViewModel() {
        userInfoViewModel.userInfoState.observe(this) { handlerUserInfo(it) }
        userInfoViewModel.giftContributeState.observe(this) { handlerGiftAction(it) }
        userInfoViewModel.praisedState.observe(this) { updateLiked(it) }
    }

    private fun bindingToolbar(isMySelf: Boolean) {
        binding.toolbar.run {
            // On one's own page the toolbar shows the edit icon, which opens the profile editor.
            // On another user's page it shows the more icon, which opens the relation menu.
            setRightBtnImage(if (isMySelf) R.mipmap.ic_me_edit else R.mipmap.ic_user_more)
            setOnRightImgBtnClickListener {
                if (isMySelf) {
                    UserHelper.openUserInfo(userIdLazy, this@UserInfoActivityV2)
                } else {
                    handlerMoreAction()
                }
            }
            back(this)
        }
    }

    // Chat, follow and the other user's actions are hidden on one's own page
    private fun handlerMyself(isMySelf: Boolean) {
        // For isMySelf = true all three views become GONE; for another user they are VISIBLE.
        val visibility = if (isMySelf) View.GONE else View.VISIBLE
        binding.cardChat.visibility = visibility
        binding.cardFollow.visibility = visibility
        binding.userInfo.otherUserLayout.visibility = visibility
    }

    private fun bindCompose(isMySelf: Boolean) {
        binding.userInfo.previewView.run {
            // On one's own page auto-hide is off and the add and go buttons are shown; for another
            // user it is the reverse.
            setAutoHide(isMySelf.not())
            setShowAdd(isMySelf)
            setShowGo(isMySelf)
        }
        // This repeats the isMyself check behind the isMySelf parameter. The compose callback
        // reloads through initiate(false), the same path as the first load.
        val showAsMySelf = userInfoViewModel.isMyself(userInfoViewModel.targetUid)
        binding.userInfo.composeView.run {
            setContent { PreviewComposeContent(showAsMySelf) { initiate(false) } }
        }
    }

    private fun bindListener() {
        binding.cardFollow.setOnClickListener { handlerFollow() }
        binding.cardChat.setOnClickListener { handlerChat() }
        // 档期入口
        binding.userInfo.tvSchedule.setOnClickListener { chooseJumpToGiftList() }
        // The live state card goes through the live event check, passing the room-jump closure
        // built by jumpToRoom.
        binding.userInfo.layoutLiveState.root.setOnClickListener { checkLiveEvents(jumpToRoom()) }
        binding.userInfo.previewView.run {
            // 增加档期
            setOnAddClickListener { handlerAddPreview() }
            // 前往档期列表界面
            setOnGoClickListener { checkWhoEntryGiftView() }
        }
    }

    private fun toggleToolBar(canLoadMore: Boolean) {
        // The highlight view model's canLoadMore shows or hides the toolbar's group.
        binding.toolbar.toggleGroupVisible(canLoadMore)
    }

    // 操作档期回调入口
    private fun chooseJumpToGiftList() {
        if (userInfoViewModel.isMyself(userInfoViewModel.targetUid)) {
            jumpToGiftPreviewListInMe()
        } else {
            jumpToGiftPreviewList()
        }
    }

    /**
     * The go button does something only on one's own page; it opens the self list with the
     * signed-in uid from getSelfUid.
     */
    private fun checkWhoEntryGiftView() {
        if (userInfoViewModel.isMyself(userInfoViewModel.targetUid)) {
            // 跳转到我的简档列表
            startLauncherActivity {
                ActivityIdentifier.PREVIEW_LIST_IN_ME_ACTIVITY.apply {
                    extra("uid" to userInfoViewModel.getCurrentUserId())
                    extra(
                        "type" to PreviewProfileListInMeActivity.PREVIEW_TYPE_MY
                    )
                }
            }
        }
    }

    private fun handlerAddPreview() {
        // The request code must stay 101 to match the check in onActivityResult.
        startActivityForResult(
            Intent(this, PreviewEditActivity::class.java),
            101
        )
    }

    private fun handlerUserInfo(state: Pair<UserInfo?, Boolean>) {
        // A failed or missing load (null user) leaves the current views untouched.
        val element = state.first ?: return
        // UserInfoUiObserver (kind 1) fills the header, medals, gift hall, floating screen and car
        // animation from the pair.
        UserInfoUiObserver(this, 1).invoke(state)
        // Noble info (the user's vip) is adapted only when it is non-null.
        element.vip?.let(this::adaptNobleUsers)
    }

    /**
     * The first commit's other user-info results: play-with skills, the preview (schedule) list,
     * the online state and the blacklist relation. The view model publishes none of them yet.
     */
    private fun handlerUserInfo(actionFunction: GenerateUserInfoFunction) {
        when (actionFunction) {
            // 陪玩技能列表
            is GenerateUserInfoFunction.PlayWithListSuccess -> {
                val playWithList = actionFunction.data
                if (playWithList.success.not()) {
                    return
                }
                val gson = playWithList.gson
                this.adatperSkills(gson, binding.userInfo)
            }
            // 档期列表
            is GenerateUserInfoFunction.PreviewSuccess -> {
                val previewList = actionFunction.data
                if (previewList.success.not()) {
                    return
                }
                this.adapterPreview(previewList.preview, binding.userInfo)
            }
            // 获取在线状态
            is GenerateUserInfoFunction.OnlineStateSuccess -> {
                val stateSuccess = actionFunction.data
                if (stateSuccess.success.not()) {
                    return
                }
                this.adatperUserState(stateSuccess, binding.userInfo)
            }
            // 查询黑名单关系
            is GenerateUserInfoFunction.BlackListRelation -> {
                val blacklist = actionFunction.data
                if (blacklist.success.not()) {
                    return
                }
                // A single friendState drives three things together: the follow item, the contact
                // text and the chat card.
                UserHelper.setAttentionByState(
                    blacklist.friendState,
                    binding.userInfo.previewView.getFollowItem(),
                    binding.tvContact,
                    binding.cardChat
                )
            }
            else -> return
        }
    }

    private fun handlerGiftAction(contributeRank: List<RankingItemInfo>?) {
        if (contributeRank != null) {
            // UserInfoUiObserver (kind 2) hands the list to the gift contribution view.
            UserInfoUiObserver(this, 2).invoke(contributeRank)
        }
    }


    private fun handlerFollow() {
        // Follow needs two conditions: a network connection and a true result from
        // isFollowOrIsBlackList for the target. If either fails, it logs with a fresh Throwable
        // and returns with no change.
        if (NetworkUtils.isNetAvailable(this).not()) {
            LogUtil.e(TAG, "网络未连接，请检查网络！", Throwable())
            return
        }
        if (CoreManager.getCore(IIMFriendCore::class.java).isFollowOrIsBlackList(userInfoViewModel.targetUid).not()) {
            LogUtil.e(TAG, "操作失败，请刷新页面后重试！", Throwable())
            return
        }
        // UserInfoClickListener2 (type 2) toggles the follow of targetUid.
        UserInfoClickListener2(this, 2).onClick(binding.userInfo.previewView.getFollowItem())
    }


    private fun handlerChat() {
        if (NetworkUtils.isNetAvailable(this).not()) {
            LogUtil.e(TAG, "网络未连接，请检查网络！", Throwable())
            return
        }
        if (CoreManager.getCore(IIMFriendCore::class.java)
                .isFollowOrIsBlackList(userInfoViewModel.targetUid).not()
        ) {
            LogUtil.e(TAG, "操作失败，请刷新页面后重试！", Throwable())
            return
        }
        // UserInfoClickListener2's chat branch opens the chat with targetUid (friends at once, others
        // when the server's chat permission allows it).
        UserInfoClickListener2(this, 3).onClick(binding.cardChat)
    }

    private fun handlerMoreAction() {
        // Both menu entries re-check the network using the context passed to the entry before
        // opening the relation list.
        globalMenus {
            "troll" past this@UserInfoActivityV2 initiate {
                if (NetworkUtils.isNetAvailable(it).not()) {
                    LogUtil.e(TAG, "网络未连接，请检查网络！", Throwable())
                    return@initiate
                }
                UserRelationActivity.startTrollList(it)
            }
            "blacklist" past this@UserInfoActivityV2 initiate {
                if (NetworkUtils.isNetAvailable(it).not()) {
                    LogUtil.e(TAG, "网络未连接，请检查网络！", Throwable())
                    return@initiate
                }
                UserRelationActivity.startBlacklist(it)
            }
        }
    }


    private fun jumpToGiftPreviewListInMe() {
        // When checkIsGiftIng returns false, it logs and returns without opening the list.
        if (PartyPlayWithUtils.checkIsGiftIng(this).not()) {
            LogUtil.e(TAG, "分享活动中，暂时无法发布档期", Throwable())
            return
        }
        startLauncherActivity {
            ActivityIdentifier.PREVIEW_LIST_IN_ME_ACTIVITY.apply {
                extra("uid" to userInfoViewModel.targetUid)
                extra(
                    "type" to PreviewProfileListInMeActivity.PREVIEW_TYPE_MY
                )
            }
        }
    }

    private fun jumpToGiftPreviewList() {
        startLauncherActivity {
            ActivityIdentifier.PREVIEW_LIST_AUDIOENCE_ACTIVITY.apply {
                extra("uid" to userInfoViewModel.targetUid)
                extra(
                    "type" to PreviewProfileListAudienceActivity.PREVIEW_TYPE_OTHER
                )
            }
        }
    }

    private fun updateLiked(praised: Boolean?) {
        // praisedState mirrors the fetched state; null (not known yet) leaves the like block as it
        // is. The view model's praise callbacks show the toasts.
        if (praised == null) {
            return
        }
        val btnLiked = binding.userInfo.userInfoV14
        if (praised) {
            btnLiked.likedTv.state = V2LikedTextView.LIKED
        } else {
            btnLiked.likedTv.state = V2LikedTextView.NOT_LIKE
        }
    }

}
