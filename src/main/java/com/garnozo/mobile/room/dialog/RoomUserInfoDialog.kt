/*
 * Shows a bottom-sheet profile card for the user whose id comes in the arguments, and lets the
 * viewer follow them or open their signature, level and gift-hall pages. loadData asks
 * MinePresenter for the profile and guild info. The profile can arrive through the Single observer
 * or through the IUserClient core event, and both paths meet in refreshData. Follow state is kept
 * in isFollowed, which the IPraiseClient events update and the follow button reads. Work that
 * needs the host, such as guild clicks and CP animation hooks, is passed to an optional
 * RoomUserInfoDialogDelegate.
 */
package com.garnozo.mobile.room.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.shopping.dialog.PreviewRoomUserInfoDialog
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.invisible
import com.pelridor.xchat_core.ext.setDrawableTop
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.LaborInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.util.config.BasicConfig
import room.userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradientDefaultColor
import room.userstyle.setUserIdBackground
import ge.MineView
import app.util.ColorUtils
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.binding.RoomUserInfoDialogBinding
import ni.PresenterBinding
import image.AvatarSmall
import image.Normal
import image.loadImage
import image.loadUrlInto

@PresenterBinding(MinePresenter::class)
open class RoomUserInfoDialog : BaseMvpStatusDialogFragment<MineView, MinePresenter>(), MineView {

    /**
     * Backs _delegate. Every call on _delegate uses ?., so when no delegate is set the callback is
     * skipped.
     */
    private val delegate = WeakReferenceDelegate<RoomUserInfoDialogDelegate>()
    var _delegate by delegate

    /**
     * Every other method reads this lateinit field, so none of them may run before initView
     * assigns it, or it throws.
     */
    lateinit var binding: RoomUserInfoDialogBinding
        private set
    private val followNormalDrawable: Drawable? =
        ColorUtils.getDrawable(BasicConfig.INSTANCE.appContext, R.mipmap.ic_room_user_info_follow_normal)
    private val followSelectedDrawable: Drawable? =
        ColorUtils.getDrawable(BasicConfig.INSTANCE.appContext, R.mipmap.ic_room_user_info_follow_selected)

    /**
     * Parsed from the "USER_ID" argument, and 0 when the argument is missing; every request and
     * check in the dialog uses this id.
     */
    var userId = 0L
        private set
    var isFollowed = false
        private set
    var userInfo: UserInfo? = null
        private set
    /**
     * Kept so the request can be disposed when the view is destroyed or the dialog is dismissed.
     * It stays null when the presenter returns no Single.
     */
    private var requestObserver: ConsumerSingleObserver<UserInfo>? = null

