/*
 * Renders daily check-in missions, with type 0 using the regular cell layout and type 1 the
 * last-reward layout. The highest index in the constructor list is treated as the current day.
 * That choice drives both the background and the day label color. The reward line is built from
 * freebiesType, and a tag appears on days 1, 4 and 6.
 */
package com.garnozo.mobile.ui.home.adpater

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.mission.Missions
import image.loadUrl
import kotlin.math.max

class SignInMissionAdapter(list: ArrayList<Missions.CheckInMissions>) :
    BaseMultiItemQuickAdapter<Missions.CheckInMissions, BaseViewHolder>(list) {

    /**
     * Computed once, on first access, as the largest index in the constructor list (0 if it is
     * empty). Later data changes do not update it; with indexes 1..5 the current day is 5.
     */
    private val currentIndex: Int by lazy { list.fold(0) { acc, item -> max(acc, item.index) } }

    init {
        addItemType(0, R.layout.item_sign_in_mission)
        addItemType(1, R.layout.item_sign_in_mission_last)
    }

    override fun convert(holder: BaseViewHolder, item: Missions.CheckInMissions) {
        holder.setVisible(R.id.mask, item.isSignIn)

        // Only type 0 cells change their background for the current day; type 1 cells always use
        // the last-reward background.
        val isCurrentSignIn = item.index == currentIndex
        if (item.itemType == 0) {
            if (isCurrentSignIn) {
                holder.setBackgroundRes(R.id.iv_bg, R.drawable.bg_sign_in_item_current)
            } else {
                holder.setBackgroundRes(R.id.iv_bg, R.drawable.bg_sign_in_item_sign_in)
            }
        } else {
            holder.setBackgroundRes(R.id.iv_bg, R.drawable.bg_sign_in_item_last_reward)
        }

        holder.setText(R.id.tv_day, "- ${item.missionName} -")
        holder.setTextColor(
            R.id.tv_day,
            if (isCurrentSignIn) Color.parseColor("#FFFF6134") else Color.parseColor("#FF8247FD")
        )
        holder.getView<ImageView?>(R.id.iv_pic)?.loadUrl(item.picUrl)
        // Types 1 and 2 show a three-day headwear or car reward and type 3 the last-reward text;
        // any other type shows the coin amount, e.g. 50 becomes "50+".
        holder.setText(
            R.id.tv_num,
            when (item.freebiesType) {
                1 -> "${R.string.headwear.toStringRes()}*3${R.string.tian.toStringRes()}"
                2 -> "${R.string.car.toStringRes()}*3${R.string.tian.toStringRes()}"
                3 -> R.string.sign_in_last_rewards.toStringRes()
                else -> "${item.mcoinAmount}+"
            }
        )
        // Only the days indexed 1, 4 and 6 get the tag.
        holder.setVisible(R.id.tv_tag, item.index == 1 || item.index == 4 || item.index == 6)
    }

}
