/*
 * Handles avatar taps in the broadcast list (BroadCastBaseFragment builds it with case 1): target is
 * the list's BroadcastItemAdapter and owner the fragment. A user in a room is taken into that room,
 * otherwise the tap opens their profile. Moved unchanged out of game_center/BannerItemClickListener,
 * which keeps the game centre's banner case.
 */
package com.garnozo.mobile.ui.broadcast.fragment

import android.view.View
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.broadcast.adapter.BroadcastItemAdapter
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class BroadcastAvatarClickListener(
    private var caseNumber: Int,
    private var target: Any,
    private var owner: Any,
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val activity = owner
        val target = target

        val list = (target as BroadcastItemAdapter).data
        // getOrNull ignores a click whose position falls outside the current data.
        val item = list.getOrNull(i)
        if (item != null) {
            val fragment = activity as BroadCastBaseFragment
            when (view.id) {
                R.id.iv_left_avatar -> {
                    // A user currently in a room is taken into that room. Otherwise the
                    // tap opens their profile. Each path logs its own Firebase event.
                    if (item.inRoom) {
                        // A missing avatar is passed as an empty string.
                        RoomNavigator.navigate(fragment.requireContext(), item.uid, item.roomType, item.avatar ?: "")
                        FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_Coming")
                    } else {
                        UserInfoNavigator.openUserInfo(item.uid, fragment.requireContext())
                        FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_homepage")
                    }
                }
                R.id.iv_right_avatar -> {
                    // A targetUid of 0 makes the right avatar ignore taps. This branch
                    // logs no Firebase event.
                    if (item.targetUid != 0L) {
                        if (item.targetInRoom) {
                            RoomNavigator.navigate(fragment.requireContext(), item.targetUid, item.targetRoomType, item.targetAvatar ?: "")
                        } else {
                            UserInfoNavigator.openUserInfo(item.targetUid, fragment.requireContext())
                        }
                    }
                }
            }
        }
    }
}
