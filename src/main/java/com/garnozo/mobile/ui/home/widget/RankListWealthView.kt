/*
 * Ranking row for wealth-style lists. init wires the medal area's click handler and a zero
 * countdown label. bindItem fills caller-supplied views with medals, flag, nickname gradient and
 * distance, and chooses which level picture to show by rankType. setRankRegionInfo writes the
 * region name into the binding.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RankListWealthBinding2 as WidgetRankListWealthBinding
import callback.AreaClickListener
import cleanup.clearImage
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.me.user.dialog.ActionClickListener
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.ImageScale
import image.loadUrl
import userstyle.setGradientTextColor

class RankListWealthView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var areaButtonClickLisenter: AreaClickListener? = null

    val binding =
        WidgetRankListWealthBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 is the initial value for both times, and no code in this class assigns them.
     */
    var startTime: Long = -1
    var endTime: Long = -1

    init {
        binding.medalLayout.setOnClickListener(ActionClickListener(this, 22))
        binding.countText.text =
            context.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(0))
    }

    fun bindItem(
        avatarImage: AppCompatImageView,
        nationalFlagImage: AppCompatImageView,
        nickText: GradientMarqueeTextView,
        levelImage: AppCompatImageView,
        valueText: AppCompatTextView?,
        dynamicView: DynamicView,
        medalsLayout: RankListMedalsView,
        item: RankItemInfo,
        rankType: Int
    ) {
        // Medals are set first, and a null or empty list hides the medal strip.
        medalsLayout.setMedals(item.medalWearInfo)

        avatarImage.loadUrl(item.avatar)
        nationalFlagImage.loadNationalFlag(item.countryFlag)
        nickText.text = item.nick
        nickText.setGradientTextColor(item.vipGrade, context.getColor(R.color.white))
        val normal = ImageScale.Normal
        // rankType 1 shows the charm level picture and 2 shows the video-room level picture; each
        // is cleared and hidden when its URL is empty. 4 always hides the image. Any other value,
        // such as 3, leaves the image and its visibility as they were.
        when (rankType) {
            1 -> {
                if (StringUtils.isNotEmpty(item.charmLevelPic)) {
                    levelImage.loadUrl(item.charmLevelPic, normal)
                    levelImage.visible()
                } else {
                    // clearImage runs before gone, so the hidden view is also emptied of its
                    // earlier picture.
                    levelImage.clearImage()
                    levelImage.gone()
                }
            }
            2 -> {
                if (StringUtils.isNotEmpty(item.videoRoomExperLevelPic)) {
                    levelImage.loadUrl(item.videoRoomExperLevelPic, normal)
                    levelImage.visible()
                } else {
                    levelImage.clearImage()
                    levelImage.gone()
                }
            }
            4 -> {
                levelImage.gone()
            }
        }



        dynamicView.setupDynamicView(item.isRoomOpenFlag)

        avatarImage.setOnClickListener(
            RankWealthAvatarClickHandler(
                18,
                item,
                this
            )
        )
        // valueText is optional; when present, it shows the distance through
        // StringUtils.transformToK.
        valueText?.apply {
            text = StringUtils.transformToK(item.distance)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setRankRegionInfo(regionInfo: RankRegionInfo) {
        binding.rankText.text = regionInfo.name
    }
}
