/*
 * Binds a RankItemInfo into each row of a lucky-gift ranking whose numbering starts at 4. Large
 * totals become a truncated "billions" figure, and smaller ones are shown as whole numbers. The
 * live indicator is always set up with false, and the nickname color comes from the VIP grade.
 */
package com.garnozo.mobile.ui.home.adpater

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import image.AvatarSmall
import image.Normal
import image.loadUrl
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import room.userstyle.setGradientTextColor
import java.util.Locale
import kotlin.math.floor

class RankListLucyGiftItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.fragment_layout_rank_list_lucy_gift_item
) {
    override fun convert(holder: BaseViewHolder, o: Any?) {
        val item = o as RankItemInfo?
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_nick, item.nick)
        // Adapter position 0 is labeled 4, so this list holds the ranks after the first three.
        holder.setText(R.id.tv_position, "${holder.adapterPosition + 4}")
        // Totals of one billion and above use two decimals, truncated rather than rounded:
        // 1,234,567,890 / 10,000,000 = 123.4567…, floor gives 123, and /100 gives "1.23 billions".
        // Locale.US keeps '.' as the decimal separator.
        if (item.totalNum > 999999999) {
            holder.setText(
                R.id.tv_number,
                String.format(Locale.US, "%.2f", floor(item.totalNum / 10000000) / 100).plus(" billions")
            )
        } else {
            // toLong drops any fraction, so 5000.7 shows as "5000 ".
            holder.setText(R.id.tv_number, "${item.totalNum.toLong()} ")
        }
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(item.avatar, AvatarSmall)
        holder.getView<DynamicView>(R.id.dv_onLive).setupDynamicView(false)
        holder.getView<AppCompatImageView>(R.id.mcv_country).loadNationalFlag(item.countryFlag)
        holder.getView<ImageView>(R.id.iv_medal)
            .loadUrl(item.videoRoomExperLevelPic, Normal)

        val vipGrade = item.vipGrade
        holder.getView<GradientMarqueeTextView>(R.id.tv_nick).setGradientTextColor(
            vipGrade,
            mContext.getColor(R.color.color_333333)
        )
    }
}
