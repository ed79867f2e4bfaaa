/*
 * Binds the "me" screen list, where each MeInfo row picks its layout and extra binding from its
 * itemType. convert first applies the fields that every row shares, such as icon, title,
 * background and divider, and then hands off to a type-specific binder. Row views are recycled, so
 * each binder sets both the shown and the hidden state of the views it touches. The profile header
 * (type 0) builds styled follow and fan counts, level badges and head-wear, and registers child
 * clicks. updateRankingInfo lets callers push ranking data into the type 1 row after the list is
 * built.
 */
package com.garnozo.mobile.ui.me.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.avatarStack.AvatarStackView
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.rank.VipIdentityUIModel
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.MeInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.user.bean.XCInfo
import java.util.Locale

class MineAdapter(data: MutableList<MeInfo>?) :
    BaseMultiItemQuickAdapter<MeInfo, BaseViewHolder>(data) {

    /**
     * Each itemType must be registered here, or the base adapter cannot inflate its row. Many
     * types share the common item layout and differ only in the data bound in convert. Types 8 and
     * 17 share the agency layout, which carries the unread-count badge.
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
        addItemType(17, R.layout.item_mine_main_agency)
    }

    override fun convert(helper: BaseViewHolder, info: MeInfo?) {
        if (info == null) return
        // A resDrawable of -1 means no icon is set, so a recycled row keeps whatever icon it
        // already showed.
        if (info.resDrawable != -1) {
            helper.setImageResource(R.id.iv_icon, info.resDrawable)
        }
        if (!info.title.isNullOrEmpty()) {
            helper.setText(R.id.tv_title, info.title)
        }
        // The divider row (type 11) gets no background or divider handling. In this view-holder
        // library, setGone takes a visible flag, so isShowDivider true shows the divider.
        if (info.itemType != 11) {
            helper.itemView.setBackgroundResource(info.backDrawable)
            helper.setGone(R.id.view_divider, info.isShowDivider)
        }

        // Types that have no branch here, such as 9, 12 and 14, get only the common binding above.
        when (info.itemType) {
            0 -> bindUserInfo(helper, info)
            1 -> bindAvatarStack(helper, info)
            13 -> bindVipTip(helper, info)
            17 -> {
                bindAuditCount(helper, info)
            }
            8 -> {
                bindAuditCount(helper, info)
            }
            3 -> {
                bindAnchorStatus(helper, info)
            }
            2 -> {
                bindAuditStatus(helper, info)
            }
        }
    }

    /**
     * 认证状态提醒
     */
    private fun bindAuditStatus(helper: BaseViewHolder, info: MeInfo) {
        // The unverified text is the fallback for a null user and for any status not listed below.
        // For example, auditStatus 0 shows under_review in color_383950.
        var message = mContext.resources.getString(R.string.unverified)
        val user = info.userInfo
        if (user != null) {
            when (user.auditStatus) {
                -1 -> {
                    message = mContext.resources.getString(R.string.unverified)
                }
                0 -> {
                    message = mContext.resources.getString(R.string.under_review)
                }
                1 -> {
                    message = mContext.resources.getString(R.string.verified)
                }
                2 -> {
                    message = mContext.resources.getString(R.string.unverified)
                }
            }
        }
        // setGone with true makes the tips view visible. Only a verified status (1) switches to
        // color_c0c1c8, and every other case, including a null user, uses color_383950.
        helper.setGone(R.id.tv_tips, true)
            .setText(R.id.tv_tips, message)
            .setTextColor(
                R.id.tv_tips, ContextCompat.getColor(
                    mContext,
                    if (user == null || user.auditStatus != 1) R.color.color_383950 else R.color.color_c0c1c8
                )
            )
    }

    private fun bindAnchorStatus(helper: BaseViewHolder, info: MeInfo) {

        var message = mContext.resources.getString(R.string.unverified)
        val user = info.userInfo
        if (user != null) {
            // Anchor status 1 and 3 both read as under review, and 2 and 4 both read as verified.
            // Any other value keeps the unverified default.
            when (user.anchorStatus) {
                0 -> {
                    message = mContext.resources.getString(R.string.unverified)
                }
                1 -> {
                    message = mContext.resources.getString(R.string.under_review)
                }
                2 -> {
                    message = mContext.resources.getString(R.string.verified)
                }
                3 -> {
                    message = mContext.resources.getString(R.string.under_review)
                }
                4 -> {
                    message = mContext.resources.getString(R.string.verified)
                }
            }
        }
        // The color follows the text: statuses 2 and 4 get color_c0c1c8, and everything else gets
        // color_383950.
        helper.setGone(R.id.tv_tips, true)
            .setText(R.id.tv_tips, message)
            .setTextColor(
                R.id.tv_tips, ContextCompat.getColor(
                    mContext,
                    if (user == null) R.color.color_383950 else {
                        if (user.anchorStatus == 4 || user.anchorStatus == 2) R.color.color_c0c1c8 else R.color.color_383950
                    }
                )
            )
    }

    private fun bindAvatarStack(helper: BaseViewHolder, info: MeInfo) {
        val stackView = helper.getView<AvatarStackView>(R.id.avatar_stack_view)
        // info.rankingXCInfo is set through updateRankingInfo and may be null until that runs.
        stackView.setupAvatarStackView(info.rankingXCInfo)
    }

    private fun bindAuditCount(helper: BaseViewHolder, info: MeInfo) {
        val count = info.auditCount
        // The badge is shown only for a count above zero, but its text is always updated, so a
        // hidden badge still holds "0".
        helper.setGone(R.id.tv_unread_count, count > 0)
        helper.setText(R.id.tv_unread_count, count.toString())
    }

    private fun bindVipTip(helper: BaseViewHolder, info: MeInfo) {
        info.userInfo?.let {
            // The become-VIP prompt shows only when the user has no vip value. With a null
            // userInfo, the view keeps its previous visibility.
            helper.setGone(R.id.tv_become_vip, (it.vip == null))
        }
    }

    private fun bindUserInfo(helper: BaseViewHolder, info: MeInfo) {
        // A header row without user info is left unbound.
        val userInfo: UserInfo = info.userInfo ?: return
        val attentionFormat: String =
            mContext.getString(R.string.user_info_attention_number_text, "${userInfo.followNum}")
        val attentionNumStr: String = userInfo.followNum.toString()
        val attentionSpan = SpannableStringBuilder(attentionFormat)
        // The spans cover only the trailing digits, so the formatted string must end with the
        // count. For example, with a 12-character result and a count of 25, color, 22dp size and
        // bold apply to indices 10 to 12.
        attentionSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_383950)),
            attentionSpan.length - attentionNumStr.length,
            attentionSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        attentionSpan.setSpan(
            AbsoluteSizeSpan(22, true),
            attentionSpan.length - attentionNumStr.length,
            attentionSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        attentionSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            attentionSpan.length - attentionNumStr.length,
            attentionSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val fansNumStr: String = userInfo.fansNum.toString()
        val fansFormat: String =
            mContext.getString(R.string.user_info_fans_number_text, "${userInfo.fansNum}")
        val fansSpan = SpannableStringBuilder(fansFormat)
        // Styles the fan count with the same trailing-digit rule as the follow count.
        fansSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_383950)),
            fansSpan.length - fansNumStr.length,
            fansSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fansSpan.setSpan(
            AbsoluteSizeSpan(22, true),
            fansSpan.length - fansNumStr.length,
            fansSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fansSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            fansSpan.length - fansNumStr.length,
            fansSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val ivVIPIdentify = helper.getView<AppCompatImageView>(R.id.iv_vip_identify)
        val ivVideoRoomExperLevel = helper.getView<AppCompatImageView>(R.id.iv_user_level)
        val ivExperLevel = helper.getView<AppCompatImageView>(R.id.iv_exper_level)
        val ivCharmLevel = helper.getView<AppCompatImageView>(R.id.iv_charm_level)

        val experlevelIdentity: VipIdentityUIModel = VipIdentityUIModel.init(userInfo)
        // vipGrade is used directly as a drawable resource id, and 0 means there is no VIP badge.
        // The drawable is cleared before hiding so a recycled header does not show an old badge.
        if (experlevelIdentity.vipGrade == 0) {
            ivVIPIdentify.setImageDrawable(null)
            ivVIPIdentify.gone()
        } else {
            ivVIPIdentify.setImageResource(experlevelIdentity.vipGrade)
            ivVIPIdentify.visible()
        }

        // Each level badge is loaded from its URL only when one is present. Otherwise the image is
        // cleared and hidden so a reused holder shows no stale level.
        if (userInfo.videoRoomExperLevelPic.isNullOrEmpty()) {
            ivVideoRoomExperLevel.setImageDrawable(null)
            ivVideoRoomExperLevel.gone()
        } else {
            ImageLoadUtils.loadUrl(
                ivVideoRoomExperLevel,
                userInfo.videoRoomExperLevelPic,
                ImageLoadConfig.NormalConfig.NORMAL
            )
            ivVideoRoomExperLevel.visible()
        }

        if (userInfo.experLevelPic.isNullOrEmpty()) {
            ivExperLevel.setImageDrawable(null)
            ivExperLevel.gone()
        } else {
            ImageLoadUtils.loadUrl(
                ivExperLevel,
                userInfo.experLevelPic,
                ImageLoadConfig.NormalConfig.NORMAL
            )
            ivExperLevel.visible()
        }

        if (userInfo.charmLevelPic.isNullOrEmpty()) {
            ivCharmLevel.setImageDrawable(null)
            ivCharmLevel.gone()
        } else {
            ImageLoadUtils.loadUrl(
                ivCharmLevel,
                userInfo.charmLevelPic,
                ImageLoadConfig.NormalConfig.NORMAL
            )
            ivCharmLevel.visible()
        }

        val headLayout = helper.getView<UserHeadWearView>(R.id.head_layout)
        val headUiModel = HeadWearUIModel.init(userInfo)
        headLayout.headWear = headUiModel

        // Locale.US keeps the ID digits in Western numerals whatever the device locale is.
        // addOnClickListener routes taps on these children to the adapter's child-click listener
        // instead of the row click.
        helper
            .setText(R.id.tv_gift_name, userInfo.nick)
            .setText(
                R.id.tv_id,
                String.format(
                    Locale.US,
                    mContext.resources.getString(R.string.me_user_id),
                    userInfo.erbanNo
                )
            )
            .setText(R.id.tv_attentions, attentionSpan)
            .setText(R.id.tv_fans, fansSpan)
            .addOnClickListener(
                R.id.tv_id,
                R.id.tv_attentions,
                R.id.tv_fans,
                R.id.tv_wallet,
                R.id.tv_invitation,
                R.id.tv_mall,
                R.id.tv_message,
                R.id.iv_avatar
            )

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadAvatar(ivAvatar, userInfo.avatar)

        val ivMessageDot = helper.getView<AppCompatImageView>(R.id.iv_message_dot)
        // The message dot follows the row's badgeCount, not the user info, so it updates whenever
        // the row is rebound.
        ivMessageDot.visibility = if (info.badgeCount > 0) View.VISIBLE else View.GONE
    }

    fun updateRankingInfo(list: List<XCInfo>?) {
        // An empty adapter ignores the update, because there is no ranking row to fill.
        if (data == null || data.isEmpty()) {
            return
        }
        val size = data.size
        for (i in 0 until size) {
            val info = data[i]
            // Only the first row of type 1 receives the list. setData replaces that item at its
            // index and refreshes it, and the loop stops there.
            if (info.itemType == 1) {
                info.rankingXCInfo = list
                setData(i, info)
                break
            }
        }
    }
}
