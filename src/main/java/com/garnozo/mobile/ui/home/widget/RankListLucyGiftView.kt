/*
 * Ranking row for lucky-gift totals. init sets the top area's click handler and a zero countdown
 * label. bindItem fills caller-supplied views with the avatar, a nickname gradient based on white,
 * the total, the flag and the level picture. Totals above 999,999,999 switch to a compact billions
 * string.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.WidgetRankListLucyGiftBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.lucky.ClickNavigationListener
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.ImageScale
import image.loadUrl
import userstyle.setGradientTextColor
import java.util.Locale
import kotlin.math.floor

class RankListLucyGiftView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /** Gets the region button's bottom-right corner in window coordinates (RankListAreaClickListener 20). */
    var areaButtonClickListener: ((Int, Int) -> Unit)? = null

    fun setAreaButtonClickLisenter(listener: (Int, Int) -> Unit) {
        areaButtonClickListener = listener
    }

    val binding =
        WidgetRankListLucyGiftBinding.inflate(LayoutInflater.from(context), this, true)

    var startTime: Long = -1
    var endTime: Long = -1

    init {
        binding.llTop.setOnClickListener(RankListAreaClickListener(this, 20))
        // The countdown string is seeded with secondToTime of zero seconds.
        binding.nameTop.text =
            context.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(0))
    }

    fun bindItem(
        view: View,
        avatarImage: ImageView,
        nickText: GradientMarqueeTextView,
        levelImage: AppCompatImageView?,
        dynamicView: DynamicView?,
        nationalFlagImage: AppCompatImageView,
        valueText: AppCompatTextView,
        item: RankItemInfo
    ) {
        avatarImage.loadUrl(item.avatar)
        nickText.text = item.nick
        nickText.setGradientTextColor(item.vipGrade, context.getColor(R.color.white))
        valueText.text = "${item.totalNum.toLong()} "
        if (item.totalNum > 999999999) {
            // large totals are shown in billions, truncated to two decimals
            valueText.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // Example: 1,234,567,890 / 10,000,000 = 123.456789, floor gives 123, / 100 gives 1.23,
            // and the text shows "1.23 billions". Locale.US keeps the dot as the decimal separator
            // on every device.
            valueText.text = "%.2f".format(Locale.US, floor(item.totalNum / 10000000) / 100) + " billions"
        } else {
            // toLong drops any fraction, so a total of 12.7 shows as "12 " with a trailing space.
            valueText.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
            valueText.text = "${item.totalNum.toLong()} "
        }
        // false is always passed here, so a DynamicView that has a wave view turns INVISIBLE.
        dynamicView?.setupDynamicView(false)
        view.setOnClickListener(ClickNavigationListener(3, this, item))


        nationalFlagImage.loadNationalFlag(item.countryFlag)
        // levelImage is optional, and a null view skips the level picture.
        levelImage?.loadUrl(item.videoRoomExperLevelPic, ImageScale.Normal)
    }

    fun setRankRegionInfo(regionInfo: RankRegionInfo) {
    }
}
