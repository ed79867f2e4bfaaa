/*
 * Builds and fills the views of the user profile screen and drives its dialogs. createNoDataView
 * inflates an empty-state placeholder whose text comes from getNoDataText. bindUserInfoHeader and
 * bindUserInfoCard fill two different bindings with the same profile fields from one UserInfo. The
 * dialog helpers read state from the activity's viewModel and hand menu choices back to viewModel
 * calls. The binders keep no state of their own and set the visibility and content of every view
 * they touch, so they can run again whenever a new UserInfo arrives.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.LayoutUserInfoDetailNormalBinding
import app.binding.UserInfoCoupleBinding
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.DensityUtil
import com.pelridor.erban.libcommon.widget.dialog.DialogManager
import com.pelridor.xchat_core.R as CoreR
import com.pelridor.xchat_core.ext.release
import com.pelridor.xchat_core.manager.svg.loadFormUrl
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.util.DESUtils
import vip.VipBadgeLoader
import dialog.DialogMenuItem
import java.util.ArrayList
import java.util.Locale

/*
 * 用户资料页面相关的视图构建和回调辅助函数。
 */

// region ---- 空数据视图 ----

/**
 * 创建“无数据”占位视图（用于礼物墙/勋章/头饰/座驾为空时展示）。
 *
 * @param context Context，用于 inflate 与图片资源
 * @param type 空数据类型：
 *   - -1 礼物墙为空
 *   - 1  没有勋章
 *   - 2  没有头饰
 *   - 3  没有座驾
 *   - 其他 空文案
 * @return 构建好的视图，宽度 MATCH_PARENT，高度 345dp；inflate 失败时为 null
 */
fun createNoDataView(context: Context, type: Int): View? {
    val inflater = LayoutInflater.from(context)
    // With a null parent the inflated root gets no layout params, so the size is set by hand
    // below: full width and 345 dp high. The elvis operator is the only path that returns null.
    val view = inflater.inflate(R.layout.layout_user_info_display_wall_no_data, null) ?: return null
    val params = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        DensityUtil.dpToPxInt(345)
    )
    view.layoutParams = params
    val noDataIcon = view.findViewById<ImageView>(R.id.no_data_icon)
    noDataIcon.setImageResource(R.mipmap.icon_yu_chat_list_empty)
    val noDataText = view.findViewById<TextView>(R.id.no_data_text)
    // A type outside -1..3, for example 0, gives an empty string, so the icon still shows but the
    // text is blank.
    noDataText.text = getNoDataText(context, type)
    return view
}

/**
 * 根据类型返回“无数据”文案。
 */
private fun getNoDataText(context: Context, type: Int): String {
    return when (type) {
        -1 -> context.getString(R.string.receive_gifts_empty)
        1 -> context.getString(R.string.user_info_no_have_medal)
        2 -> context.getString(R.string.user_info_no_have_head_wear)
        3 -> context.getString(R.string.user_info_no_have_car)
        else -> ""
    }
}

// endregion

// region ---- 头部 / 卡片数据绑定 ----

/**
 * 绑定顶部用户信息卡片的数据（头像、昵称、ID、性别、国家、VIP 等级、粉丝/关注数），
 * 并处理 VIP 头像 SVG 特效播放与目标头像点击跳转。
 */
