/*
 * Handles taps on rank rows. It checks the tapped position against its own adapter's data, then
 * opens the user's live room when the row's room-open flag is set and the user's profile
 * otherwise, using the fragment's context.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelridor.xchat_core.rank.RankItemInfo
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator

class RankItemClickListener(private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: LazyRankItemFragment<*>) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        if (this.adapter.data.isEmpty()) {
            return
        }
        // Checks against the adapter passed to the constructor, not the callback argument. A
        // position of -1, or one equal to the list size, returns with no action.
        if (position < 0 || position >= this.adapter.data.size) {
            return
        }
        // A null row ends the handling without navigation.
        val rankInfo = this.adapter.data[position] as RankItemInfo? ?: return
        if (rankInfo.isRoomOpenFlag) {
            RoomNavigator.enterRoom(
                fragment.requireContext(), rankInfo.uid,
                rankInfo.livingRoomType, rankInfo.avatar
            )
        } else {
            UserInfoNavigator.openUserInfo(rankInfo.uid, fragment.requireContext())
        }
    }

}
