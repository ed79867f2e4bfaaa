/*
 * Room ranking row. init wires the container's click handler and a zero countdown label. bindItem
 * fills caller-supplied views from one RankItemInfo, and setRankRegionInfo writes the region name
 * into the binding's text view.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RankListRoomBinding
import callback.AreaClickListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.lucky.ClickNavigationListener
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.loadUrl
import userstyle.setGradientTextColor

class RankListRoomView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    var areaButtonClickLisenter: AreaClickListener? = null

    /**
     * The binding is inflated and attached while the property is initialized, before the init
     * block runs, so init can already read its views.
     */
    val binding =
        RankListRoomBinding.inflate(LayoutInflater.from(context), this, true)

    var startTime: Long = -1
    var endTime: Long = -1

    init {
        binding.container.setOnClickListener(RankListAreaClickListener(this, 21))
        binding.label.text =
            context.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(0))
    }

    fun bindItem(
        view: View,
        avatarImage: ImageView,
        nickText: GradientMarqueeTextView,
        valueContainer: DiamondCountView?,
        dynamicView: DynamicView?,
        nationalFlagImage: AppCompatImageView,
        item: RankItemInfo
    ) {
        avatarImage.loadUrl(item.avatar)
        nickText.text = item.nick
        nickText.setGradientTextColor(item.vipGrade, context.getColor(R.color.white))
        // An open room makes a DynamicView that has a wave view VISIBLE, and a closed room makes
        // it INVISIBLE.
        dynamicView?.setupDynamicView(item.isRoomOpenFlag)
        view.setOnClickListener(ClickNavigationListener(4, item, this))

        // The diamond-count view shows the item's distance here, formatted by
        // StringUtils.transformToK. A null container skips it.
        valueContainer?.setNumber(StringUtils.transformToK(item.distance))

        nationalFlagImage.loadNationalFlag(item.countryFlag)
    }

    fun setRankRegionInfo(regionInfo: RankRegionInfo) {
        // Only the region name is taken from regionInfo.
        binding.textView.text = regionInfo.name
    }
}