fun bindUserInfoHeader(binding: UserInfoCoupleBinding, userInfo: UserInfo) {
    // Only the first cp entry is used. When cpInfos is null or empty, target is null, the target
    // avatar is loaded with a null url, and tapping it does nothing.
    val target = userInfo.cpInfos?.firstOrNull()?.userInfo

    ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.avatar)
    ImageLoadUtils.loadAvatar(binding.ivTargetAvatar, target?.avatar)
    // The lambda captures target at bind time, and a later bind replaces the listener.
    binding.ivTargetAvatar.setOnClickListener {
        target?.uid?.let {
            UserInfoActivityV2.launch(binding.root.context, it)
        }
    }

    binding.tvNick.text = userInfo.nick
    binding.cardLive.setupUserLiveView(userInfo)
    // Locale.US keeps the digits of erbanNo in Western form whatever the device locale is.
    binding.tvIds.text = String.format(
        Locale.US,
        binding.root.context.getString(R.string.me_user_id),
        userInfo.erbanNo
    )
    // Any gender other than 1, including 0, shows the female icon.
    binding.ivGender.setImageResource(
        if (userInfo.gender == 1) R.mipmap.ic_user_info_gender_male
        else R.mipmap.ic_user_info_gender_female
    )

    val countryIcon = userInfo.countryInfo?.countryIcon
    // Visibility follows the url check, but the load call below runs even when the url is null or
    // empty.
    binding.ivCountry.visibility = if (countryIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
    ImageLoadUtils.loadUrl(binding.ivCountry, countryIcon, ImageLoadConfig.NormalConfig)

    // ivReseller shows only when userRoles contains 4. A null list hides it.
    binding.ivReseller.visibility = if (userInfo.userRoles?.contains(4) == true) View.VISIBLE else View.GONE
    VipBadgeLoader.load(binding.ivVipLevel, userInfo.vip?.vipGrade)

    binding.tvFansNumber.text = userInfo.fansNum.toString()
    binding.tvFollowNumber.text = userInfo.followNum.toString()

    // The two branches are exclusive. Without vggUrl, the static vipPic shows and the svga view is
    // released, which stops an animation left over from an earlier bind. With vggUrl, the static
    // image is hidden and the animation plays. INVISIBLE rather than GONE keeps the space both
    // views take up.
    val vipSvgUrl = userInfo.vip?.vggUrl
    if (vipSvgUrl.isNullOrEmpty()) {
        binding.ivVipBadge.visibility = View.VISIBLE
        binding.svgaAvatarBadge.visibility = View.INVISIBLE
        ImageLoadUtils.loadUrl(binding.ivVipBadge, userInfo.vip?.vipPic, ImageLoadConfig.NormalConfig)
        binding.svgaAvatarBadge.release()
    } else {
        binding.ivVipBadge.visibility = View.INVISIBLE
        binding.svgaAvatarBadge.visibility = View.VISIBLE
        // vggUrl is held in encrypted form and must pass through DESUtils before it can be loaded.
        val decryptUrl = DESUtils.DESAndBase64DecryptByCar(vipSvgUrl)
        binding.svgaAvatarBadge.loadFormUrl(decryptUrl, false, true)
    }

    // 记录点击时间，500ms 内的重复点击不更新
    binding.cardLive.setOnClickListener {
        // The last accepted click time is kept as a view tag. A missing or non-Long tag reads as
        // 0, so the first click is always recorded. For example, with a tag of 1000, a click at
        // 1300 is 300 ms later and changes nothing, while a click at 1600 stores 1600.
        val viewClickLimitTag = CoreR.id.view_click_limit
        val time = binding.cardLive.getTag(viewClickLimitTag) as? Long ?: 0L
        if (System.currentTimeMillis() - time >= 500) {
            binding.cardLive.setTag(viewClickLimitTag, System.currentTimeMillis())
        }
    }
}

// endregion

// region ---- 普通用户卡片 ----

/**
 * 绑定他人页 normal 布局中的基本信息（昵称、ID、性别、国家、VIP、粉丝/关注、VIP 头像 SVG）。
 */
