/*
 * Updates parts of the profile screen from a single observed value, and `kind`, fixed at
 * construction, decides which part. Kind 0 toggles the header status view, 1 binds a (UserInfo,
 * Boolean) pair to the whole header, 2 passes a list to the gift contribution view, and any other
 * kind treats the value as the follow state. Every cast is unchecked, so the caller must send each
 * kind a value of its matching type or the cast throws. No state is kept between calls: each call
 * rewrites the views it touches from the incoming value alone.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.UIUtils
import app.util.ColorUtils
import image.loadImage
import image.loadUrl
import app.compose.controls.RoundedImageLoader
import app.profile.UserInfoPagerAdapter

class UserInfoUiObserver(
    private val activity: UserInfoActivityV2,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A non-null Boolean cast, so a null value throws instead of hiding the view.
                val show = value as Boolean
                with(activity) {
                    binding.userInfo.layoutLiveState.root.setVisibility(if (show) View.VISIBLE else View.GONE)
                }
            }
            1 -> {
                // When `first` is null the whole branch does nothing. `second` only decides
                // whether the car animation plays.
                val value = value as Pair<UserInfo?, Boolean?>
                val it = value.first
                with(activity) {
                    it?.let {
                        // Load the rounded background once the view has a size
                        val bgView = binding.userInfo.bgContent
                        // The loader is built only for a valid context. If the view is already
                        // measured it runs at once; otherwise it is wrapped in a Runnable and
                        // handed to the helper together with the view.
                        if (UIUtils.isValidContext(bgView.context)) {
                            val loader = RoundedImageLoader(bgView, it.personalBgPic, 16.dp.toFloat(), 16.dp.toFloat())
                            if (bgView.width != 0 && bgView.height != 0) {
                                loader.invoke()
                            } else {
                                androidx.core.view.OneShotPreDrawListener.add(bgView, Runnable { loader.invoke() })
                            }
                        }

                        val userDescBgUrl = it.userDescBgUrl
                        // Both branches set colour, margins, gravity and shadow, so rebinding a
                        // user with or without a description background never leaves the other
                        // branch's styling behind. With a background the text is white, centred,
                        // at 50dp insets; without one it is dark, start-aligned, at 8dp.
                        if (!userDescBgUrl.isNullOrEmpty()) {
                            binding.userInfo.bgSign.loadImage(userDescBgUrl)
                            binding.userInfo.tvSign.apply {
                                setTextColor(getColor(R.color.white))
                                setMargins(
                                    start = 50.dp,
                                    top = 50.dp
                                )
                                gravity = Gravity.CENTER
                                setShadowLayer(1f, 1f, 1f, getColor(R.color.color_999999))
                            }
                        } else {
                            binding.userInfo.tvSign.apply {
                                // If the colour string fails to parse, color_333333 is used.
                                setTextColor("#FF6A6A6A".toColorIntOrNull() ?: getColor(R.color.color_333333))
                                setMargins(
                                    start = 8.dp,
                                    top = 8.dp
                                )
                                gravity = Gravity.START
                                setShadowLayer(1f, 1f, 1f, getColor(R.color.white))
                            }
                        }

                        // 是否有CP信息
                        if (!it.cpInfos.isNullOrEmpty()) {
                            // Each branch sets both headers' visibility, so exactly one of couple
                            // and normal is shown. The couple header gets the full binder and the
                            // alternate avatar listener; the normal one gets the compact binder.
                            binding.userInfo.headNormal.root.setVisibility(View.GONE)
                            binding.userInfo.headCouple.root.setVisibility(View.VISIBLE)
                            binding.userInfo.headCouple.bindUserInfo(it, false)
                            val avatarView = binding.userInfo.headCouple.ivAvatar
                            avatarView.setOnClickListener(
                                UserAvatarClickListenerAlt(avatarView, activity, it)
                            )
                        } else {
                            binding.userInfo.headNormal.root.setVisibility(View.VISIBLE)
                            binding.userInfo.headCouple.root.setVisibility(View.GONE)
                            binding.userInfo.headNormal.bindUserInfoCompact(it, false)
                            val avatarView = binding.userInfo.headNormal.ivAvatar
                            avatarView.setOnClickListener(
                                UserAvatarClickListener(avatarView, activity, it)
                            )
                        }

                        // The text is set after the styling above, and the placeholder string is
                        // used when the description is null or empty.
                        binding.userInfo.tvSign.text = if (!it.userDesc.isNullOrEmpty()) {
                            getString(R.string.signature_attention, it.userDesc ?: "")
                        } else {
                            getString(R.string.other_signature_text)
                        }

                        binding.userInfo.userInfoLabelView.bindUserInfo(it, false)

                        binding.userInfo.userInfoMedalView.setMedals(it.wearMaps)

                        val floatMedalView = binding.userInfo.floatMedal
                        val wearMaps = it.wearMaps
                        // The view is reset before the new list goes in. The list keeps only
                        // medals with a non-empty vggUrl or url; a null wearMaps gives a null
                        // list.
                        floatMedalView.reset()
                        floatMedalView.medalList = wearMaps?.toMutableList()?.filterTo(ArrayList()) { medal ->
                            !medal.vggUrl.isNullOrEmpty() || !medal.url.isNullOrEmpty()
                        }
                        // The check uses the unfiltered wearMaps, so the loop is scheduled even if
                        // the filter removed every medal.
                        if (!wearMaps.isNullOrEmpty()) {
                            val loopRunnable = floatMedalView.loopRunnable
                            // Removing any pending callback first keeps repeated binds from
                            // stacking several loops on the view.
                            floatMedalView.removeCallbacks(loopRunnable)
                            floatMedalView.postDelayed(loopRunnable, floatMedalView.loopInterval)
                        }

                        binding.userInfo.banner.setUserInfo(it, activity.lifecycle)

                        binding.userInfo.userInfoCoupleView.apply {
                            userInfo = it
                            //判断cp
                            val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
                            val cpInfo = it.cpInfos?.firstOrNull()
                            // The card is hidden only when there is no CP and the profile is not
                            // the signed-in user's. For your own profile with no CP it still
                            // shows: both avatar loads get the CP avatar as null, days read 0 and
                            // intimacy is transformToK(0.0).
                            if (cpInfo == null && currentUid != it.uid) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                binding.ivAvatar.loadUrl(it.avatar)
                                binding.ivTargetAvatar.loadUrl(cpInfo?.userInfo?.avatar)
                                binding.tvDay.text = "${context.getString(R.string.cp_days)}: ${cpInfo?.days ?: 0}"
                                binding.tvIntimacy.text = "${context.getString(R.string.cp_intimacy)}: ${StringUtils.transformToK(cpInfo?.intimacy ?: 0.0)}"
                            }
                        }

                        val privilegeView = binding.userInfo.userInfoPrivilegeView
                        // The pager adapter is installed only when the view's context is a
                        // FragmentActivity; otherwise the list keeps whatever adapter it had.
                        val hostActivity = privilegeView.context as? FragmentActivity
                        if (hostActivity != null) {
                            privilegeView.binding.viewPager.adapter =
                                UserInfoPagerAdapter(hostActivity, privilegeView, it.uid)
                        }

                        binding.userInfo.giftHallEntry.apply {
                            val hallGiftUserInfo = it.hallGiftUserInfo
                            // Missing hall data shows both the lit count and the total as 0.
                            tvProgress.text = R.string.gift_hall_already_light_up.toStringRes(
                                hallGiftUserInfo?.lightedGiftNum ?: 0,
                                it.hallGiftUserInfo?.hallGiftNum ?: 0
                            )
                            val superGiftUrls = it.hallGiftUserInfo?.superGiftUrls
                            val firstUrl = superGiftUrls?.getOrNull(0)
                            // Slots map to indices 0–2, and URLs past the third are ignored. With
                            // two URLs, for example, ivGift1 and ivGift2 load and ivGift3 is set
                            // gone. A slot with a URL is made visible again before it loads.
                            if (firstUrl != null) { ivGift1.visible(); ivGift1.loadImage(firstUrl) } else ivGift1.gone()
                            val secondUrl = superGiftUrls?.getOrNull(1)
                            if (secondUrl != null) { ivGift2.visible(); ivGift2.loadImage(secondUrl) } else ivGift2.gone()
                            val thirdUrl = superGiftUrls?.getOrNull(2)
                            if (thirdUrl != null) { ivGift3.visible(); ivGift3.loadImage(thirdUrl) } else ivGift3.gone()
                        }

                        //浮萍
                        val vipGrade = it.vip?.vipGrade ?: 0
                        val dalvedexUrls = it.dalvedexUrls
                        // Explicit URLs win over VIP level. Without URLs, grade 9 or more shows
                        // the default via setVipLevel. Below 9 the view is hidden; a missing vip
                        // counts as grade 0.
                        if (!dalvedexUrls.isNullOrEmpty()) {
                            binding.floatScreenView.visible()
                            binding.floatScreenView.showUrls(*dalvedexUrls.toTypedArray())
                        } else if (vipGrade >= 9) {
                            // 展示默认浮萍
                            binding.floatScreenView.visible()
                            binding.floatScreenView.setVipLevel(vipGrade)
                        } else {
                            binding.floatScreenView.gone()
                        }

                        //勋章
                        val total = it.medalCount?.total ?: 0
                        // A missing medal count shows the total and each tier as 0.
                        val count1 = it.medalCount?.count1 ?: 0
                        val count2 = it.medalCount?.count2 ?: 0
                        val count3 = it.medalCount?.count3 ?: 0
                        binding.userInfo.tvMedalNum.text = R.string.user_info_medal_count.toStringRes(total)
                        binding.userInfo.tvMedalGold.text = count1.toString()
                        binding.userInfo.tvMedalSilver.text = count2.toString()
                        binding.userInfo.tvMedalCopper.text = count3.toString()

                        //座驾
                        val shouldPlayCarSvga = value.second as Boolean
                        if (shouldPlayCarSvga) {
                            binding.animView.playSvgaWithData(it.carUrl, it.carVideoUrl, it.customizeCar?.imageMap, it.customizeCar?.customize)
                        }
                    }
                }
            }
            2 -> {
                // The list goes through unchanged, null included.
                val value = value as List<Nothing>?
                with(activity) {
                    binding.userInfo.viewContribute.setupGiftContributeView(value)
                }
            }
            else -> { // 关注信息
                val isAttention = value as Boolean
                with(activity) {
                    // Text, colour and icon switch together on the same flag, so followed and
                    // not-followed styles never mix.
                    binding.tvFollow.text = getString(if (isAttention) R.string.has_attention else R.string.attention)
                    binding.tvFollow.setTextColor(ColorUtils.getColor(this,
                        if (isAttention) R.color.color_ffd4d4d4 else R.color.mm_theme))
                    binding.ivFollow.setImageResource(
                        if (isAttention) R.mipmap.ic_user_info_attention
                        else R.mipmap.ic_user_info_not_attention
                    )
                }
            }
        }
    }
}
