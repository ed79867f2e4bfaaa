/*
 * Binds the rows of the "me" screen list, where each MeInfoV2 item carries an itemType that picks
 * both its layout and how it is filled in. The adapter base looks up the layout registered for a
 * row's type, then calls convert, which first applies the icon, title and a neighbour-dependent
 * background, then runs type-specific binding. The header row (type 0) pulls theme colours and
 * background media from the shared AppInitModel instance, creating it on first use, and styles
 * counts, nickname and ID by VIP grade. Status rows translate numeric certification codes into
 * label text and colour.
 */
package com.garnozo.mobile.ui.me.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.me.user.activity.setCopyClickListeners
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView
import com.garnozo.mobile.ui.widget.avatarStack.AvatarStackView
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.ThemeConfigJsonBean
import com.pelridor.xchat_core.manager.RedDotManager
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.MeInfoV2

import app.util.ColorUtils

import image.ImageLoadUtils

import com.garnozo.mobile.room.dialog.UserLevelBadges

import userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradientDefaultColor
import room.userstyle.setUserIdBackground

/**
 * Multi-type adapter for the "me" list; it starts with no data, so rows arrive later through the
 * base adapter's data setters.
 */
class MineAdapterV2 : BaseMultiItemQuickAdapter<MeInfoV2, BaseViewHolder>(null) {
    /**
     * Registers one layout per itemType; several types share item_me_main_common and types 8 and
     * 17 share the agency layout, so those rows differ only in what convert writes into them.
     */
    init {
        addItemType(0, R.layout.item_me_main_top)
        addItemType(1, R.layout.item_me_main_gift)
        addItemType(11, R.layout.item_me_main_item_divider)
        addItemType(13, R.layout.item_me_main_vip)
        addItemType(12, R.layout.item_me_main_common)
        addItemType(9, R.layout.item_me_main_common)
        addItemType(14, R.layout.item_me_main_common)
        addItemType(8, R.layout.item_mine_main_agency)
        addItemType(2, R.layout.item_me_main_common)
        addItemType(3, R.layout.item_me_main_common)
        addItemType(6, R.layout.item_me_main_common)
        addItemType(15, R.layout.item_me_main_common)
        addItemType(4, R.layout.item_me_main_common)
        addItemType(7, R.layout.item_me_main_common)
        addItemType(16, R.layout.item_me_main_common)
        addItemType(18, R.layout.item_me_main_common)
        addItemType(19, R.layout.item_me_main_common)
        addItemType(20, R.layout.item_me_main_common)
        addItemType(21, R.layout.item_me_main_bd_invite)
        addItemType(22, R.layout.item_me_main_common)
        addItemType(17, R.layout.item_mine_main_agency)
    }