    override fun parseArguments(arguments: Bundle) {
        userId = arguments.getLong("USER_ID", 0L)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // binding 需要最先被初始化
        binding = RoomUserInfoDialogBinding.bind(view)

        // Looking at your own card hides the verification icon and badge group.
        val myself = mvpPresenter.isMyself(userId)
        // 非本人才显示：实名认证图标、徽章组
        binding.verifiedImage.setVisible(!myself)
        binding.badgeGroup.setVisible(!myself)
        // In a video live room that the current user owns, the id text is always hidden. Otherwise
        // it shows only for another user who is on mic.
        if (AvRoomDataManager.get().isVideoLiveRoom && AvRoomDataManager.get().isRoomOwner) {
            binding.idText.setGone()
        } else {
            binding.idText.setVisible(!myself && AvRoomDataManager.get().isOnMic(userId))
        }

        // 点击空白背景区域 dismiss
        binding.avatarBackground?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun loadData() {
        // On success the profile goes to refreshData. The empty second lambda takes errors, so a
        // failed request leaves the card unchanged.
        requestObserver = mvpPresenter.requestUserInfo(userId, true)?.let { single ->
            ConsumerSingleObserver<UserInfo>(::refreshData) { }.also { single.subscribe(it) }
        }
        mvpPresenter.loadLaborCenterInfo(userId)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_user_info
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * All handlers read binding, so this depends on initView having run first.
     */
    override fun initListeners() {
        binding.verifiedImage.setOnClickListener(UserInfoActionListener(this, 0))
        binding.tvFollow.setOnClickListener {
            // Following yourself is refused with a toast before any praise call.
            if (AuthModel.get().userId.toLong() == userId) {
                toast(R.string.own_room_can_nat_follow)
                return@setOnClickListener
            }
            // isFollowed, set by the praise events below, chooses between following and
            // unfollowing.
            if (!isFollowed) {
                PraiseClient.praise(userId.toString())
            } else {
                PraiseClient.cancel(userId.toString())
            }
        }
        binding.signText.setOnClickListener(UserInfoActionListener(this, 2))
        binding.levelText.setOnClickListener(UserInfoActionListener(this, 3))
        binding.idText.setOnClickListener(UserInfoActionListener(this, 4))
        binding.ivAvatar.setOnClickListener(UserInfoActionListener(this, 5))
        binding.infoHeader.rootView.setOnClickListener(UserInfoActionListener(this, 6))
    }

    /**
     * Disposing here and again in onDismiss is harmless, because disposing an RxJava observer that
     * is already disposed does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requestObserver?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requestObserver?.dispose()
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowSize(window: Window) {
        val lp = window.attributes
        // A zero dim amount leaves the room behind the full-width, content-height sheet undimmed.
        lp.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null LaborInfo hides the guild view. Otherwise the view is bound, and a click tells the
     * delegate whether the card is your own.
     */
    override fun onLaborCenterInfo(labor: LaborInfo?) {
        if (labor == null) {
            binding.guildView.gone()
            return
        }
        val isMyself = mvpPresenter.isMyself(userId)
        binding.guildView.visible()
        binding.guildView.bindLaborInfo(labor, isMyself)
        binding.guildView.setOnClickListener {
            _delegate?.onGuildClick(isMyself)
        }
    }

    /**
     * Fills two layers on their own: the shoulders and the card background. For each layer a
     * non-empty animation URL wins, and its static picture is loaded only from the third argument
     * passed to f. With vipSvgaUrl empty and vipPicUrl set, the picture loads directly. With both
     * empty, the view is left untouched.
     */
    fun showVipAnimations(
        vipSvgaUrl: String,
        vipPicUrl: String,
        perSvgaUrl: String,
        perPicUrl: String
    ) {
        val hasVipAnim = vipSvgaUrl.isNotEmpty()
        val hasVipStaticImg = vipPicUrl.isNotEmpty()
        when {
            // 动画加载不了时退回静态图
            hasVipAnim -> binding.svgaVipShoulders.f(
                vipSvgaUrl,
                null,
                { if (hasVipStaticImg) binding.svgaVipShoulders.loadUrlInto(vipPicUrl, Normal) },
                null,
            )

            hasVipStaticImg -> binding.svgaVipShoulders.loadUrlInto(vipPicUrl, Normal)
        }
        val hasPerAnim = perSvgaUrl.isNotEmpty()
        val hasPerStaticImg = perPicUrl.isNotEmpty()
        when {
            hasPerAnim -> binding.svgaUserVipBackground.f(
                perSvgaUrl,
                null,
                { if (hasPerStaticImg) binding.svgaUserVipBackground.loadUrlInto(perPicUrl, Normal) },
                null,
            )

            hasPerStaticImg -> binding.svgaUserVipBackground.loadUrlInto(perPicUrl, Normal)
        }
    }

    /**
     * Open so that subclasses can pick other background sources. Null URLs become empty strings,
     * so they count as "absent" in showVipAnimations.
     */
    protected open fun showPersonCardBackground(userInfo: UserInfo) {
        showVipAnimations(
            vipSvgaUrl = userInfo.headBgVipVggUrl.orEmpty(),
            vipPicUrl = userInfo.headBgVipPicUrl.orEmpty(),
            perSvgaUrl = userInfo.personCardBgUrl.orEmpty(),
            perPicUrl = userInfo.personCardBgPicUrl.orEmpty(),
        )
    }

    protected fun refreshData(userInfo: UserInfo) {
        // 同一用户的资料只刷新一次
        if (this.userInfo?.uid == userInfo.uid) return
        // Stored before any binding, so a second delivery with the same uid, from the observer or
        // the core event, returns early.
        this.userInfo = userInfo

        // CP 卡片
        val coupleListInfo = userInfo.cpInfos?.lastOrNull()
        // Uses the last CP entry. The CP card is shown only when that entry has showCpCard true
        // and the dialog is not a PreviewRoomUserInfoDialog.
        val isShowCp = coupleListInfo?.showCpCard == true && (this !is PreviewRoomUserInfoDialog)
        // The level tag and plain avatar are hidden while the CP card shows, and shown otherwise.
        binding.levelTag.invisible(!isShowCp)
        binding.ivAvatar.invisible(!isShowCp)
        if (isShowCp) {
            binding.svgaVipShoulders.f(
                "svga/room_user_info_shoulders_cp.svga",
                null,
                null,
                { _delegate?.onCpAnimLoaded(binding.svgaVipShoulders, userInfo, coupleListInfo) },
            )
            // The CP branch loads no avatar, headwear or person-card background. The delegate is
            // told when the shoulder asset loads and when its key is clicked.
            binding.svgaUserVipBackground.f("svga/room_user_info_background_cp.svga")
            binding.svgaVipShoulders.setOnAnimKeyClickListener {
                _delegate?.onCpAnimKeyClick(userInfo, coupleListInfo)
            }
        } else {
            binding.ivAvatar.loadUrlInto(userInfo.avatar, AvatarSmall)
            // 头饰
            binding.headwearView.setHeadWear(HeadWearUIModel.init(userInfo), null)
            // 卡片背景
            showPersonCardBackground(userInfo = userInfo)
        }

        // 与资料有关文案
        with(binding) {
            tvNick.setText(userInfo.nick)
            val vggUrl = userInfo.vip?.vggUrl
            // The static vipPic is used only when there is no vggUrl.
            if (vggUrl.isNullOrEmpty()) {
                svgAVipBadge.loadUrlInto(userInfo.vip?.vipPic, Normal)
            } else {
                // 有动画文件优先使用
                svgAVipBadge.f(userInfo.vip?.vggUrl)
            }

            // A missing vip counts as grade 0, which takes the plain path in the check below.
            val vipGrade = userInfo.vip?.vipGrade ?: 0
            tvNick.setGradientTextColor(vipGrade = vipGrade, defaultColor = requireContext().getColor(R.color.color_333333))
            tvUserNumber.setMarqueeGradientDefaultColor(vipGrade = vipGrade, defaultColor = requireContext().getColor(R.color.color_333333))
            // Grade 6 and above shows the bare erbanNo with a 44dp margin. Grade 5 and below shows
            // it through the me_user_id format with no margin.
            if (vipGrade > 5) {
                tvUserNumber.setText(userInfo.erbanNo.toString())
                tvUserNumber.setMargins(44.dp)
            } else {
                tvUserNumber.setText(R.string.me_user_id.toStringRes(userInfo.erbanNo))
                tvUserNumber.setMargins(0.dp)
            }
            bgId.setUserIdBackground(vipGrade)

            composeContent.setContent {
                UserLevelBadges(userInfo = userInfo)
            }

            // 勋章
            medalView.setMedals(userInfo.wearMaps)
            // 国家
            val countryIcon = userInfo.countryInfo?.countryIcon
            with(genderImage) {
                // An empty country icon clears the drawable before hiding the view, so no older
                // image stays set on it.
                if (countryIcon.isNullOrEmpty()) {
                    setImageDrawable(null)
                    this.gone()
                } else {
                    loadUrlInto(countryIcon, Normal)
                    this.visible()
                }
            }

            // 飘屏
            val dalvedexUrls = userInfo.dalvedexUrls
            // With no dalvedex URLs the floating screen is shown only for vip grade 9 or higher.
            // Below that it keeps its layout state. Any URLs are always shown.
            if (dalvedexUrls.isNullOrEmpty()) {
                if ((userInfo.vip?.vipGrade ?: 0) >= 9) {
                    floatingScreen.visible()
                    floatingScreen.setVipLevel(userInfo.vip?.vipGrade ?: 0)
                }
            } else {
                floatingScreen.visible()
                floatingScreen.showUrls(*dalvedexUrls.toTypedArray())
            }
            // Uses the id from the arguments, not the loaded profile's uid.
            val userId = this@RoomUserInfoDialog.userId
            // The gift-hall header shows only for a user who is on mic or owns the room.
            if (AvRoomDataManager.get().isOnMic(userId) || AvRoomDataManager.get().isRoomOwner(userId)) {
                infoHeader.rootView.visible()
            } else {
                infoHeader.rootView.gone()
            }
            val hallUserInfo = userInfo.hallGiftUserInfo
            val lightedGiftNum = hallUserInfo?.lightedGiftNum ?: 0
            // With no hall info the total defaults to 1, so the header reads "0" and "/1".
            val hallGiftNum = hallUserInfo?.hallGiftNum ?: 1
            infoHeader.tvProgress.text = lightedGiftNum.toString()
            infoHeader.tvProgressCount.text = "/$hallGiftNum"

            // A total of 0 forces progress to 0. For example, 2 lighted of 0 gives progress 0 of
            // 0, while 3 of 10 gives 3 of 10.
            val authProgress = if (hallGiftNum == 0) 0 else lightedGiftNum
            infoHeader.progressBar.setProgressRatio(authProgress, hallGiftNum)
            val url = hallUserInfo?.superGiftUrls?.lastOrNull()
            url?.let {
                infoHeader.iconImage.loadImage(it)
            }
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // Ignores profiles for other users. Repeats for this user are dropped by refreshData.
        if (userInfo != null && userInfo.uid == userId) {
            refreshData(userInfo)
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(isLiked: Boolean, praiseUid: String) {
        if (praiseUid != userId.toString()) return
        // Sets the state that the follow button's next click reads, and updates its icon and label
        // to match.
        isFollowed = isLiked
        binding.tvFollow.setDrawableTop(if (isFollowed) followSelectedDrawable else followNormalDrawable)
        binding.tvFollow.text = getString(if (isFollowed) R.string.has_attention else R.string.room_my_follow)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(praiseUid: String) {
        if (praiseUid != userId.toString()) return
        // Marks the user as followed and shows a success toast.
        isFollowed = true
        binding.tvFollow.setDrawableTop(followSelectedDrawable)
        binding.tvFollow.text = getString(R.string.has_attention)
        toast(R.string.attention_success_tip)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(praiseUid: String, isPraise: Boolean) {
        if (praiseUid != userId.toString()) return
        // Resets the button to "follow" without a toast.
        isFollowed = false
        binding.tvFollow.setDrawableTop(followNormalDrawable)
        binding.tvFollow.text = getString(R.string.room_my_follow)
    }
}
