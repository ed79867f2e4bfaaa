/*
 * Slide-up gift panel for a voice room: a tabbed pager of gift pages, a row of on-mic avatars for
 * picking recipients, a count picker, gift search, the wallet balance and a countdown ring for
 * combo sends. Callers first bind a target with setupView or setupWithMicQueue, which run
 * initViews once. They then call show to animate the panel in and pick a tab or gift. Changes to
 * the page, avatar selection or count all lead to onChooseUserOrGiftChange, which works out the
 * country-limit coin hint in a coroutine. sendGift checks the gift and recipients, advances the
 * combo counters in startComboTimer and passes everything to its GiftSendListener. Shared state lives
 * in lastUid, micMemberInfos, roomLevel (the chosen count) and the global GiftSelectState; wallet
 * and gift events arrive while the view is attached.
 */
package com.garnozo.mobile.room.gift.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.room.gift.adapter.GiftAvatarAdapter
import com.garnozo.mobile.room.gift.constants.GiftType
import com.garnozo.mobile.room.gift.fragment.GiftRvFragment
import com.garnozo.mobile.room.layoutmanager.NoBugLinearLayoutManager
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.qualerix.androidx.widget.DrawableTextView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.hideSoftInput
import com.pelridor.xchat_core.ext.setDrawable
import com.pelridor.xchat_core.ext.showSoftInput
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_core.pay.IPayCore
import com.pelridor.xchat_core.pay.IPayCoreClient
import com.pelridor.xchat_core.pay.bean.WalletInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.pelridor.xchat_framework.util.util.UIUtils

import contextutil.ContextUtil
import app.binding.DialogBottomGiftBinding
import app.home.GiftTabIndicatorAdapter
import giftstate.GiftSelectState
import app.gift.GiftTabAdapter
import image.ImageSizeCustom
import image.AvatarSmall
import image.ImageLoadUtils
import indicator.bindViewPager2
import io.reactivex.disposables.CompositeDisposable
import navigator.TabNavigator
import popup.PopupContentHost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The view is its own coroutine scope through AsyncScope; onDetachedFromWindow cancels its running
 * children, so work launched by onChooseUserOrGiftChange stops with the view. The attrs are read again in init to
 * fill maxCount.
 */
class GiftPagerSelector
/**
 * 初始化view。
 */
