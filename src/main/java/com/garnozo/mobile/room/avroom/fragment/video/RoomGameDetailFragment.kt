/*
 * Runs the game-room screen: it binds the layout, hands its room widgets to the base room fragment
 * through getter overrides, and on room entry builds a game page URL from the room info and loads
 * it into a WebView with a JavaScript bridge. The binding is set in onCreateView and cleared in
 * onDestroyView, so every getter returns null outside that window. Heavier widgets come from
 * viewCache, and a clear-screen controller built in initiate moves the room widgets aside.
 * Game-room music starts on room entry, pauses and resumes with the app's background state, and is
 * released when the view is destroyed.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.garnozo.mobile.R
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
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.garnozo.mobile.room.avroom.widget.game.RoomWebViewClient
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.play.GameRoomMusicPlayer
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import com.obdarel.sdk.pri_mini.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.activity.RoomSettingsActivity
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import app.listeners.UserActionHelper
import app.binding.GameRoomDetailBinding
import app.binding.GiftHallEntryBinding
import app.dialog.DialogItem
import cache.FragmentViewCache
import com.pelridor.xchat_core.game.GameConfigBean
import listener.ListenerDispatcher
import com.garnozo.mobile.ui.web.js.GameJsInterface
import clearscreen.FloatViewLayoutManager
import mvp.PresenterBinding
import java.util.ArrayList

@AndroidEntryPoint
@PresenterBinding(VideoRoomDetailPresenter::class)
class RoomGameDetailFragment : Hilt_RoomGameDetailFragment() {

    /**
     * Holds views created on demand by RoomGameViewsSupplier through getOrCreate; it is cleared in
     * onDestroyView so views from a destroyed layout are not handed out again.
     */
    val viewCache: FragmentViewCache = FragmentViewCache(20)

    /**
     * 房间设置弹窗
     */
    override fun showRoomSettingDialog() {
        // functionType is set and the fragment attached before show(), and initData() runs only
        // after the dialog is showing.
        RoomFunctionDialog(mContext).apply {
            functionType = 3
            setFragment(this@RoomGameDetailFragment)
            show()
            initData()
        }
    }

    /**
     * APP 进入后台，暂停游戏房音乐播放器
     */
    override fun onAppBackground() {
        GameRoomMusicPlayer.pauseMusic()
    }

    /**
     * APP 进入前台，恢复游戏房音乐播放器
     */
    override fun onAppForeground() {
        GameRoomMusicPlayer.resumeMusic()
    }

    /**
     * Each branch handles one menu entry picked in the function dialog; any function type not
     * matched here does nothing.
     */
    override fun onFunctionSelected(functionBean: RoomFunctionBean) {
        if (functionBean.functionType == RoomFunctionEnum.ROOM_REPORT) {
            // The report list has four reasons, each with a RoomGameClickListener carrying index 0
            // to 3 in list order; the cancel text labels the dismiss entry.
            dialogManager.showItemListDialog(getString(R.string.cancel), ArrayList<DialogItem>().apply {
                add(DialogItem(getString(R.string.report_rule_political), RoomGameClickListener(this@RoomGameDetailFragment, 0)))
                add(DialogItem(getString(R.string.report_rule_vulgar), RoomGameClickListener(this@RoomGameDetailFragment, 1)))
                add(DialogItem(getString(R.string.report_rule_adv), RoomGameClickListener(this@RoomGameDetailFragment, 2)))
                add(DialogItem(getString(R.string.report_rule_attack), RoomGameClickListener(this@RoomGameDetailFragment, 3)))
            })
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_FEEDBACK) {
            FeedbackActivity.start(mContext)
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_SHARE) {
            showRoomShareDialog()
        } else if (functionBean.functionType == RoomFunctionEnum.ROOM_QUIT) {
            // Room model state is cleared before finish(); if the presenter is null only finish()
            // runs.
            mvpPresenter?.clearRoomModel()
            finish()
        } else if (RoomFunctionEnum.ROOM_PRIVATE_CHAT == functionBean.functionType) {
            // 私聊
            RoomPersonalChatDialog.start(mContext)
        } else if (RoomFunctionEnum.ROOM_SETTING == functionBean.functionType) {
            // Logs the click before choosing which settings screen to open.
            FirebaseStatisticManager.onFirebaseEvent("click_room_setting")
            // As the audio room: audience members get the read-only settings, owners and admins the editable ones.
            if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin()) {
                // Reached only when the user is neither room owner nor admin.
                RoomSettingsByAudienceActivity.start(mContext)
            } else {
                mContext.startActivity(Intent(mContext, RoomSettingsActivity::class.java))
            }
        }
    }

    /**
     * Each sendActionType method reports the room's owner uid (roomUid) with a fixed reason code,
     * here 1; the next three send 2, 3 and 4.
     */
    fun sendActionType1() {
        UserActionHelper.reportUser(1, roomUid)
    }

    fun sendActionType2() {
        UserActionHelper.reportUser(2, roomUid)
    }

    fun sendActionType3() {
        UserActionHelper.reportUser(3, roomUid)
    }

    fun sendActionType4() {
        UserActionHelper.reportUser(4, roomUid)
    }

    /**
     * This and the other binding getters return null before onCreateView binds the layout and
     * after onDestroyView clears it.
     */
    override fun getRoomBannerViewPager(): RoomBannerViewPager? {
        return binding?.icRoomBanner
    }

    override fun getGiftHallBinding(): GiftHallEntryBinding? {
        return binding?.giftHallEntry?.binding
    }

    override fun getBottomView(): BaseBottomView? {
        return binding?.bottomView
    }

    override fun getHourRankView(): HourRankView? {
        return binding?.tvHour
    }


    override fun getComingMsgView(): ComingMsgView? {
        return binding?.cmvMsg
    }

    override fun getMicroUserInfoView(): MicroUserInfoView? {
        return binding?.mivInfo
    }

    /**
     * Pushes space_top down by the status bar height by cloning the root constraints, changing the
     * top margin and applying them back; does nothing if the layout is not bound.
     */
    override fun initViews() {
        binding?.let {
            ConstraintSet().apply {
                clone(it.rootContainer)
                setMargin(R.id.space_top, ConstraintSet.TOP, ScreenUtils.statusBarHeight(mContext))
                applyTo(it.rootContainer)
            }
        }
    }

    override fun getOnlineMembersView(): OnlineMembersView? {
        return binding?.onlineView
    }

    override fun getReceiveSumView(): DrawableTextView? {
        return binding?.tvContributeNum
    }

    override fun getActionImageView(): AppCompatImageView? {
        return binding?.ivClose
    }

    override fun getGiftLazyView(): GiftLazyView? {
        return binding?.giftView
    }

    /**
     * Shows a one-item list whose only entry, exit the room, uses listener index 4.
     */
    override fun onRoomLayoutChanged() {
        dialogManager.showItemListDialog(getString(R.string.cancel), ArrayList<DialogItem>().apply {
            add(DialogItem(getString(R.string.exit_the_room), RoomGameClickListener(this@RoomGameDetailFragment, 4)))
        })
    }

    override fun getScreenGameNoticeView(): ScreenGameNoticeView? {
        // The callback is attached again on each call; it casts its argument to GameConfigBean and
        // passes it to handleGameClick.
        return (viewCache.getOrCreate(RoomGameViewsSupplier(this, 4)) as ScreenGameNoticeView?)?.also {
            it.openGameCallback = object : (Any?) -> Unit {
                override fun invoke(p1: Any?) = handleGameClick(p1 as GameConfigBean)
            }
        }
    }

    override fun getValnoToFloatView(): ValnoToFloatView? {
        return binding?.valnoTo
    }

    override fun getLuckyPoundView(): LuckyPoundView? {
        return binding?.luckyPound
    }

    override fun getMessageView(): MessageView? {
        return binding?.messageView
    }

    override fun getMicQueueView(): BaseMicroItemView? {
        return binding?.microContainer
    }

    override fun getGiftPagerSelector(): GiftPagerSelector? {
        return viewCache.getOrCreate(RoomGameViewsSupplier(this, 0)) as GiftPagerSelector?
    }

    override fun getBannerQueueView(): FullBannerQueueView? {
        return viewCache.getOrCreate(RoomGameViewsSupplier(this, 3)) as FullBannerQueueView?
    }

    override fun getFullScreenAnimWrapper(): FullScreenAnimWrapper? {
        return viewCache.getOrCreate(RoomGameViewsSupplier(this, 2)) as FullScreenAnimWrapper?
    }

    /**
     * Returns whether the fragment is resumed. Only when it is resumed, it also closes an open
     * gift dialog, or, if none is showing, opens the exit-room list.
     */
    override fun isRoomActive(): Boolean {
        return isResumed.also {
            if (it) {
                if (getGiftPagerSelector()?.isGiftDialogShowing() == true) {
                    getGiftPagerSelector()?.hideGiftDialog()
                } else {
                    onRoomLayoutChanged()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onRoomEnter(roomInfo: RoomInfo?, findViews: Boolean) {
        // The base class handles room entry first; the game-specific setup below runs after it.
        super.onRoomEnter(roomInfo, findViews)
        binding?.clearScreenView?.refresh() // 每次进入房间同步打开被清屏界面
        mvpPresenter?.run {
            // If no game room info is available, the WebView, transitions, mic backgrounds, music
            // and aspect ratio are all left untouched.
            val gameRoomInfo = RoomOperationModel.getRoomInfo2()
            if (gameRoomInfo != null) {
                updateReceiveSum(gameRoomInfo)
                // The WebView is configured and loaded only while the activity is valid; the steps
                // after this block run either way.
                if (checkActivityValid()) {
                    binding?.webGame?.run {
                        // An empty string is used when the presenter or its current user id is
                        // null.
                        val uidStr = mvpPresenter?.currentUserId?.toString().orEmpty()
                        val parseStr = gameRoomInfo.gameType
                        // Chooses the name the page uses to reach GameJsInterface: types 5 and 6
                        // get one name, every other type the other.
                        val buildGameName = if (parseStr != 5 && parseStr != 6) "LigoLiveAndroid" else "androidJsObj"
                        val url = when {
                            // Only game types 1 to 6 get a URL; for example type 0 or 7 gives an
                            // empty URL, and nothing is loaded.
                            gameRoomInfo.gameType <= 0 || gameRoomInfo.gameType > 6 -> ""
                            else -> {
                                // The key is the MD5 of the uid text followed by the room id, e.g.
                                // uid "123" and room 456 hash "123456". An empty hash gives an
                                // empty URL for every type, including 5 and 6, whose URLs do not
                                // use the key.
                                val keyStr = Md5Utils.getMD5String(uidStr + gameRoomInfo.roomId)
                                if (keyStr.isNullOrEmpty()) {
                                    ""
                                } else {
                                    // Types 1 to 4 build a URL from a base constant plus uid, room
                                    // id and key; types 5 and 6 use fixed constants without
                                    // parameters.
                                    when (gameRoomInfo.gameType) {
                                        1 -> {
                                            BaseWebUrl.buildLudoGameUrl(BaseWebUrl.FISH_HALF, uidStr, gameRoomInfo.roomId, keyStr)
                                        }

                                        2 -> {
                                            BaseWebUrl.buildLudoGameUrl(BaseWebUrl.SLOT_HALF, uidStr, gameRoomInfo.roomId, keyStr)
                                        }

                                        3 -> {
                                            BaseWebUrl.buildLudoGameUrl(BaseWebUrl.AIRCRAFT_HALF, uidStr, gameRoomInfo.roomId, keyStr)
                                        }

                                        4 -> {
                                            BaseWebUrl.buildLudoGameUrl(BaseWebUrl.BEJEWELED_HALF, uidStr, gameRoomInfo.roomId, keyStr)
                                        }

                                        5 -> {
                                            BaseWebUrl.LUCK_FRUIT
                                        }

                                        6 -> {
                                            BaseWebUrl.SEAT
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                                }
                            }
                        }

                        // Settings are applied again on every room entry. DOM storage and the
                        // database stored under the app files directory let the page keep local
                        // data, and textZoom 100 keeps page text from scaling with the system font
                        // size.
                        settings?.run {
                            this.javaScriptEnabled = true
                            this.useWideViewPort = true
                            this.cacheMode = WebSettings.LOAD_DEFAULT
                            this.domStorageEnabled = true
                            this.databaseEnabled = true
                            this.databasePath = context.applicationContext.filesDir.absolutePath
                            this.textZoom = 100
                            // Appends a fixed marker to the existing user agent, which pages can
                            // use to recognise the app.
                            this.userAgentString = this.userAgentString + "yumengAppAndroid"
                        }
                        // Registered before loadUrl, because a WebView exposes added JavaScript
                        // objects to pages loaded after the call.
                        addJavascriptInterface(GameJsInterface(this), buildGameName)
                        setWebChromeClient(WebChromeClient())
                        webViewClient = RoomWebViewClient(this, 2)
                        // An empty URL leaves the WebView without a new load.
                        if (!StringUtils.isEmpty(url)) {
                            loadUrl(url)
                        }
                    }
                }
                // 更新背景过渡动画信息
                binding?.ltView?.setupOwnerTransition(mContext)
                // Passes the game room's background pictures to the mic seat container.
                binding?.microContainer?.setupGameRoomMicroView(gameRoomInfo.gameRoomBgPics)
                // 进场信息
                binding?.enterTransitionView?.setupEnterTransitionView(false)
                // 音乐播放
                GameRoomMusicPlayer.startProcessMusic(gameRoomInfo.gameRoomMusicList)
                // 游戏类型 5、6 调整游戏视图宽高比
                if (gameRoomInfo.gameType == 5 || gameRoomInfo.gameType == 6) {
                    binding?.run {
                        ConstraintSet().apply {
                            clone(rootContainer)
                            // The ratio is width to height, so on a 1080 px wide WebView type 5
                            // gives about 994 px of height (1080 × 0.92) and type 6 gives 972 px
                            // (1080 × 0.9); other types keep the layout's own sizing.
                            getConstraint(webGame.id).layout.dimensionRatio = if (gameRoomInfo.gameType == 5) "1:0.92" else "1:0.9"
                            applyTo(rootContainer)
                        }
                    }
                }
            }
        }

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_game_room_detail
    }

    /** The views a clear-screen slide moves (RoomGameViewsSupplier type 1: the room widgets over the game). */
    val lazyViewList by lazy(LazyThreadSafetyMode.NONE, RoomGameViewsSupplier(this, 1))

    /**
     * Created in initiate and released and set to null in onDestroyView.
     */
    var sideClearController: FloatViewLayoutManager? = null

    /**
     * 组件初始化
     */
    override fun initiate() {
        // spacingPx is 8 dp in pixels, e.g. 24 px at density 3; screenWidth is the display width
        // in pixels.
        super.initiate()
        spacingPx = ScreenUtils.dpToPx(mContext, 8f)
        screenWidth = resources.displayMetrics.widthPixels

        // Reading lazyViewList here runs its supplier the first time. Because the lazy uses
        // LazyThreadSafetyMode.NONE, it must be read on one thread only.
        sideClearController = FloatViewLayoutManager(mContext, binding?.rootContainer).also {
            // Passes clear side 1 to the clear root view, when the controller provides one.
            it.clearRootView?.setClearSide(1)
            it.addViews(*(lazyViewList as List<View?>).toTypedArray())
            // 清屏监听
            it.callback = ListenerDispatcher(this, 25)
        }
    }

    /**
     * 控件的监听初始化
     */
    override fun onSetListener() {
        // The base listeners are set first; then the send-gift icon gets a ViewClickDispatcher
        // with index 0.
        super.onSetListener()
        // 点击送礼图标
        binding?.icRoomSendGift?.setOnClickListener(
                ViewClickDispatcher(this, 0)
        )
    }

    /**
     * 界面的视图初始化
     */
    override fun onFindViews() {
        // 进场信息
        binding?.enterTransitionView?.setupEnterTransitionView(true)
        // 背景过渡模块
        binding?.ltView?.updateAvatarTransition(mContext, roomCoverUrl, true)
    }

    /**
     * The locked flag is passed straight to the mic user info view's attention state.
     */
    override fun setMicLocked(locked: Boolean) {
        binding?.mivInfo?.setAttention(locked)
    }

    /**
     * 数据变量的初始化
     */
    override fun onInitArguments(arguments: Bundle?) {
        // Null arguments leave roomCoverUrl null; a bundle without ROOM_COVER sets it to an empty
        // string, and onFindViews reads it.
        super.onInitArguments(arguments)
        if (arguments == null) {
            return
        }
        roomCoverUrl = arguments.getString("ROOM_COVER", "")
    }

    @JvmField
    var binding: GameRoomDetailBinding? = null

    /**
     * Cover image passed to the background transition in onFindViews.
     */
    var roomCoverUrl: String? = null

    var screenWidth = 0

    var spacingPx: Int = 0

    /**
     * Music is stopped and the clear-screen controller and cached views are released while the
     * binding still exists; binding is set to null just before the base class tears down the view.
     */
    override fun onDestroyView() {
        GameRoomMusicPlayer.releaseAndStop()
        sideClearController?.run {
            release()
            sideClearController = null
        }
        viewCache.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * Binds to the view the base class creates; if that view is null the binding stays null and
     * every view getter returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            binding = GameRoomDetailBinding.bind(this)
        }
    }

}
