/*
 * Fills profile header bindings from a UserInfo, with one function for the couple layout, which
 * shows a partner avatar, and one for the compact normal layout, which shows head wear. Both apply
 * the same VIP-grade rules to the id text, nickname colour, level icon, id background and badge.
 * Both attach CopyTextClickListener to the id views. Both wire the fans and follow counts to
 * navigation only when the shown uid matches the current uid from IAuthCore. The two vararg
 * helpers give each non-null view its own listener instance.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.release
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.UserInfoCoupleBinding
import app.binding.UserInfoDetailNormalBinding
import image.ImageGoOptions
import image.ImageLoadUtils
import userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradientDefaultColor
import room.userstyle.setUserIdBackground
import room.userstyle.setVipLevelIcon
import java.util.Locale

fun UserInfoCoupleBinding.bindUserInfo(userInfo: UserInfo, hideUserLiveView: Boolean) {
    // Only the first cpInfos entry is used. A null or empty list leaves target null, so the
    // partner avatar loads a null url and the CoupleTargetClickHandler receives a null target.
    val target = userInfo.cpInfos?.getOrNull(0)?.userInfo
    ImageLoadUtils.loadUrl(ivAvatar, userInfo.avatar)
    ImageLoadUtils.loadUrl(ivTargetAvatar, target?.avatar)
    ivTargetAvatar.setOnClickListener(
        CoupleTargetClickHandler(
            7,
            target,
            this
        )
    )
    tvNick.text = userInfo.nick
    // Passing null instead of the user is how hideUserLiveView reaches the live card.
    cardLive.setupUserLiveView(if (hideUserLiveView) null else userInfo)
    tvIds.text = String.format(
        Locale.US,
        rootView.context.getString(R.string.me_user_id),
        userInfo.erbanNo
    )
    ivGender.setImageResource(userInfo.genderIcon)

    val countryIcon = userInfo.countryInfo?.countryIcon

    // A null or empty icon hides the flag view, but the load call below still runs with that
    // value.
    ivCountry.isVisible = countryIcon != null && countryIcon.isNotEmpty()
    ImageLoadUtils.load(ivCountry, countryIcon, ImageGoOptions.Normal)

    // Shown only when the role list contains 4. A null role list hides the view.
    ivReseller.isVisible = userInfo.userRoles?.contains(4)==true
    // 贵族等级
    val vipGrade = userInfo.vip?.vipGrade ?: 0
    //  靓号区
    if (vipGrade > 5) {
        // This replaces the text set above. A grade above 5, such as 6, shows the bare erbanNo. A
        // grade of 5 or below, including a missing vip, which counts as 0, shows the me_user_id
        // formatted string.
        tvIds.text = "${userInfo.erbanNo}"
    } else {
        tvIds.text = R.string.me_user_id.toStringRes(userInfo.erbanNo)
    }
    ivVipLevel.setVipLevelIcon(vipGrade)
    tvNick.setGradientTextColor(vipGrade, tvNick.context.getColor(R.color.color_333333))
    tvIds.setMarqueeGradientDefaultColor(
        vipGrade,
        2,
        rootView.context.getColor(R.color.color_666666)
    )
    bgId.setUserIdBackground(vipGrade)
    setCopyClickListeners("${userInfo.erbanNo}", tvIds, bgId, copyId)
    tvFansNumber.text = userInfo.fansNum.toString()
    tvFollowNumber.text = userInfo.followNum.toString()
    // The check is true only when the auth core exists and its currentUid equals userInfo.uid.
    // Otherwise no listener is attached here, so counts on other users' profiles are not wired to
    // navigation. Index 0 goes to the fans views and 1 to the follow views.
    if (CoreManager.getCore(IAuthCore::class.java)?.let { userInfo.uid == it.currentUid } == true) {
        setClickListeners(
            FansAttentionNavigatorV1(this, 0),
            tvFansTitle,
            tvFansNumber
        )
        setClickListeners(
            FansAttentionNavigatorV1(this, 1),
            tvFollowTitle,
            tvFollowNumber
        )
    }
    // With no vggUrl, the static picture is shown, and the animated view is made invisible and
    // released. With a vggUrl, the static view is hidden and the url goes to svgAVipBadge.f.
    // isInvisible keeps each hidden view's layout space.
    if (userInfo.vip?.vggUrl.isNullOrEmpty()) {
        ivVipBadge.isVisible = true
        svgAVipBadge.isInvisible = true
        ImageLoadUtils.load(ivVipBadge, userInfo.vip?.vipPic, ImageGoOptions.Normal)
        svgAVipBadge.release()
    } else {
        ivVipBadge.isInvisible = true
        svgAVipBadge.isVisible = true
        svgAVipBadge.f(userInfo.vip?.vggUrl)
    }
    cardLive.setOnClickListener(
        DebounceClickListener(
            cardLive
        )
    )
}

/**
 * Uses the same rules as bindUserInfo, but it also shows groupNormal and sets head wear. It has no
 * partner avatar, no live card click listener and no earlier id text, and it navigates through
 * FansAttentionNavigatorV2.
 */