(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0), View.OnClickListener,
    CoroutineScope by AsyncScope() {

    // Set from styled attribute index 0 in init, default 6. It decides whether the header shows
    // (only for 3), the search background (transparent only for 6) and whether gift tips are
    // skipped (3 or 8). It is also sent as "roomType" in the search analytics events.
    private var maxCount: Int = 6
    @JvmField val tag = "GiftPagerSelector"
    // Holds the id of the gift being sent. startComboTimer compares it with lastCount to decide
    // whether this send continues the running combo.
    private var sendCount: Int = 0
    // Running total for the current combo: it starts at the chosen count and grows by that count
    // on each repeat. Sending a count of 9 three times within the window gives 9, 18, 27.
    private var giftCount: Long = 1L
    // Number of sends in the current combo (1, 2, 3, ...), passed to the callback with giftCount.
    private var giftTimeTick: Long = 1L
    // Gift id that owns the combo now in progress.
    private var lastCount = 0
    // Wall-clock start of the current combo in milliseconds; 0 means no combo is running, which
    // forces the next send to start a new one.
    private var comboStartTime = 0L
    // Compared with unlockRoomLv of type 15 gifts in sendGift. Before initViews, setRoomLevel only
    // stores it; after that, a change triggers g0.
    private var currentRoomLevel = 0
    // Last known wallet balance. It stays 0 until the first wallet event, and updateGoldNum skips
    // the coin animation while it is 0, so the first load never animates.
    private var goldNum = 0.0
    // A single recipient uid. 0 means the recipients are the selected avatars; setAllMicSelected
    // and any avatar tap reset it to 0.
    var lastUid = 0L
    var mCallback: GiftSendListener? = null
    // Member to pre-select, set in onMicMembersLoaded to the same instance that is added to
    // micMemberInfos, so indexOf in refreshMicMembers finds it.
    var selectedMember: MicMemberInfo? = null

    // Inflated into this layout as a child. The first access happens in init through avatarList,
    // so every other binding-backed property sees an inflated tree.
    private val binding by lazy {
        DialogBottomGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_gift, this, false).also { addView(it) })
    }

    private var roomLevel = 1

    // Collects the owner-info subscription from checkRoomOwner and the target-info one of the coin
    // hint. It is disposed and replaced on detach; later subscriptions are added through a
    // null-safe call.
    private var disposables: CompositeDisposable? = CompositeDisposable()
    // Built over tabItems and wired back to this selector; its only consumer is the navigator set
    // up in magicIndicator.
    private val mTabAdapter by lazy {
        GiftTabIndicatorAdapter(context, tabItems).apply {
            selector = this@GiftPagerSelector
            normalColorRes = R.color.color_7c7d7f
            selectedColorRes = R.color.mm_theme
        }
    }
    // The first access registers a page callback, so every page change, whether from a swipe,
    // changeCurrentTab or showTab, runs onTabSelected. That access comes from bindViewPager2
    // in initViews.
    private val mViewPager: ViewPager2? by lazy {
        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onTabSelected(position)
                }
            })
            adapter = mViewPagerAdapter
            offscreenPageLimit = tabItems.size
        }
    }

    // Null when the context does not unwrap to a FragmentActivity. In that case
    // getCurrentFragment, tabIndexForGiftType and the other pager helpers fall back or return
    // early. The adapter's selection callback runs onSelectedGiftChanged.
    private val mViewPagerAdapter: GiftTabAdapter? by lazy {
        val activity = ContextUtil.unwrap(context) as? FragmentActivity
        if (activity != null) {
            GiftTabAdapter(activity, ArrayList(tabItems)) { tab ->
                GiftRvFragment().apply {
                    arguments = Bundle().apply { putInt("GIFT_TYPE", tab.id); putBoolean("SHOW_SORT", tab.isShowSort) }
                    selectionCallback = { onSelectedGiftChanged() }
                }
            }
        } else {
            null
        }
    }

    private val avatarList: RecyclerView by lazy {
        binding.avatarList
    }
    // Found through root rather than the binding. Its click opens the room-level web page in
    // onClick.
    private val ivRoomLevel: ImageView? by lazy(LazyThreadSafetyMode.NONE) {
        root.findViewById<ImageView>(R.id.iv_gift_room_level).apply {
            setOnClickListener(this@GiftPagerSelector)
        }
    }
    // Clicks on the all-mic header toggle every avatar through onClick; it is briefly disabled
    // inside setAllMicSelected.
    private val allMicHead: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.allMicContainer.apply {
            setOnClickListener(this@GiftPagerSelector)
        }
    }
    private val cbAllMic: AppCompatTextView by lazy {
        binding.cbGiftAll
    }
    // The send listener is attached on first access, which is setVipWealth during initViews.
    // Sending therefore works only after initViews has run.
    private val btnSend: DrawableTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.btnSend.apply {
            setOnClickListener { sendGift() }
        }
    }
    // Shown by showRoomLevelUp in audio rooms.
    private val clRoomLevel: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.clRoomLevel
    }
    private val tvMultiNick: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.multiNickText
    }
    private val ivMultiAvatar: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) {
        binding.multiAvatar
    }
    // The multi-user bar shown by setupView(IMChatRoomMember). A click reports lastUid through
    // onMultiUserClick and hides the panel.
    private val llMulti: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.llMulti.apply {
            setOnClickListener(this@GiftPagerSelector)
        }
    }

    //设置播放金币增长动画
    private val goldAnim: FloatingAnimViewGroup by lazy {
        binding.floatCoinAnim
    }

    // Guards initViews so listeners and the indicator are wired once. It is cleared on detach so
    // the next setup wires again.
    private var isInitiated: Boolean = false
    private val llBtnRecharge: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.btnRecharge
    }
    private val root: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.rootView
    }
    private val avatarAdapter: GiftAvatarAdapter = GiftAvatarAdapter()
    // Candidate recipients in display order: the room owner first when off mic, then mic seats.
    // Their isSelect flags feed the coin hint and the uid list in sendGift.
    private val micMemberInfos by lazy { ArrayList<MicMemberInfo>() }
    private var giftType = GiftType.Normal
    // Shared as the initial tab list for both the tab adapter and the pager adapter.
    // Tabs keep enum declaration order. Room appears only in audio rooms, Lucky only when
    // the luck gift entrance is on, and Crazy needs both the luck and magic switches.
    // Example: in a video room with luck on and magic off, Room and Crazy are dropped and
    // Lucky stays.
    private val tabItems: List<TabInfo> by lazy {
        GiftType.entries
            .filter { it != GiftType.Room || AvRoomDataManager.get().isAudioRoom() }
            .filter { it != GiftType.Lucky || ConfigManager.showLuckGiftEntrance() }
            .filter {
                it != GiftType.Crazy ||
                    (ConfigManager.showLuckGiftEntrance() && ConfigManager.showMagicGiftEntrance())
            }
            .map { giftType ->
                TabInfo(giftType.value, BasicConfig.INSTANCE.getStringFromId(giftType.res)).apply {
                    // Only the Normal tab gets sort shown. Below, only Birthday, Disco and
                    // Dating get a drawable; every other type gets 0.
                    setShowSort(giftType == GiftType.Normal)
                    setDrawableLeftResId(
                        when (giftType) {
                            GiftType.Birthday -> R.drawable.ic_birthday_gift_tab
                            GiftType.Disco -> R.drawable.ic_disco_gift_tab
                            GiftType.Dating -> R.drawable.ic_dating_gift_tab
                            else -> 0
                        }
                    )
                }
            }
    }

    // Length of the combo window. Each send restarts it, and when it runs out the combo counters
    // reset.
    private val timeoutMs = 5000L
    private val pbGiftTimeTick: CircleProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        binding.pbGiftTimeTick
    }
    private val ivGiftTimeTick: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) {
        binding.ivGift
    }
    private val llDialogGiftLayout: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.giftDialogLayout
    }
    private val rlDialogBottomGift: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.rootLayout
    }
    private val flGiftTimeTick: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.flGiftTimeTick.apply {
            setOnClickListener { sendGift() }
        }
    }
    private val giftNumberText: DrawableTextView by lazy {
        binding.giftNumberText
    }
    private val giftDialogHeader: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.giftDialogHeader
    }

    // 连送倒计时
    private var countDownTimer: CountDownTimer? = createComboTimer()

    private fun createComboTimer(): CountDownTimer = object : CountDownTimer(timeoutMs, 100L) {
        override fun onTick(millisUntilFinished: Long) {
            pbGiftTimeTick.progress = (millisUntilFinished * 100 / timeoutMs).toFloat()
        }

        override fun onFinish() {
            resetGiftTimer()
        }
    }
    private val rlGiftTip: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.rlGiftTip
    }

    // The first access builds a TabNavigator (no adjust mode) over mTabAdapter and attaches it to
    // the indicator. bindViewPager2 in initViews triggers this.
    private val magicIndicator: MagicIndicator by lazy(LazyThreadSafetyMode.NONE) {
        val indicator = binding.magicIndicator
        val navigator = TabNavigator(context)
        navigator.setAdjustMode(false)
        navigator.setAdapter(mTabAdapter)
        indicator.setNavigator(navigator)
        indicator
    }
    private val btnBecomeVip: DrawableTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.becomeVipButton.apply {
            setOnClickListener(this@GiftPagerSelector)
        }
    }

    private val tvPercent: DrawableTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.tvPercent
    }
    // Load options for the gift icon inside the combo ring, at 160 by 160.
    private val giftImageOptions = ImageSizeCustom(0, Pair(160, 160), null, null)
    // Finds the fragment by the tab id in giftType, not by pager position. It returns the right
    // page only after onTabSelected has updated giftType.
    private fun getCurrentFragment(): GiftRvFragment? {
        return mViewPagerAdapter?.findFragment(giftType.value)
    }

    private val tvGiftTip: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.tvGiftTip
    }
    private val ivTitle: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) {
        binding.titleImage
    }
    private val goldText: AppCompatTextView by lazy {
        binding.goldText
    }
    private val giftManText: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        binding.giftManText
    }

    /**
     * 根据目标用户id绑定视图。
     */
    fun setupView(lUid: Long) {
        // initViews returns at once after the first call. setAllMicSelected below sets lastUid to
        // 0, so lastUid must be assigned after it.
        initViews()
        llMulti.visibility = GONE
        setAllMicSelected(false)
        lastUid = lUid
        refreshMicMembers()
    }

    // Targets one room member and shows the multi-user bar with their nick and avatar. The account
    // must be a numeric string, because toLong throws otherwise.
    fun setupView(
        imChatRoomMember: IMChatRoomMember
    ) {
        initViews()
        setAllMicSelected(false)
        // The localized template is formatted with the nick and parsed as HTML, so markup in the
        // resource string is rendered.
        tvMultiNick.text = Html.fromHtml(
            String.format(Locale.US, context.getString(R.string.multi_room_gift_tips), imChatRoomMember.nick)
        )
        ImageLoadUtils.load(ivMultiAvatar, imChatRoomMember.avatar, AvatarSmall)
        lastUid = imChatRoomMember.account.toLong()
        llMulti.visibility = VISIBLE
        refreshMicMembers()
    }

    /**
     * 根据麦位信息绑定视图，目标用户为自己时不指定目标。
     */
    fun setupWithMicQueue(array: SparseArray<RoomQueueInfo>, uid: Long) {
        selectedMember = null
        initViews()
        llMulti.visibility = GONE
        setAllMicSelected(false)
        if (uid == CoreManager.getCore(IAuthCore::class.java).currentUid) {
            lastUid = 0L
        } else {
            lastUid = uid
        }
        // The old list is cleared before the possibly asynchronous rebuild, so a refresh in
        // between shows no members.
        micMemberInfos.clear()
        checkRoomOwner { info -> onMicMembersLoaded(array, info) }
    }

    // Builds the recipient list: the owner (when given) first, then mic members in ascending key
    // order. Entries that lack account, nick or avatar, and the sender's own (isOwner), are skipped.
    // With the owner off mic and seats 0 and 2 taken, the list is [owner(-1), seat0, seat2].
    // When lastUid has no row, the first row is ticked and the send goes to the ticked rows.
    private fun onMicMembersLoaded(array: SparseArray<RoomQueueInfo>, ownerInfo: MicMemberInfo?) {
        if (ownerInfo != null) {
            micMemberInfos.add(ownerInfo)
        }
        for (i in 0 until array.size()) {
            val member = array.get(array.keyAt(i)).mChatRoomMember
            if (member != null && !TextUtils.isEmpty(member.account)
                && !TextUtils.isEmpty(member.nick) && !TextUtils.isEmpty(member.avatar)
                && !AvRoomDataManager.get().isOwner(member.account)
            ) {
                LogUtil.d("checkHasOwner", member.account + "   dd")
                val info = MicMemberInfo()
                // The member whose account equals lastUid becomes the pre-selected one; lastUid 0
                // never matches.
                if (lastUid != 0L && lastUid.toString() == member.account) {
                    selectedMember = info
                }
                if (AvRoomDataManager.get().isRoomOwner(member.account)) {
                    info.setRoomOwner(true)
                }
                info.nick = member.nick
                info.setAvatar(member.avatar)
                // The SparseArray key is stored as the member's mic position; the owner entry uses
                // -1.
                info.setMicPosition(array.keyAt(i))
                info.uid = member.account.toLong()
                info.userCountry = member.userCountry
                micMemberInfos.add(info)
            }
        }
        if (selectedMember == null && micMemberInfos.isNotEmpty()) {
            lastUid = 0L
        }
        refreshMicMembers()
    }

    // Sets every avatar to the same selection state. lastUid is cleared first, so any single
    // target is dropped. The header is disabled while flags and selectedCount are rewritten and
    // enabled again afterwards. When everyone is selected, the label resource becomes
    // R.string.empty.
    fun setAllMicSelected(selected: Boolean) {
        lastUid = 0
        allMicHead.isEnabled = false
        cbAllMic.isSelected = selected
        cbAllMic.text = context.resources.getString(
            if (selected) R.string.empty
            else R.string.all_micro_select
        )
        // An empty or missing list skips the flag update, but the coin hint is still recomputed.
        val data = avatarAdapter.data
        if (!data.isNullOrEmpty()) {
            for (info in data) {
                info.isSelect = selected
            }
            avatarAdapter.selectedCount = if (selected) avatarAdapter.itemCount else 0
            avatarAdapter.notifyItemRangeChanged(0, data.size)
        }
        allMicHead.isEnabled = true
        onChooseUserOrGiftChange()
    }

    // Called by the avatar adapter after a tap, with whether all avatars are now selected. It
    // syncs the all-mic label the same way setAllMicSelected does and clears lastUid.
    private fun onAvatarSelectChanged(context: Context, allSelected: Boolean) {
        lastUid = 0L
        cbAllMic.isSelected = allSelected
        cbAllMic.text = context.getString(
            if (allSelected) R.string.empty
            else R.string.all_micro_select
        )
        onChooseUserOrGiftChange()
    }

    // Hides the ring, stops the countdown and restores the combo counters to their starting
    // values, so the next send starts a fresh combo. The timer's onFinish calls it.
    fun resetGiftTimer() {
        flGiftTimeTick.visibility = GONE
        countDownTimer?.cancel()
        comboStartTime = 0L
        giftCount = 1L
        sendCount = 0
        lastCount = 0
        giftTimeTick = 1L
    }

    // Runs only once per attach. Posting onSelectedGiftChanged runs it on a later main-loop pass,
    // after this setup call has returned. The header is visible only when maxCount is 3.
    fun initViews() {
        if (isInitiated) {
            return
        }
        isInitiated = true
        mViewPagerAdapter?.let { adapter ->
            if (adapter.tabs.isEmpty()) {
                adapter.tabs.addAll(mTabAdapter.tabs ?: tabItems)
                adapter.notifyDataSetChanged()
            }
        }
        llBtnRecharge.setOnClickListener(this)
        giftNumberText.setOnClickListener(this)
        rlDialogBottomGift.setOnClickListener(this)
        this.post {
            onSelectedGiftChanged()
        }
        val searchView = binding.clGiftSearch
        searchView.setOnClickListener {
            onSearchIconClick()
        }
        //绑定页卡视图
        mViewPager?.let { magicIndicator.bindViewPager2(it) }
        // The branches for 6, 7 and 8 and the final else both hide the header.
        if (maxCount == 3) {
            giftDialogHeader.visibility = VISIBLE
        } else if (maxCount == 6 || maxCount == 7 || maxCount == 8) {
            giftDialogHeader.visibility = GONE
        } else {
            giftDialogHeader.visibility = GONE
        }
        var gradeInfo = (CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.vip?.vipGrade ?: 0)
        // 7级及以上vip显示比例，否则隐藏
        setVipWealth(gradeInfo)
    }

    fun isGiftDialogShowing(): Boolean {
        return llDialogGiftLayout.visibility == View.VISIBLE
    }

    /**
     * 房主在麦上时回调null，否则获取房主信息后回调。
     */
    private fun checkRoomOwner(callback: (MicMemberInfo?) -> Unit) {
        val roomQueueInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        if (roomQueueInfo?.mChatRoomMember != null) {
            callback.invoke(null)
            return
        }
        val disposable = AvRoomDataManager.get().roomOwnerUserInfo.subscribe({ userInfo ->
            val ownerInfo = MicMemberInfo()
            ownerInfo.setRoomOwner(true)
            ownerInfo.nick = userInfo.nick
            ownerInfo.setAvatar(userInfo.avatar)
            ownerInfo.setMicPosition(-1)
            ownerInfo.uid = userInfo.uid
            ownerInfo.userCountry = userInfo.userCountry
            callback.invoke(ownerInfo)
        }, { e ->
            e.printStackTrace()
            callback.invoke(null)
        })
        disposables?.add(disposable)
    }

    /**
     * 当所选用户/礼物变化时触发
     */
    fun onChooseUserOrGiftChange() {
        launch {
            onChooseUserOrGiftChangeAsync()
        }
    }

    /**
     * 计算并显示限制国家用户的金币配比提示。
     */
    private suspend fun onChooseUserOrGiftChangeAsync() {
        val info = CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()
        val text = info?.agentCountryLimit ?: ""

        val tvCountryLimit = binding.coinNoticeText
        // An empty limit text (no info, or no limit) hides the hint and skips the rest.
        if (text.isEmpty()) {
            post {
                tvCountryLimit.gone()
            }
            return
        }

        val proportion = info?.countryProportion ?: 0.0
        val userList = micMemberInfos.filter { it.isSelect }
        val giftInfo = getCurrentFragment()?.selectedGift
        val goldNum = giftInfo?.goldPrice ?: 0
        val giftNum = roomLevel
        var userCount = userList.size
        // 限制国家用户的数量
        var limitCount: Int
        // "ALL", in any letter case, counts every selected user as limited.
        if (text.uppercase(Locale.ROOT) == "ALL") {
            limitCount = userCount
        } else {
            if (userList.isEmpty()) {
                limitCount = 0
            } else {
                limitCount = userList.count { it.userCountry != text }
            }
        }
        LogUtil.d(
            tag, "onChooseUserOrGiftChange: giftInfo: " + giftInfo + ", giftNum: " + giftNum + ", userList: " + userList
        )
        // For a single target with no avatar selected, the target's own info (lastUid) is used
        // instead. If it cannot be loaded, it resolves to null and the counts stay as they are.
        if (userList.isEmpty() && lastUid > 0) {
            val targetInfo = suspendCancellableCoroutine<UserInfo?> { continuation ->
                val disposable = CoreManager.getCore(IUserCore::class.java).getCacheUserInfoByUid(lastUid)
                    .subscribe({ continuation.resume(it) }, { continuation.resume(null) })
                disposables?.add(disposable)
            }
            if (targetInfo != null && targetInfo.userCountry != text) {
                limitCount = 1
                userCount = 1
            }
        }
        // When no limited user remains, the hint is hidden.
        if (limitCount == 0) {
            tvCountryLimit.post {
                tvCountryLimit.gone()
            }
            return

        }
        // 当前国家的金币配比
        val limitCoinGoldNum = (limitCount * goldNum * giftNum * proportion).roundToInt()
        val coinGoldNum =
            if (giftType == GiftType.Package) 0 else (userCount * giftNum * goldNum + limitCoinGoldNum)
        // The template receives the limited count, the proportion times 100 passed through RoomRounding.n,
        // and the total coins.
        val str = R.string.send_gift_coin_tips.toStringRes(
            "$limitCount",
            "${com.garnozo.mobile.room.RoomRounding.n(proportion * 100)}",
            "$coinGoldNum"
        )
        post {
            // 显示当前国家的金币配比
            tvCountryLimit.text = str
            tvCountryLimit.visibility = View.VISIBLE
        }
    }

    // Called by the pager adapter when the selected gift changes, and once after initViews. While
    // the ring is visible, it runs startComboTimer for no send, which restarts the countdown and
    // loads the new gift's icon and leaves the combo counters as they are.
    private fun onSelectedGiftChanged() {
        if (flGiftTimeTick.visibility == View.VISIBLE) {
            startComboTimer(false)
        }
        onChooseUserOrGiftChange()
        val giftInfo = getCurrentFragment()?.selectedGift
        // Gift type 10, which tabIndexForGiftType maps to the Vip tab, needs a VIP grade above 0;
        // otherwise the VIP dialog opens.
        if (giftInfo != null && giftInfo.giftType == 10) {
            if ((CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.vip?.vipGrade ?: 0) > 0) {
                return
            }
            showVipTips()
        }
    }

    // Checks the selected gift and sends it to lastUid or to the selected avatars through
    // mCallback. The final "please select gift" toast shows when no gift is selected or when
    // mCallback is null.
    private fun sendGift() {
        val giftInfo = getCurrentFragment()?.selectedGift
        if (giftInfo != null) {
            // Units needed: 3 selected avatars with count 9 need 27; a single target with no
            // selection needs 1*9 = 9.
            val total = max(1, micMemberInfos.count { it.isSelect }) * roomLevel
            // Type 3 maps to the Package tab. When the purse holds enough, the count is reduced
            // locally and the package grid cell at GiftSelectState.selectedIndex is redrawn.
            if (giftInfo.giftType == 3) {
                if (giftInfo.userGiftPurseNum < total) {
                    SingleToastUtil.showShortToast(context.resources.getString(R.string.mystery_gift_count))
                    return
                } else {
                    giftInfo.userGiftPurseNum = giftInfo.userGiftPurseNum - total
                    val fragment = getCurrentFragment()
                    if (fragment != null && fragment.giftType == GiftType.Package.value) {
                        val index = GiftSelectState.selectedIndex
                        fragment.notifyChangedPositions(index, index)
                    }
                }
            }
            if (giftInfo.giftType == 15 && giftInfo.unlockRoomLv > currentRoomLevel) {
                SingleToastUtil.showToast(R.string.room_level_gift_unlock)
                return
            }
            if (giftInfo.giftType == 10 && (CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.vip?.vipGrade ?: 0) <= 0) {
                showVipTips()
                return
            }
            if (lastUid > 0L) {
                // sendCount must be set before startComboTimer, because that method compares it
                // with lastCount to choose between continuing and starting a combo.
                sendCount = giftInfo.giftId
                startComboTimer()
                val callback = mCallback
                if (callback != null) {
                    callback.onGiftSent(giftInfo, null, lastUid, roomLevel, comboStartTime, giftCount, giftTimeTick)
                    return
                }
            } else {
                // An empty avatar list means nobody is on mic, so there is nobody to receive.
                if (avatarAdapter.data.isEmpty()) {
                    SingleToastUtil.showShortToast(context.resources.getString(R.string.no_people_on_mic))
                    return
                }
                // The uid list is created on the first selected member; if none is selected it
                // stays null and the toast below shows.
                var uids: MutableList<Long>? = null
                for (info in micMemberInfos) {
                    if (info.isSelect) {
                        val list = uids
                        if (list != null) {
                            list.add(info.uid)
                        } else {
                            uids = arrayListOf(info.uid)
                        }
                    }
                }
                if (uids.isNullOrEmpty()) {
                    SingleToastUtil.showShortToast(context.resources.getString(R.string.no_select_send_gift_people))
                    return
                }
                sendCount = giftInfo.giftId
                startComboTimer()
                val callback = mCallback
                if (callback != null) {
                    callback.onGiftSent(giftInfo, uids, 0L, roomLevel, comboStartTime, giftCount, giftTimeTick)
                    return
                }
            }
        }
        SingleToastUtil.showShortToast(context.resources.getString(R.string.please_select_gift))
    }

    // Opens the search field and logs an analytics event with maxCount as roomType. The last
    // search is offered as the hint, and the IME search action is handled in onSearchEditorAction.
    // Returning false from the listener leaves the editor's default handling in place. Focus and
    // the keyboard are requested on a later pass, once the field is visible.
    private fun onSearchIconClick() {
        val bundle = Bundle()
        bundle.putString("roomType", maxCount.toString())
        EventId.onFirebaseEvent("click_voice_gift_search_icon_1370", bundle)
        if (maxCount == 6) {
            binding.clGiftSearch.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.clGiftSearch.setBackgroundResource(R.drawable.bg_search_gift)
        }
        binding.clGiftSearch.setPaddingRelative(
            0.dp, 0.dp,
            18.dp, 0.dp
        )
        binding.etGiftSearch.visibility = VISIBLE
        val giftSearchHistoryName: String = DemoCache.getGiftSearchHistory()
        if (!giftSearchHistoryName.isEmpty()) {
            binding.etGiftSearch.hint = giftSearchHistoryName
        } else {
            binding.etGiftSearch.hint = R.string.gift_name.toStringRes()
        }
        binding.etGiftSearch.setOnEditorActionListener { _, actionId, _ ->
            onSearchEditorAction(giftSearchHistoryName, actionId)
            false
        }
        binding.etGiftSearch.post {
            showSearchInput()
        }
    }

    private fun showSearchInput() {
        if (binding.etGiftSearch.visibility == View.VISIBLE && binding.etGiftSearch.isFocusable) {
            binding.etGiftSearch.requestFocus()
            binding.etGiftSearch.showSoftInput()
        }
    }

    // On the IME search action, the trimmed input is searched; if it is empty, the saved history
    // (shown as the hint) is searched instead. h0 then closes the search UI.
    private fun onSearchEditorAction(history: String, actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val input = binding.etGiftSearch.text?.trim().toString()
            if (input.isNotEmpty()) {
                searchGift(input)
            } else if (history.isNotEmpty()) {
                searchGift(history)
            }
            h0()
        }
    }

    // Removes focus and the keyboard before hiding the field.
    fun resetSearchView() {
        binding.etGiftSearch.clearFocus()
        binding.etGiftSearch.hideSoftInput()
        binding.etGiftSearch.visibility = View.GONE
    }

    private fun showRoomLevelUp() {
        clRoomLevel.visible()
        ivRoomLevel?.setBackgroundResource(R.drawable.ic_gift_room_up_level)
    }

    /**
     * 隐藏礼物弹窗
     */
    fun hideGiftDialog() {
        toggleGiftDialog(false)
    }

    /**
     * 显示礼物弹窗，动画结束后选中对应的页卡和礼物。
     */
    fun show(integer: Int? = null, integer1: Int? = null, integer2: Int? = null) {
        toggleGiftDialog(true, callback = { showTab(integer, integer1, integer2) })
    }

    /**
     * 显示或隐藏礼物弹窗。
     * @param show: true, 显示；false，隐藏。
     * @param anim: 是否使用动画。
     */
    fun toggleGiftDialog(show: Boolean, anim: Boolean = true, callback: (() -> Unit)? = null) {
        // The title image is used only on the Lucky, Crazy and Vip tabs.
        val showTitle =
            giftType == GiftType.Lucky || giftType == GiftType.Crazy || giftType == GiftType.Vip
        if (anim) {
            val animation = AnimationUtils.loadAnimation(
                context,
                if (show) R.anim.anim_bottom_in else R.anim.anim_bottom_out
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    if (show) {
                        setVisible(true)
                        ivTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (!show) {
                        setVisible(false)
                        ivTitle.visibility = View.GONE
                    }
                    rlDialogBottomGift.isClickable = show
                    callback?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // The same Animation instance drives the title, so its listener runs once for both
            // views.
            llDialogGiftLayout.startAnimation(animation)
            if (showTitle) {
                ivTitle.startAnimation(animation)
            }
        } else {
            if (showTitle) {
                ivTitle.visibility = if (show) View.VISIBLE else View.GONE
            } else {
                ivTitle.visibility = View.GONE
            }
            setVisible(show)
            rlDialogBottomGift.isClickable = show
        }
        h0()
    }

    // Smooth-scrolls the pager; the page callback then runs onTabSelected.
    fun changeCurrentTab(integer: Int) {
        binding.viewPager.setCurrentItem(integer, true)
    }

    // Resolves the tab at this position to its fragment by id and applies the search text. The
    // text is stored even when the fragment is not added yet. Otherwise the list is filtered, and
    // the gift at the shared selected index is reselected; getOrNull gives null when fewer results
    // remain.
    fun updateTabSearch(integer: Int, str: String) {
        val adapter = mViewPagerAdapter ?: return
        val tabInfo = adapter.tabs.getOrNull(integer)
        val f = if (tabInfo != null) adapter.findFragment(tabInfo.id) else null
        if (f != null) {
            f.sortOrder = str
            if (!f.isAdded) {
                return
            }
            val gridAdapter = f.getGiftAdapter()
            val list = f.sortGifts(str, f.giftList)
            if (list != null) {
                f.selectedGift = list.getOrNull(GiftSelectState.selectedIndex)
            }
            gridAdapter.gifts = list
            gridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 该选择某个tab时触发。
     */
    fun onTabSelected(integer: Int) {
        // 获取页卡数据源
        val adapter = mViewPagerAdapter ?: return
        val info = adapter.tabs.getOrNull(integer)
        val tabId = info?.id ?: GiftType.Normal.value
        val giftType = GiftType.entries.firstOrNull { it.value == tabId }
        giftType ?: return
        getCurrentFragment()?.resetSelection(false, false)
        GiftSelectState.giftType = giftType
        GiftSelectState.selectedIndex = 0
        this.giftType = giftType
        getCurrentFragment()?.resetSelection(true, true)
        setGiftNumber(1)

        // 房间类型为3或8时不显示礼物提示语
        if (maxCount != 3 && maxCount != 8) {
            getCurrentFragment()?.let {
                var giftInfo = it.selectedGift
                if (giftInfo != null) {
                    if (!giftInfo.isLuckyGift && giftInfo.giftType != 10) {
                        // 只有幸运礼物和vip礼物显示提示语
                        giftInfo = null
                    }
                    if (giftInfo != null) {
                        val iconRes = if (giftInfo.isLuckyGift) {
                            R.mipmap.ic_gift_title_lucky_gift
                        } else {
                            R.mipmap.ic_gift_title_become_vip
                        }
                        // Glide loads only into a view whose context is still valid. The current
                        // drawable is kept as the placeholder so the old icon stays visible while
                        // the new one loads.
                        val titleView = ivTitle.takeIf { view -> UIUtils.isValidContext(view.context) }
                        if (titleView != null) {
                            try {
                                Glide.with(UIUtils.viewGlideContext(titleView)).load(iconRes)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(titleView.drawable).into(titleView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        ivTitle.visibility = View.VISIBLE
                        tvGiftTip.text = if (giftInfo.isLuckyGift) {
                            giftInfo.luckyGiftTips
                        } else {
                            it.getString(R.string.gift_title_become_vip)
                        }
                        btnBecomeVip.visibility = if (giftInfo.isLuckyGift) View.GONE else View.VISIBLE
                        rlGiftTip.visibility = View.VISIBLE
                        h0()
                        return
                    }
                }
                // For any other gift, the title, tip row and VIP button are cleared and hidden.
                ivTitle.visibility = View.GONE
                Glide.with(ivTitle).clear(ivTitle)
                btnBecomeVip.visibility = View.GONE
                rlGiftTip.visibility = View.GONE
                tvGiftTip.text = ""
            }
        }
        h0()
    }

    /**
     * 刷新麦上的信息
     */
    fun refreshMicMembers() {
        g0()
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        CoreManager.getCore(IPayCore::class.java).getWalletInfo(uid)
        if (micMemberInfos.isNotEmpty()) {
            val member = selectedMember
            if (member != null) {
                val index = micMemberInfos.indexOf(member)
                if (index >= 0) {
                    avatarAdapter.selectedCount = 1
                    micMemberInfos[index].isSelect = true
                    giftManText.text = micMemberInfos[index].nick
                } else {
                    LogUtil.d(tag, "init: default mic member info not in mic member info list")
                }
            } else {
                micMemberInfos[0].isSelect = true
                avatarAdapter.selectedCount = 1
                giftManText.text = micMemberInfos[0].nick
            }
            if (micMemberInfos.size == 1) {
                cbAllMic.gone()
            } else {
                cbAllMic.visible()
            }
            avatarAdapter.setNewData(micMemberInfos)
        } else {
            cbAllMic.gone()
        }
    }

    // On the Package tab, selection goes back to index DEFAULT_VALUE and that gift becomes the
    // selected one. The current fragment is then refreshed: package pages reload their list from
    // IGiftCore, and other pages are deselected and redrawn.
    private fun g0() {
        if (giftType == GiftType.Package) {
            val f = mViewPagerAdapter?.findFragment(GiftType.Package.value)
            if (f?.giftType == GiftType.Package.value) {
                f.notifyChangedPositions(GiftSelectState.selectedIndex, DEFAULT_VALUE)
                f.giftList?.let {
                    it.getOrNull(DEFAULT_VALUE)?.let { info ->
                        GiftSelectState.selectedIndex = DEFAULT_VALUE
                        f.selectedGift = info
                    }
                }
            }
        }
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            if (currentFragment.giftType == GiftType.Package.value) {
                val iGiftCore = CoreManager.getCore(IGiftCore::class.java)
                iGiftCore.updatePackageGiftList()
                currentFragment.refreshPackageGiftList()
            } else {
                currentFragment.resetSelection(false, true)
            }
        }
    }

    // Closes the search UI: transparent background, 12dp start and 16dp end padding, text cleared,
    // and the field hidden with the keyboard on a later pass.
    private fun h0() {
        binding.clGiftSearch.setBackgroundColor(Color.TRANSPARENT)
        binding.clGiftSearch.setPaddingRelative(
            12.dp, 0.dp,
            16.dp, 0.dp
        )
        binding.etGiftSearch.setText("")
        binding.etGiftSearch.post {
            resetSearchView()
        }
    }

    // Saves the query as history, then searches all gifts by case-insensitive substring of the
    // name and takes the first match. Without a match the gift id passed on is null, so showTab
    // only resets the count to 1.
    fun searchGift(str: String) {
        val bundle = Bundle()
        bundle.putString("roomType", maxCount.toString())
        EventId.onFirebaseEvent("click_voice_gift_search_button_1370", bundle)
        DemoCache.saveGiftSearchHistory(str)
        val info = CoreManager.getCore(IGiftCore::class.java).allGiftInfos
            .firstOrNull { gift -> gift.giftName.contains(str, true) }
        showTab(null, null, info?.giftId)
    }

    /**
     *  @param integer 礼物数量
     *  @param integer1 礼物类型
     *  @param integer2 礼物id
     */
    fun showTab(integer: Int?, integer1: Int?, integer2: Int?) {
        val str = max(integer ?: 1, 1)
        post {
            setGiftNumber(str)
        }
        // The room-level entry shows only in audio rooms, and is posted with the count update.
        if (AvRoomDataManager.get().isAudioRoom) {
            post {
                showRoomLevelUp()
            }
        }
        // 根据礼物类型选择展示不同的tab
        if (integer1 != null) {
            val i = tabIndexForGiftType(integer1)
            mViewPager?.setCurrentItem(i, false)
            return
        } else if (integer2 != null && integer2 != 0) {
            // 礼物在包裹中时，需要首先选中包裹页卡
            val packageGiftInfo =
                CoreManager.getCore(IGiftCore::class.java).requestAndGetPackageGiftList().firstOrNull { it.giftId == integer2 }
            if (packageGiftInfo != null) {
                val tabIndex = tabIndexForGiftType(3)
                LogUtil.d(tag, "show: package fragment index = $tabIndex")
                mViewPager?.setCurrentItem(tabIndex, false)
                getCurrentFragment()?.selectGiftById(integer2)
                return

            } else {
                val findGiftInfoById =
                    CoreManager.getCore(IGiftCore::class.java).findGiftInfoById(integer2)
                val tabIndex = tabIndexForGiftType(findGiftInfoById?.giftType)
                LogUtil.d(tag, "show: fragment index = $tabIndex")
                mViewPager?.setCurrentItem(tabIndex, false)
                getCurrentFragment()?.selectGiftById(integer2)
                return
            }
        }
    }

    /**
     * 根据礼物类型给出相应页卡的索引值。
     */
    fun tabIndexForGiftType(i: Int?): Int {
        val currentTabIndex: Int = when (i) {
            2 -> GiftType.Normal
            4 -> GiftType.Normal
            20 -> GiftType.Birthday
            22 -> GiftType.Disco
            21 -> GiftType.Dating
            6 -> GiftType.Lucky
            16 -> GiftType.Crazy
            10 -> GiftType.Vip
            9 -> GiftType.Custom
            11 -> GiftType.Country
            12 -> GiftType.Couple
            3 -> GiftType.Package
            15 -> GiftType.Room
            else -> GiftType.Normal
        }.value
        return mViewPagerAdapter?.let { adapter ->
            adapter.tabs.indexOfFirst {
                it.id == currentTabIndex
            }.let {
                if (it == -1) DEFAULT_VALUE else it
            }
        } ?: GiftType.Normal.value
    }

    // Stores and shows the balance, formatted with Locale.US. A coin animation plays only when the
    // balance rises from a nonzero value while the panel is visible on the Crazy tab. Going from
    // 1200 to 1500 floats a coin view reading 300 up by 60% of the container height while it
    // fades, over 600 ms and after a 500 ms delay.
    fun updateGoldNum(g: Double) {
        if (g > this.goldNum && this.goldNum > 0 && isGiftDialogShowing()) {
            val f = getCurrentFragment()
            if (f != null && f.giftType == GiftType.Crazy.value) {
                // 疯狂礼物的时候，进行金币变化的动画的展示
                LogUtil.d(tag, "播放金币增长动画 updateGoldNum: $g")
                val coins = (g - this.goldNum).toInt()
                val recycledViews = goldAnim.floatingViews
                val coinView: CoinRewardView
                // Coin views come from the recycled pool when it has any, and each goes back into
                // the pool when its animation ends.
                if (recycledViews.isEmpty()) {
                    coinView = CoinRewardView(goldAnim.context)
                    coinView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    coinView = recycledViews.removeAt(0) as CoinRewardView
                }
                coinView.setCoin(coins)
                goldAnim.addView(coinView)
                val translation: Animator =
                    ObjectAnimator.ofFloat(coinView, "translationY", 0.0f, -goldAnim.height * 0.6f)
                translation.interpolator = AccelerateDecelerateInterpolator()
                val alpha = ObjectAnimator.ofFloat(coinView, "alpha", 1.0f, 0.0f)
                val set = AnimatorSet()
                set.playTogether(translation, alpha)
                set.duration = 600L
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        goldAnim.removeView(coinView)
                        goldAnim.floatingViews.add(coinView)
                    }
                })
                goldAnim.postDelayed({ set.start() }, 500L)
            }
        }
        this.goldNum = g
        val goldNumText = context.resources.getString(R.string.gold_num_text)
        this.goldText.text = String.format(Locale.US, goldNumText, g)
    }

    // Shows the ring, restarts the 5 s countdown and loads the selected gift's icon into it. For a
    // send, if a combo is running and sendCount equals lastCount, the total grows by the chosen count
    // and the tick by 1. Otherwise a new combo starts. Example: gift 5 with count 9 gives 9/1, a repeat
    // within 5 s gives 18/2, and switching to gift 7 starts again at 9/1.
    private fun startComboTimer(sent: Boolean = true) {
        flGiftTimeTick.visibility = VISIBLE
        countDownTimer?.cancel()
        countDownTimer?.start()
        getCurrentFragment()?.selectedGift?.let {
            ImageLoadUtils.load(ivGiftTimeTick, it.giftUrl, giftImageOptions)
        }
        if (!sent) return
        if (comboStartTime != 0L && sendCount == lastCount) {
            giftCount += roomLevel.toLong()
            giftTimeTick += 1L
            return
        }
        lastCount = sendCount
        giftCount = roomLevel.toLong()
        giftTimeTick = 1L
        comboStartTime = System.currentTimeMillis()
    }

    // Shown only when the context unwraps to an Activity. Confirming the dialog opens the VIP
    // privilege page.
    private fun showVipTips() {
        val activity = ContextUtil.unwrap(context) as? Activity
        if (activity != null) {
            activity.dialogManagerOf().showTipDialog(R.string.not_vip_tips.toStringRes(), true) {
                CommonWebViewActivity.start(context, BaseWebUrl.VIP_PRIVILEGE)
            }
        }
    }

    // The Crazy tab offers 19 and 49 besides the usual counts. Picking a row applies its count and
    // dismisses the popup, which is anchored at the count label.
    private fun showGiftNumberList() {
        val ints = if (giftType == GiftType.Crazy) {
            listOf(1, 3, 9, 19, 49, 99, 199)
        } else {
            listOf(1, 3, 9, 99, 199)
        }
        val anchor = giftNumberText
        val v = PopupContentHost(context)
        v.contentView = null
        v.layoutId = R.layout.dialog_gift_number_list
        v.focusable = true
        v.create()
        val listView = v.getView(R.id.list) as ListView
        val strings = ints.map { it.toString() }
        val adapter = ArrayAdapter<String>(context, R.layout.dialog_gift_number_list_item, R.id.number, strings)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            setGiftNumber(ints[position])
            v.dismiss()
        }
        v.showPopupWindow(anchor, 1, 50, 10)
    }

    // The chosen count is kept in roomLevel, which sendGift, startComboTimer and the coin hint all
    // read. The hint is recomputed 100 ms later.
    fun setGiftNumber(i: Int) {
        roomLevel = i
        giftNumberText.text = roomLevel.toString()
        postDelayed({
            onChooseUserOrGiftChange()
        }, 100)
    }

    // The room level is always published to GiftSelectState. Before initViews it is only stored;
    // afterwards, a different value refreshes the current tab through g0.
    fun setRoomLevel(i: Int) {
        GiftSelectState.roomLevel = i
        if (!isInitiated) {
            currentRoomLevel = i
            return
        }
        if (currentRoomLevel != i) {
            g0()
        }
        currentRoomLevel =
            i
    }

    // INVISIBLE rather than GONE keeps the layout's space, so the slide animation has a measured
    // view to move.
    fun setVisible(visible: Boolean) {
        llDialogGiftLayout.visibility = if (visible) VISIBLE else View.INVISIBLE
        goldAnim.visibility = if (visible) VISIBLE else View.INVISIBLE
    }

    // VIP grade 7 or above unlocks the send button's wealth drawable and shows a percentage: 7
    // gives 5%, 8 gives 10%, 9 gives 15%, 10 gives 20%. Grades above 10 show the unlocked drawable
    // with an empty percentage.
    private fun setVipWealth(integer: Int) {

        if (integer >= 7) {
            tvPercent.visible()
            btnSend.setDrawable(R.drawable.ic_vip_gift_wealth_enable)

        } else {
            tvPercent.gone()
            btnSend.setDrawable(R.drawable.ic_vip_gift_wealth_lock)
        }

        when (integer) {
            7 -> {
                tvPercent.text = "5%"
            }
            8 -> {
                tvPercent.text = "10%"
            }
            9 -> {
                tvPercent.text = "15%"
            }
            10 -> {
                tvPercent.text = "20%"
            }
            else -> {
                tvPercent.text = ""
            }
        }

    }

    /**
     * 使用新的语音房间类型更新礼物界面的标签页主题。
     */
    fun applyTopicType(typeEnum: AudioRoomTopicType) {
        mTabAdapter.applyTopicFilter(typeEnum)
        mViewPagerAdapter?.applyTopicType(typeEnum)
        onTabSelected(mViewPager?.currentItem ?: 0)
    }

    // Releases everything tied to this attach: the subscription, the avatar listener and data,
    // event registration, the pager tabs (only if initialized), the combo timer and the coroutine
    // scope. It also resets the global GiftSelectState, so another selector starts from the Normal
    // tab at index DEFAULT_VALUE.
    override fun onDetachedFromWindow() {
        disposables?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposables = CompositeDisposable()
        avatarAdapter.itemListener = null
        avatarAdapter.data.clear()
        CoreManager.removeClient(this)
        if (isInitiated) {
            LogUtil.d(tag, "initiated, so do clear.")
            mViewPagerAdapter?.tabs?.clear()
        } else {
            LogUtil.d(tag, "not initiate, so don't do clear.")
        }
        isInitiated = false
        countDownTimer?.cancel()
        countDownTimer = null
        GiftSelectState.giftType = GiftType.Normal
        GiftSelectState.selectedIndex = DEFAULT_VALUE
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    // Registering lets the @CoreEvent methods below receive wallet and gift events while attached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CoreManager.addClient(this)
        if (countDownTimer == null) {
            countDownTimer = createComboTimer()
        }
    }

    // Recharge and Become-VIP open another screen and hide the panel without animation. The
    // backdrop and the multi-user bar hide it with animation.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.gift_number_text -> {
                showGiftNumberList()
            }
            R.id.ll_btn_recharge -> {
                WalletActivity.start(
                    context
                )
                toggleGiftDialog(false, false)
            }
            R.id.tv_become_vip -> {
                run {
                    CommonWebViewActivity.start(
                        context,
                        BaseWebUrl.VIP_PRIVILEGE
                    )
                    toggleGiftDialog(false, false)
                }
            }
            R.id.rl_dialog_bottom_gift -> {
                hideGiftDialog()
            }
            R.id.gift_dialog_to_man_layout -> {
                avatarList.visibility = View.VISIBLE
                if (avatarAdapter.data.isEmpty()) {
                    allMicHead.visibility = View.VISIBLE
                } else if (avatarAdapter.data.size == 1) {
                    allMicHead.visibility = View.GONE
                }
            }
            R.id.ll_multi -> {
                mCallback?.onGiftTargetSelected(lastUid)

                hideGiftDialog()
            }
            R.id.iv_gift_room_level -> {
                val roomId = AvRoomDataManager.get().currentRoomInfo?.roomId
                val url = BaseWebUrl.ROOM_LEVEL_UP_URL + roomId + "&hideNav"
                CommonWebViewActivity.start(
                    context,
                    url
                )
                hideGiftDialog()
            }
            // The all-mic toggle only acts when more than one avatar is present.
            R.id.rl_all_mic -> {
                val data: List<MicMemberInfo?> = avatarAdapter.data

                //全麦赠送时
                if (data.size > 1) {
                    setAllMicSelected(!cbAllMic.isSelected)
                }
            }
        }
    }

    // Answer to the getWalletInfo request made in refreshMicMembers.
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            updateGoldNum(walletInfo.goldNum)
        }
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onGiftMysteryNotEnough() {
        SingleToastUtil.showToast(context.resources.getString(R.string.mystery_gift_count))
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onGiftPastDue() {
        SingleToastUtil.showToast(context.resources.getString(R.string.gift_expired))
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onSendGiftFail(code: Int, msg: String) {
        SingleToastUtil.showShortToast(msg)
    }

    // A balance change pushed by the pay core, for example after a send, goes through the same
    // update as a fetch.
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onWalletInfoUpdate(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            updateGoldNum(walletInfo.goldNum)
        }
    }

    // Accessing avatarList here inflates the binding. The adapter's listener sends avatar taps to
    // onAvatarSelectChanged, and change animations are turned off so selection redraws do not
    // flicker.
    init {
        //设置默认的配置值
        avatarAdapter.itemListener = { allSelected: Boolean ->
            onAvatarSelectChanged(context, allSelected)
        }
        avatarList.layoutManager = NoBugLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (avatarList.itemAnimator as? DefaultItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        avatarList.addItemDecoration(ItemSpacingDecoration())
        avatarList.adapter = avatarAdapter

        avatarList.setHasFixedSize(true)


        // Only index 0 is read, into maxCount with a default of 6. The TypedArray must be recycled
        // after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftPagerSelector)

        maxCount = typedArray.getInt(0, 6)
        typedArray.recycle()

    }

    // Index 0, used as the fallback tab position and as the default selected gift index.
    companion object {
        const val DEFAULT_VALUE = 0
    }


}
