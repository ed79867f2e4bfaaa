/*
 * The ranking headers' area button (ids 20 lucky gift, 21 room, 22 wealth): hands the header's
 * area listener the bottom-right corner of the tapped view in window coordinates. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package com.garnozo.mobile.ui.home.widget

import android.view.View


class RankListAreaClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        when (this.actionId) {
            20 -> {
                // Actions 20 to 22 pass the listener the bottom-right corner of a child view in
                // window coordinates: the left and top from getLocationInWindow plus the width and
                // height. For example, a view at (40, 300) sized 200 by 80 gives (240, 380).
                val range = IntArray(2)
                val init = this.target as RankListLucyGiftView
                init.binding.llTop.getLocationInWindow(range)
                init.areaButtonClickListener?.invoke(Integer.valueOf(range[0] + init.binding.llTop.width), Integer.valueOf(range[1] + init.binding.llTop.height))
            }
            21 -> {
                val range = IntArray(2)
                val init = this.target as RankListRoomView
                init.binding.container.getLocationInWindow(range)
                init.areaButtonClickLisenter?.invoke(Integer.valueOf(range[0] + init.binding.container.width), Integer.valueOf(range[1] + init.binding.container.height))
            }
            22 -> {
                val range = IntArray(2)
                val init = this.target as RankListWealthView
                init.binding.medalLayout.getLocationInWindow(range)
                init.areaButtonClickLisenter?.invoke(Integer.valueOf(range[0] + init.binding.medalLayout.width), Integer.valueOf(range[1] + init.binding.medalLayout.height))
            }
        }
    }
}
