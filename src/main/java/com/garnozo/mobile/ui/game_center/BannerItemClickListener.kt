/*
 * Handles child-view clicks for two kinds of list, chosen by caseNumber, and casts the untyped
 * target and owner for that case. Case 0 treats target as a ViewPager2Banner of games and owner as
 * a GameCenterActivity. It opens the clicked game through the activity's view model. Any other
 * case treats target as a BroadcastItemAdapter and owner as a BroadCastBaseFragment. It routes
 * avatar taps to a room or a profile page. Pairing a case number with the wrong objects fails with
 * a ClassCastException.
 */
package com.garnozo.mobile.ui.game_center

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.broadcast.adapter.BroadcastItemAdapter
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastBaseFragment
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivity
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import navigation.jumpRoomBase

/**
 * A item child click Listener implementation that handles item child clicks based on different cases.
 *
 * @param owner the object that owns the listener
 * @param target the target object for the listener
 * @param caseNumber the case number indicating the type of operation to perform
 */
class BannerItemClickListener(
    private var caseNumber: Int,
    private var target: Any,
    private var owner: Any,
) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Handles the item child click event based on the case number.
     *
     * @param adapter The BaseQuickAdapter instance
     * @param view The view that was clicked
     * @param i The position of the item that was clicked
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val activity = owner
        val target = target

        when (caseNumber) {
            0 -> {
                // When the banner wraps its adapter, click positions are wrapper positions and
                // must be mapped to the real item index.
                val position = if ((target as ViewPager2Banner).wrapperAdapter != null) {
                    target.wrapperAdapter?.getRealPosition(i)
                } else {
                    i
                }
                // If the mapping yields null, the raw position is used instead.
                val gameConfigBean = adapter.getItem(position ?: i) as GameConfigBean
                // A game with no gameMark does nothing when tapped.
                gameConfigBean.gameMark?.let {
                    (activity as GameCenterActivity).viewModel.openGame(activity, it)

                }
            }
            else -> {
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
                                fragment.requireContext().jumpRoomBase(item.uid, item.roomType, item.avatar ?: "")
                                FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_Coming")
                            } else {
                                UserInfoActivity.jump(item.uid, fragment.requireContext())
                                FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_homepage")
                            }
                        }
                        R.id.iv_right_avatar -> {
                            // A targetUid of 0 makes the right avatar ignore taps. This branch
                            // logs no Firebase event.
                            if (item.targetUid != 0L) {
                                if (item.targetInRoom) {
                                    fragment.requireContext().jumpRoomBase(item.targetUid, item.targetRoomType, item.targetAvatar ?: "")
                                } else {
                                    UserInfoActivity.jump(item.targetUid, fragment.requireContext())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