    /**
     * Called for every bound row; a null item leaves the recycled view exactly as it was last
     * bound.
     */
    override fun convert(helper: BaseViewHolder, data: MeInfoV2?) {
        data?.let { item ->
            if (item.icon != -1) {
                helper.setImageResource(R.id.iv_icon, item.icon)
            }
            // A null or empty title leaves tv_title untouched, so a recycled row can still show
            // the previous item's title.
            if (!item.title.isNullOrEmpty()) {
                helper.setText(R.id.tv_title, item.title)
            }
            // 11 is the divider row; other rows get a background depending on their neighbours
            if (item.itemType != 11) {
                // The background depends on neighbours: for list types [0, 11, 2, 3, 11], position
                // 2 follows a divider and gets the top shape, position 3 precedes a divider and
                // gets the bottom shape, and a row between two non-divider rows gets the middle
                // shape.
                val position = helper.adapterPosition
                // This reads the item at the row's own position, so every type 0 row gets a
                // transparent background and the neighbour checks are skipped.
                val previous = getItem(position)
                if (previous?.itemType == 0) {
                    helper.itemView.setBackgroundResource(R.color.transparent)
                } else {

                    // At position 0 this index is -1; the adapter base returns null for an
                    // out-of-range index, so the check falls through to the next-item test.
                    val previous = getItem(position - 1)
                    // The previous-divider test runs first, so a single row sitting between two
                    // dividers gets the top shape, not the bottom one.
                    if (previous?.itemType == 11) {
                        helper.itemView.setBackgroundResource(R.drawable.shape_me_top_click)
                    } else {
                        val current = getItem(position + 1)
                        if (current?.itemType == 11) {
                            helper.itemView.setBackgroundResource(R.drawable.shape_me_bottom_click)
                        } else {
                            helper.itemView.setBackgroundResource(R.drawable.shape_me_middle_click)
                        }
                    }
                }
            }
            when (item.itemType) {
                // VIP entry
                13 -> {
                    item.userInfo?.let {
                        // In this adapter base, setGone(id, true) shows the view, so the "become
                        // VIP" label is visible only when the user has no VIP record; with no
                        // userInfo the label keeps its last state.
                        helper.setGone(R.id.tv_become_vip, it.vip == null)
                    }
                }
                // gift ranking avatars
                1 -> {
                    val realView =
                        helper.getView<AvatarStackView>(R.id.avatar_stack_view)
                    // The ranking data is passed straight to the avatar stack view, which builds
                    // the avatars itself.
                    realView.setupAvatarStackView(item.rankingXCInfo)
                }
                // user info header
                0 -> {
                    item.userInfo?.let { userInfo ->
                        val attentionColor = getThemeConfigJson()?.followTitle?.toColorIntOrNull()
                        if (attentionColor != null) {
                            helper.setTextColor(R.id.tv_attentions, attentionColor)
                        }
                        // Colour for the follow count number, falling back to color_383950 when
                        // the theme gives none.
                        var fansColor = getThemeConfigJson()?.followColor?.toColorIntOrNull()
                        if (fansColor == null)
                            fansColor = ColorUtils.getColor(mContext, R.color.color_383950)

                        val attentionsCount = userInfo.followNum.toString()
                        val attentionsText =
                            mContext.getString(R.string.user_info_attention_number_text, attentionsCount)
                        // The spans below cover the last attentionsCount.length characters, so
                        // only the number is coloured, sized and bolded when the formatted string
                        // ends with the count; for "12" they cover the final 2 characters.
                        val spannableAttentionString = SpannableStringBuilder(attentionsText)
                        spannableAttentionString.setSpan(
                            ForegroundColorSpan(fansColor),
                            spannableAttentionString.length - attentionsCount.length,
                            spannableAttentionString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The second argument true makes 22 a size in density-independent pixels,
                        // so the number scales with screen density.
                        spannableAttentionString.setSpan(
                            AbsoluteSizeSpan(22, true),
                            spannableAttentionString.length - attentionsCount.length,
                            spannableAttentionString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableAttentionString.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            spannableAttentionString.length - attentionsCount.length,
                            spannableAttentionString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val fansTitleColor =
                            getThemeConfigJson()?.fansTitle?.toColorIntOrNull()
                        if (fansTitleColor != null) {
                            helper.setTextColor(R.id.tv_fans, fansTitleColor)
                        }
                        // Same treatment as the follow count: themed colour or color_383950, then
                        // colour, 22dp size and bold on the trailing count.
                        var fansCountColor = getThemeConfigJson()?.fansColor?.toColorIntOrNull()
                        if (fansCountColor == null)
                            fansCountColor = ColorUtils.getColor(mContext, R.color.color_383950)
                        val fansCount = userInfo.fansNum.toString()
                        val fansText = mContext.getString(R.string.user_info_fans_number_text, fansCount)
                        val spannableFansString = SpannableStringBuilder(fansText)
                        spannableFansString.setSpan(
                            ForegroundColorSpan(fansCountColor),
                            spannableFansString.length - fansCount.length,
                            spannableFansString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableFansString.setSpan(
                            AbsoluteSizeSpan(22, true),
                            spannableFansString.length - fansCount.length,
                            spannableFansString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableFansString.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            spannableFansString.length - fansCount.length,
                            spannableFansString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )



                        val tvNickname = helper.getView<GradientMarqueeTextView>(R.id.tvNickname)
                        val tv_id = helper.getView<GradientMarqueeTextView>(R.id.tv_id)
                        val bg_id = helper.getView<View>(R.id.bg_id)
                        val copyId = helper.getView<View>(R.id.copyId)

                        val composeLevel = helper.getView<ComposeView>(R.id.composeLevel)
                        // Compose content is set again on every bind, so the level badges always
                        // reflect the current userInfo.
                        composeLevel.setContent {
                            UserLevelBadges(userInfo)
                        }


                        val headLayout = helper.getView<UserHeadWearView>(R.id.head_layout)
                        headLayout.setClearsAfterDetached(false)
                        // Head wear is rebuilt from userInfo on each bind; the second argument is
                        // passed as null.
                        headLayout.setHeadWear(HeadWearUIModel.init(userInfo), null)


                        // Click listeners registered here are delivered through the adapter's
                        // child click callback, which the screen uses to tell these views apart by
                        // id.
                        helper
                            .setText(R.id.tvNickname, userInfo.nick)
                            .setText(R.id.tv_attentions, spannableAttentionString)
                            .setText(R.id.tv_fans, spannableFansString)
                            .addOnClickListener(
                                R.id.tv_id,
                                R.id.iv_next,
                                R.id.tv_attentions,
                                R.id.tv_fans,
                                R.id.tv_wallet,
                                R.id.rl_beans,
                                R.id.tv_mall,
                                R.id.tv_message,
                                R.id.tv_invitation,
                                R.id.iv_avatar
                            )
                        // The avatar id must resolve to an ImageView, or this cast throws.
                        val avatarView = helper.getView<View>(R.id.iv_avatar) as ImageView
                        ImageLoadUtils.loadUrl(avatarView, userInfo.avatar)
                        val iv_message_dot = helper.getView<TextView>(R.id.iv_message_dot)
                        // The message badge is hidden at zero and capped in text: 7 unread shows
                        // "7", 150 shows "99+".
                        iv_message_dot.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
                        iv_message_dot.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
                        val iv_bean_dot = helper.getView<View>(R.id.iv_bean_dot)

                        // Read once at bind time, with a missing value counted as 0, so the dot
                        // changes only when this row is bound again.
                        iv_bean_dot.visibility = if ((RedDotManager.unCheckMissionsLiveData.value ?: 0) > 0)
                            View.VISIBLE
                        else
                            View.GONE

                        // VIP grade, 0 when the user has no VIP
                        val level = userInfo.vip?.vipGrade ?: 0
                        // Nickname colour comes from the VIP grade, with color_ff383950 passed as
                        // the default colour.
                        tvNickname.setGradientTextColor(level, mContext.getColor(R.color.color_ff383950))
                        tv_id.setMarqueeGradientDefaultColor(level, 2, "#A9B0B8".toColorIntOrNull())
                        // Grades above 5 show the bare ID number, for example 1234 at grade 6;
                        // lower grades show it inside the me_user_id string.
                        if (level > 5) {
                            tv_id.text = userInfo.erbanNo.toString()
                        } else {
                            tv_id.text = R.string.me_user_id.toStringRes(userInfo.erbanNo)
                        }
                        bg_id.setUserIdBackground(level)
                        // The ID text, its background and the copy icon all get the same listener,
                        // keyed on the ID as a string.
                        setCopyClickListeners(userInfo.erbanNo.toString(), tv_id, bg_id, copyId)
                        // Any VIP grade above zero counts as VIP; VIP users keep the grade-based
                        // colours set above and skip the theme overrides below.
                        val checkVIp = level > 0


                        // Lazily creates the shared AppInitModel; the second null check inside the
                        // class lock stops two threads that both saw null from each creating an
                        // instance.
                        if (AppInitModel.instance == null) {
                            // create the shared instance on first use
                            synchronized(AppInitModel::class.java) {
                                if (AppInitModel.instance == null) {
                                    AppInitModel.instance = AppInitModel()
                                }
                            }
                        }
                        // With a theme, the background view gets both the SVGA and static
                        // backgrounds plus the flag that picks between them; without one it is
                        // reset.
                        val currentTheme = AppInitModel.instance?.currentTheme
                        if (currentTheme != null) {
                            helper.getView<SvgaImageAutoSwitchView>(R.id.svga_auto).setMedia(
                                currentTheme.personBackgroundSvga,
                                currentTheme.personBackground,
                                currentTheme.isBackgroundUseSvga
                            )
                            // Non-VIP users take nickname and ID colours from the theme config
                            // when they parse; otherwise the earlier colours stay.
                            if (!checkVIp) {
                                currentTheme.configJsonBean?.nickColor?.toColorIntOrNull()?.apply {
                                    helper.setTextColor(R.id.tvNickname, this)
                                }
                                currentTheme.configJsonBean?.idColor?.toColorIntOrNull()?.apply {
                                    helper.setTextColor(R.id.tv_id, this)
                                }
                            }
                        } else {
                            helper.getView<SvgaImageAutoSwitchView>(R.id.svga_auto).reset()
                            // With no theme, non-VIP users get fixed defaults so a recycled header
                            // does not keep an older theme's colours.
                            if (!checkVIp) {
                                helper.setTextColor(R.id.tvNickname, R.color.color_ff383950.toColorIntRes())
                                helper.setTextColor(R.id.tv_id, Color.parseColor("#A9B0B8"))
                            }
                        }
                    }
                }
                // anchor authentication
                3 -> {
                    // Defaults to "unverified", which stays the label when the item has no
                    // userInfo.
                    var msg = mContext.resources.getString(R.string.unverified)
                    item.userInfo?.apply {
                        // Codes 1 and 3 read "under review", 2 and 4 read "verified", and 0 or any
                        // other value reads "unverified".
                        msg = when (item.userInfo?.anchorStatus) {
                            0 -> mContext.resources.getString(R.string.unverified)
                            1 -> mContext.resources.getString(R.string.under_review)
                            2 -> mContext.resources.getString(R.string.verified)
                            3 -> mContext.resources.getString(R.string.under_review)
                            4 -> mContext.resources.getString(R.string.verified)
                            else -> mContext.resources.getString(R.string.unverified)
                        }
                    }
                    // The tip is always shown here; it turns grey (color_c0c1c8) only for the
                    // verified codes 2 and 4.
                    helper.setGone(R.id.tv_tips, true)
                        .setText(R.id.tv_tips, msg)
                        .setTextColor(
                            R.id.tv_tips,
                            ColorUtils.getColor(
                                mContext,
                                if (item.userInfo?.anchorStatus == 4 || item.userInfo?.anchorStatus == 2)
                                    R.color.color_c0c1c8
                                else
                                    R.color.color_383950
                            )
                        )
                }
                // identity certification
                2 -> {
                    // Defaults to "unverified", which stays the label when the item has no
                    // userInfo.
                    var msg = mContext.resources.getString(R.string.unverified)
                    item.userInfo?.apply {
                        // Here 0 means under review and 1 means verified; -1, 2 and any other
                        // value read "unverified".
                        msg = when (item.userInfo?.auditStatus) {
                            -1 -> mContext.resources.getString(R.string.unverified)
                            0 -> mContext.resources.getString(R.string.under_review)
                            1 -> mContext.resources.getString(R.string.verified)
                            2 -> mContext.resources.getString(R.string.unverified)
                            else -> mContext.resources.getString(R.string.unverified)
                        }
                    }
                    // The tip is always shown, and grey only when auditStatus is 1.
                    helper.setGone(R.id.tv_tips, true)
                        .setText(R.id.tv_tips, msg)
                        .setTextColor(
                            R.id.tv_tips,
                            ColorUtils.getColor(
                                mContext,
                                if (item.userInfo?.auditStatus == 1)
                                    R.color.color_c0c1c8
                                else
                                    R.color.color_383950
                            )
                        )
                }
                // The unread badge is visible only for a positive count; the count is written
                // uncapped, so 150 shows "150".
                8 -> {
                    val unreadCount = item.unreadCount
                    helper.setGone(R.id.tv_unread_count, unreadCount > 0)
                    helper.setText(R.id.tv_unread_count, unreadCount.toString())
                }
                // Type 17 binds its unread badge exactly like type 8, with which it shares a
                // layout.
                17 -> {
                    val unreadCount = item.unreadCount
                    helper.setGone(R.id.tv_unread_count, unreadCount > 0)
                    helper.setText(R.id.tv_unread_count, unreadCount.toString())
                }
            }
        }
    }

    companion object {
        /**
         * Marked JvmStatic so Java callers can call it on the class directly.
         */
        @JvmStatic
        fun getThemeConfigJson(): ThemeConfigJsonBean? {
            // Creates the shared AppInitModel on first use with the same double-checked lock as
            // the header binding, then returns the current theme's config, or null when there is
            // no theme or it has no config.
            if (AppInitModel.instance == null) {
                synchronized(AppInitModel::class.java) {
                    if (AppInitModel.instance == null) {
                        AppInitModel.instance = AppInitModel()
                    }
                }
            }
            return AppInitModel.instance?.currentTheme?.configJsonBean
        }
    }
}
