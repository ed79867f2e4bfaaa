/*
 * Shows a user's profile screen for the id passed in the "USER_ID" extra, in one layout for
 * viewing yourself or someone else. onCreate reads that id, starts a cached profile fetch, adjusts
 * the toolbar and action cards depending on whether the viewer is that user, and links a tab
 * indicator to a ViewPager2 of three fragments. Profile and follow results arrive later through
 * @CoreEvent methods, which drop events for other uids. They then flow into bindUserInfo and
 * setAttentionState. The shared flags isAttention, isFirstLoad and isResumed decide what the
 * follow card does, whether the car animation plays and whether a follow toast appears.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.fragment.UserInfoDisplayWallFragment
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.ext.release
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.UserInfoActivityBinding
import app.home.PagerIndicatorAdapter
import app.ui.fragments.FragmentListAdapter
import navigator.CommonNavigator
import app.ui.indicator.IndicatorBinder
import app.ui.mine.MineView
import app.ui.PresenterBinding
import image.Normal
import image.loadInto
import room.userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradientDefaultColor
import room.userstyle.setUserIdBackground
import room.userstyle.setVipLevelIcon
import kotlin.LazyThreadSafetyMode

/**
 * The annotation binds MinePresenter to this screen, and mvpPresenter is used inside onCreate.
 */
@PresenterBinding(MinePresenter::class)
class UserInfoActivity : BaseMvpActivity<MineView, MinePresenter>(), MineView {

