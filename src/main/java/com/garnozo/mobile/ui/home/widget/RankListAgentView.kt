/*
 * Agent ranking row. bindItem fills caller-supplied avatar, nickname, distance and dynamic views
 * from one RankItemInfo and picks the nickname gradient by list position. The view's own binding
 * holds a background image, set on creation and on attach and cleared on detach, and the podium
 * and countdown views AgentLazyItemFragment fills.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.WidgetRankListAgentBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.lucky.ClickNavigationListener
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.loadUrl
import userstyle.setGradientTextColor

class RankListAgentView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding =
        WidgetRankListAgentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 is the initial value for both times, and nothing in this class assigns them.
     */
    var startTime: Long = -1
    var endTime: Long = -1

    init {
        binding.backgroundImage.setImageResource(R.mipmap.ic_rank_list_item_background)
    }

    fun bindItem(
        avatarImage: AppCompatImageView?,
        nickText: GradientMarqueeTextView?,
        distanceText: AppCompatTextView?,
        dynamicView: DynamicView?,
        item: RankItemInfo,
        position: Int
    ) {
        avatarImage?.loadUrl(item.avatar)

        nickText?.text = item.nick
        // Positions 0, 1 and 2 pick one of these colors. Any other position makes getOrNull return
        // null, and that null is what reaches toColorIntOrNull.
        val list = listOf("#B37D13", "#3B9AD0", "#C55F1B")
        nickText?.setGradientTextColor(item.vipGrade, list.getOrNull(position).toColorIntOrNull())
        dynamicView?.setupDynamicView(item.isRoomOpenFlag)


        avatarImage?.setOnClickListener(
            ClickNavigationListener(
                2,
                item,
                this
            )
        )

        distanceText?.text = StringUtils.transformToK(item.distance)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.backgroundImage.setImageResource(R.mipmap.ic_rank_list_item_background)
    }

    override fun onDetachedFromWindow() {
        // Setting resource 0 drops the background drawable while the view is off the window.
        binding.backgroundImage.setImageResource(0)
        super.onDetachedFromWindow()
    }
}