fun UserInfoDetailNormalBinding.bindUserInfoCompact(
    userInfo: UserInfo,
    hideUserLiveView: Boolean
) {
    groupNormal.isVisible = true
    tvNick.text = userInfo.nick
    cardLive.setupUserLiveView(if (hideUserLiveView) null else userInfo)
    ImageLoadUtils.loadUrl(ivAvatar, userInfo.avatar)
    headLayout.setHeadWear(HeadWearUIModel.init(userInfo), null)
    ivGender.setImageResource(userInfo.genderIcon)

    val countryIcon = userInfo.countryInfo?.countryIcon

    ivCountry.isVisible = countryIcon != null && countryIcon.isNotEmpty()
    ImageLoadUtils.load(ivCountry, countryIcon, ImageGoOptions.Normal)

    ivReseller.isVisible = userInfo.userRoles?.contains(4)==true
    // 贵族等级
    val vipGrade = userInfo.vip?.vipGrade ?: 0
    //  靓号区
    if (vipGrade > 5) {
        tvIds.text = "${userInfo.erbanNo}"
    } else {
        tvIds.text = R.string.me_user_id.toStringRes(userInfo.erbanNo)
    }
    ivVipLevel.setVipLevelIcon(vipGrade)
    tvNick.setGradientTextColor(vipGrade, tvNick.context.getColor(R.color.color_333333))
    tvIds.setMarqueeGradientDefaultColor(
        vipGrade,
        2,
        root.context.getColor(R.color.color_666666)
    )
    bgId.setUserIdBackground(vipGrade)
    setCopyClickListeners("${userInfo.erbanNo}", tvIds, bgId, copyId)
    tvFansNumber.text = userInfo.fansNum.toString()
    tvFollowNumber.text = userInfo.followNum.toString()
    if (CoreManager.getCore(IAuthCore::class.java)?.let { userInfo.uid == it.currentUid } == true) {
        setClickListeners(
            FansAttentionNavigatorV2(this, 0),
            tvFansTitle,
            tvFansNumber
        )
        setClickListeners(
            FansAttentionNavigatorV2(this, 1),
            tvFollowTitle,
            tvFollowNumber
        )
    }
    if (userInfo.vip?.vggUrl.isNullOrEmpty()) {
        ivVipBadge.isVisible = true
        svgaVipBadge.isInvisible = true
        ImageLoadUtils.load(ivVipBadge, userInfo.vip?.vipPic, ImageGoOptions.Normal)
        svgaVipBadge.release()
    } else {
        ivVipBadge.isInvisible = true
        svgaVipBadge.isVisible = true
        svgaVipBadge.f(userInfo.vip?.vggUrl)
    }
}

/**
 * Each non-null view gets its own ActionClickListener that shares the one action, and null entries
 * are skipped.
 */
fun setClickListeners(action: Function0<*>, vararg test: View?) {
    test.forEach { t ->
        t?.setOnClickListener(ActionClickListener(t, action))
    }
}

/** The profile header's gender icon: male for gender 1, female otherwise (the header cards' rule). */
val UserInfo.genderIcon: Int
    get() = if (gender == 1) R.mipmap.ic_user_info_gender_male else R.mipmap.ic_user_info_gender_female