    /**
     * Inflated on first access, which is the setContentView call. NONE means no locking, so it
     * must be touched from one thread only.
     */
    private val binding: UserInfoActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoActivityBinding.inflate(layoutInflater)
    }

    /**
     * Stays 0 when the extra is missing. Every uid filter in the event handlers compares against
     * this value.
     */
    private var userId = 0L

    /**
     * Holds the latest profile for userId, from the cache fetch or from a matching core event.
     */
    private var userInfo: UserInfo? = null
    private var followSyncing = false
    /**
     * True only between onResume and onStop. onPraise checks it so a follow that completes in the
     * background shows no toast.
     */
    private var isResumed = false

    override fun blackStatusBar(): Boolean = false

    /**
     * Tab order must match the order of fragments, because a tab index is used directly as a pager
     * page.
     */
    private val tabTitles: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        listOf("资料","个人周","个人日")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        userId = intent.getLongExtra("USER_ID", 0L)
        // Reset here so the first onRequestUserInfo for this screen plays the car animation.
        isFirstLoad=true
        // If the core is absent, nothing loads. A failed fetch is only printed, so the screen
        // stays unbound until a user event arrives.
        CoreManager.getCore(IUserCore::class.java)?.apply {
            getCacheUserInfoByUid(userId, true)
                ?.subscribe({ info ->
                    userInfo = info
                    bindUserInfo(info)
                }, { it.printStackTrace() })
        }
        // One check decides the toolbar icon, whether the chat, follow and action views are
        // visible, and the wear view options.
        val isMyself = mvpPresenter.isMyself(userId)
        binding.toolbar.apply {
            setRightBtnImage(if (isMyself) R.mipmap.ic_me_edit else R.mipmap.ic_user_more)
            // Both icon variants share the same edit() listener.
            setOnRightImgBtnClickListener { edit() }
            back(this)
        }
        if (isMyself) {
            binding.cardChat.isVisible = false
            binding.cardFollow.isVisible = false
            binding.userInfo.layoutActions.isVisible=false
        } else {
            binding.cardChat.isVisible = true
            binding.cardFollow.isVisible = true
            binding.userInfo.layoutActions.isVisible=true
        }

        // Only another user's profile needs a blacklist check and a praise query. The praise
        // answer comes back through onIsLiked.
        if (!isMyself) {
            mvpPresenter.checkBlacklist(userId.toString())
            CoreManager.getCore(IPraiseCore::class.java)?.isPraised(userId.toString())
        }

        // Tab clicks move the pager. IndicatorBinder keeps the indicator in sync when the user
        // swipes.
        val tabAdapter = PagerIndicatorAdapter(this, tabTitles)
        tabAdapter.onTabClick = { index ->
            binding.userInfo.viewPager.currentItem = index
        }
        binding.userInfo.indicator.navigator = CommonNavigator(this).apply {
            adapter = tabAdapter
            isAdjustMode = true
        }
        // This first touch of fragments creates them with userId, so userId must already be read
        // from the intent above.
        binding.userInfo.viewPager.adapter=FragmentListAdapter(this, fragments)

        IndicatorBinder.bindViewPager2(binding.userInfo.indicator,binding.userInfo.viewPager)

        // Another user's wear view hides itself automatically, and only the owner gets the add and
        // go actions.
        binding.userInfo.wearView.apply {
            setAutoHide(!isMyself)
            setShowAdd(isMyself)
            setShowGo(isMyself)
        }
        mvpPresenter.loadRankingList(userId.toString())
        init()
    }

    private fun init(){
        binding.userInfo.liveView.setOnClickListener {
            openLive(0L)
        }
        binding.cardFollow.setOnClickListener {
            // The choice depends on isAttention, which is only updated once onPraise or
            // onCanceledPraise reports the result.
            if (isAttention) cancelAttention() else addAttention()
        }
        binding.cardChat.setOnClickListener {
            openChat()
        }
        binding.userInfo.giftContributeView.setOnClickListener {
            openContributeList()
        }
        binding.userInfo.wearView.setOnAddClickListener {
            this.openWearShop()
        }
        binding.userInfo.wearView.setOnGoClickListener {
            this.jump()
        }
    }

    /**
     * Stays true from onCreate until the first profile event for userId or an edit result with
     * request code 101 comes back, so the car animation plays only on the initial load.
     */
    private var isFirstLoad = true

    override fun showGiftContribute(contributeList: List<GiftUserInfo?>?) {
        binding.userInfo.giftContributeView.setupGiftContributeView(contributeList)
    }

    override fun setFollowEnabled(enabled: Boolean) {
        followSyncing = enabled
    }

    override fun onModifyResult(code: Int) {
        // Only code 0 shows a toast. Any other code is ignored silently.
        if (code == 0) {
            toast( getString(R.string.modify_user_info_success))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful return for request 101, the profile is requested again.
        // onRequestUserInfo then rebinds it without the animation, because isFirstLoad is now
        // false.
        if (resultCode == RESULT_OK && requestCode == 101) {
            isFirstLoad = false
            CoreManager.getCore(IUserCore::class.java)?.requestUserInfo(userId)
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(isLiked: Boolean, uid: String) {
        // Praise events arrive for every uid, so only the one for the viewed user changes the
        // follow card.
        if (uid == userId.toString()) {
            setAttentionState(isLiked)
        }
    }
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraiseFaith(msg: String?, praiseUid: String) {
        // On failure the card becomes clickable again, the dialog closes and the message from the
        // event is shown.
        binding.cardFollow.setEnabled(true)
        getDialogManager().dismissDialog()
        toast(msg)
    }
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likedUid: String) {

        binding.cardFollow.setEnabled(true)

        getDialogManager().dismissDialog()

        // The card and dialog are reset for any uid, but the toast and the state change happen
        // only for the viewed user.
        if (likedUid == userId.toString()) {
            if (isResumed) {
                toast(getString(R.string.attention_success_tip))
            }
            setAttentionState(true)
        }
    }

    private fun cancelAttention() {
        CoreManager.getCore(IPraiseCore::class.java)?.cancelPraise(
            userId.toString()
        )
    }

    private fun addAttention() {
        CoreManager.getCore(IPraiseCore::class.java)?.addPraise(userId.toString())
    }
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraiseFaith(msg: String?, cancelUid: String) {
        binding.cardFollow.setEnabled(true)
        getDialogManager().dismissDialog()
        toast(msg)
    }
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(likedUid: String, showTip: Boolean) {

        binding.cardFollow.setEnabled(true)

        getDialogManager().dismissDialog()
            // The tip depends only on showTip, not on the uid. The follow state changes only when
            // the uid matches.
            if (showTip) {
                toast(getString(R.string.cancel_attention_success))
            }

            if (likedUid == userId.toString()) {
                setAttentionState(false)
            }


    }

    /**
     * Starts false and changes only through the praise events. Your own profile never queries it.
     */
    private var isAttention: Boolean = false

    /**
     * Text, text colour and icon are always switched together, so the card cannot show mixed
     * states.
     */
    private fun setAttentionState(isAttention: Boolean) {
        this.isAttention = isAttention
        binding.tvFollow.text = getString(if (isAttention) R.string.has_attention else R.string.attention)
        binding.tvFollow.setTextColor(ContextCompat.getColor(this, if (isAttention) R.color.color_ffd4d4d4 else R.color.mm_theme))
        binding.ivFollow.setImageResource(if (isAttention) R.mipmap.ic_user_info_attention else R.mipmap.ic_user_info_not_attention)
    }

   /**
    * Index 1 is the car wall and index 2 is the head wall. bindUserInfo writes their arguments by
    * these indexes, so the order must not change.
    */
   private val fragments by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            UserInfoDataFragment.newInstance(userId),
            UserInfoDisplayWallFragment.newInstance(userId.toString(), UserInfoActivityBinding.WALL_TYPE_CAR),
            UserInfoDisplayWallFragment.newInstance(userId.toString(), UserInfoActivityBinding.WALL_TYPE_HEAD),
        )
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(info: UserInfo?) {
        // Only updates for the viewed uid rebind the screen. A null info or another uid is
        // ignored.
        info?.takeIf { it.uid == userId }?.also {
            userInfo = it
            bindUserInfo(it)
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo?) {
        info?.takeIf { it.uid == userId }?.also {
            userInfo = it
            bindUserInfo(it)
            // Plays only on the first load and only when carUrl is non-null. The view becomes
            // visible once the callback fires.
            if (isFirstLoad) {
                isFirstLoad = false
                it.carUrl?.let { svgaUrl ->
                    binding.svgaImage.f(svgaUrl, e(0, 0, 1, 31), callback = {
                        binding.svgaImage.isVisible = true
                    })
                }
            }
        }
    }

    /**
     * A null info leaves the current views unchanged.
     */
    private fun bindUserInfo(info: UserInfo?) {
        info?.let {
            binding.userInfo.tvNick.text = it.nick
            binding.userInfo.liveView.setupUserLiveView(it)
            val countryIcon = it.countryInfo?.countryIcon
            binding.userInfo.ivCountry.isVisible = !countryIcon.isNullOrEmpty()
            binding.userInfo.ivCountry.loadInto(countryIcon, Normal)
            // The badge shows only when userRoles contains 4. A null roles list hides it.
            binding.userInfo.roleBadge.isVisible = it.userRoles?.contains(4) == true

            // A missing vip counts as grade 0, which selects the labelled id, the plain colour and
            // the static badge below.
            val vipLevel = it.vip?.vipGrade ?: 0
            // High VIP grades show the bare id without the label text
            if (vipLevel > 5) {
                // For example, grade 6 shows only erbanNo, while grade 5 passes erbanNo into the
                // me_user_id string.
                binding.userInfo.tvIds.text =   it.erbanNo.toString()
            } else {
                binding.userInfo.tvIds.text = R.string.me_user_id.toStringRes(it.erbanNo)
            }
            binding.userInfo.ivVipLevel.setVipLevelIcon(vipLevel)
            // Any grade above 0 gets gradient text. Grade 0 gets a fixed colour, and if that parse
            // returns null the colour is left as it was.
            if (vipLevel > 0) {
                binding.userInfo.tvNick.setGradientTextColor(vipLevel, binding.userInfo.tvNick.context.getColor(R.color.color_ff383950))
                binding.userInfo.tvIds.setMarqueeGradientDefaultColor(vipLevel)
            } else {
                "#A9B0B8".toColorIntOrNull()?.let { color ->
                    binding.userInfo.tvIds.setTextColor(color)
                }
            }
            binding.userInfo.bgId.setUserIdBackground(vipLevel)

            val vggUrl = it.vip?.vggUrl
            // A non-empty vggUrl shows the animated badge. Otherwise the static vipPic is loaded
            // and the animated view is released.
            if (!vggUrl.isNullOrEmpty()) {
                binding.userInfo.ivVipBadge.isInvisible = true
                binding.userInfo.svgaVipBadge.isVisible = true
                binding.userInfo.svgaVipBadge.f(it.vip?.vggUrl)
            } else {
                binding.userInfo.ivVipBadge.isVisible = true
                binding.userInfo.svgaVipBadge.isInvisible = true
                binding.userInfo.ivVipBadge.loadInto(it.vip?.vipPic, Normal)
                binding.userInfo.svgaVipBadge.release()
            }

            binding.userInfo.labelView.bindUserInfo(it, false)
            binding.userInfo.tvFansNum.text =  it.fansNum.toString()
            binding.userInfo.tvFollowNum.text =  it.followNum.toString()
            // An empty or null userDesc shows the default signature text instead.
            binding.userInfo.tvSignature.text = if (it.userDesc.isNullOrEmpty()) getString(R.string.other_signature_text)
            else getString(R.string.signature_attention, it.userDesc ?: "")
            binding.userInfo.wearView.setupWears(it.wearMaps)
            binding.userInfo.profileView.bindUserInfo(it,lifecycle)

            binding.userInfo.ivGender.setImageResource(it.genderIcon)
            // Preselect the worn car and head frame in the display walls
            (fragments[1] as? UserInfoDisplayWallFragment)?.arguments?.putInt("defaultId", it.carId)
            (fragments[2] as? UserInfoDisplayWallFragment)?.arguments?.putInt("defaultId", it.headId)
        }
    }

    private val lifecycleHelper = PraiseCancelCallback(this)

    override fun onResume() {
        super.onResume()
        // This flag gates the follow-success toast in onPraise.
        isResumed = true
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the profile of userId (read back from USER_ID in onCreate). */
        @JvmStatic
        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, UserInfoActivity::class.java).putExtra("USER_ID", userId))
        }


    }
}