fun bindUserInfoCard(binding: LayoutUserInfoDetailNormalBinding, userInfo: UserInfo) {
    // This mirrors bindUserInfoHeader for the normal layout, but it loads no avatars, uses
    // svgaVipBadge, and first makes groupNormal visible.
    binding.groupNormal.visibility = View.VISIBLE
    binding.tvNick.text = userInfo.nick
    binding.cardLive.setupUserLiveView(userInfo)
    binding.tvIds.text = String.format(
        Locale.US,
        binding.root.context.getString(R.string.me_user_id),
        userInfo.erbanNo
    )
    binding.ivGender.setImageResource(
        if (userInfo.gender == 1) R.mipmap.ic_user_info_gender_male
        else R.mipmap.ic_user_info_gender_female
    )

    val countryIcon = userInfo.countryInfo?.countryIcon
    binding.ivCountry.visibility = if (countryIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
    ImageLoadUtils.loadUrl(binding.ivCountry, countryIcon, ImageLoadConfig.NormalConfig)

    binding.ivReseller.visibility = if (userInfo.userRoles?.contains(4) == true) View.VISIBLE else View.GONE
    VipBadgeLoader.load(binding.ivVipLevel, userInfo.vip?.vipGrade)

    binding.tvFansNumber.text = userInfo.fansNum.toString()
    binding.tvFollowNumber.text = userInfo.followNum.toString()

    // The same exclusive static-or-animated badge rule applies as in the header binder.
    val vipSvgUrl = userInfo.vip?.vggUrl
    if (vipSvgUrl.isNullOrEmpty()) {
        binding.ivVipBadge.visibility = View.VISIBLE
        binding.svgaVipBadge.visibility = View.INVISIBLE
        ImageLoadUtils.loadUrl(binding.ivVipBadge, userInfo.vip?.vipPic, ImageLoadConfig.NormalConfig)
        binding.svgaVipBadge.release()
    } else {
        binding.ivVipBadge.visibility = View.INVISIBLE
        binding.svgaVipBadge.visibility = View.VISIBLE
        val decryptUrl = DESUtils.DESAndBase64DecryptByCar(vipSvgUrl)
        binding.svgaVipBadge.loadFormUrl(decryptUrl, false, true)
    }
}

// endregion

// region ---- 对话框回调 ----

/**
 * 弹出“取消关注”确认对话框，用户选择确定后回调 [ensure]。
 */
fun showCancelAttentionDialog(activity: UserInfoActivityV2, ensure: () -> Unit) {
    // The tip text depends on isFollowing. Confirm only calls ensure and does not dismiss here,
    // while cancel dismisses the dialog.
    val tipsRes = if (activity.viewModel.isFollowing()) R.string.cancel_attention_tip else R.string.ensure_cancel_attention
    activity.dialogManager.showConfirmDialog(
        activity.getString(tipsRes),
        true,
        object : DialogManager.DialogActionListener() {
            override fun onConfirm() = ensure()
            override fun onCancel() { activity.dialogManager.dismiss() }
        }
    )
}

/**
 * 弹出“举报”菜单对话框，提供政治敏感、低俗、广告、人身攻击四类选项。
 */
fun showInformDialog(activity: UserInfoActivityV2) {
    // Each item sends a fixed report code to viewModel.report: political 1, vulgar 2, advertising
    // 3, attack 4, in menu order.
    val menus = ArrayList<DialogMenuItem>(4).apply {
        add(DialogMenuItem(activity.getString(R.string.report_rule_political)) { reportPolitical(activity) })
        add(DialogMenuItem(activity.getString(R.string.report_rule_vulgar)) { reportVulgar(activity) })
        add(DialogMenuItem(activity.getString(R.string.report_rule_adv)) { reportAdvertisement(activity) })
        add(DialogMenuItem(activity.getString(R.string.report_rule_attack)) { reportAttack(activity) })
    }
    activity.dialogManager.showListDialog(menus, activity.getString(R.string.cancel), true)
}

/**
 * These codes must stay in line with the order of the items built in showInformDialog.
 */
private fun reportPolitical(activity: UserInfoActivityV2) = activity.viewModel.report(1)
private fun reportVulgar(activity: UserInfoActivityV2) = activity.viewModel.report(2)
private fun reportAdvertisement(activity: UserInfoActivityV2) = activity.viewModel.report(3)
private fun reportAttack(activity: UserInfoActivityV2) = activity.viewModel.report(4)

/**
 * 弹出标题右侧“更多”菜单对话框，提供“加入/移除黑名单”和“举报”选项。
 * 若黑名单状态尚未加载，则只提供“举报”选项。
 */
fun showTitleMoreDialog(activity: UserInfoActivityV2) {
    // If any link in this chain is null, meaning the status has not loaded, the menu offers only
    // the report option, and no blacklist action is taken in that case.
    val currentBlacklistStatus = activity.viewModel.blacklistInfo?.value?.inBlacklist
    if (currentBlacklistStatus == null) {
        val reportOnly = ArrayList<DialogMenuItem>(1).apply {
            add(DialogMenuItem(activity.getString(R.string.dialog_user_info_report_text)) { onReportItemClick(activity) })
        }
        activity.dialogManager.showListDialog(reportOnly, activity.getString(R.string.cancel), true)
        return
    }

    // The label and the action both use the status read when the menu opens. A status change while
    // the menu is open is not reflected until it is opened again.
    val blackActionText = activity.getString(if (currentBlacklistStatus) R.string.black_list_remove_tip else R.string.black_people)
    val menuList = ArrayList<DialogMenuItem>(2).apply {
        add(DialogMenuItem(blackActionText) { onBlacklistActionConfirm(currentBlacklistStatus, activity) })
        add(DialogMenuItem(activity.getString(R.string.dialog_user_info_report_text)) { onReportItemClick(activity) })
    }
    activity.dialogManager.showListDialog(menuList, activity.getString(R.string.cancel), true)
}

private fun onBlacklistActionConfirm(currentlyInBlacklist: Boolean, activity: UserInfoActivityV2) {
    if (currentlyInBlacklist) {
        activity.viewModel.removeBlacklist()
    } else {
        activity.viewModel.addBlacklist()
    }
}

/**
 * Choosing report from the more menu opens the report list as a second dialog through the same
 * dialogManager.
 */
private fun onReportItemClick(activity: UserInfoActivityV2) = showInformDialog(activity)

// endregion
