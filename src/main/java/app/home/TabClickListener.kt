/*
 * Routes a click on one tab of several tab strips to the matching screen. The constructor's kind
 * picks the branch, owner is cast to the type that branch expects, and position is the tab index
 * the branch passes on. Most branches move a ViewPager or call a select method on whatever the
 * owner holds, and do nothing when that holder is null. Some branches also send an analytics
 * event. Every kind outside 1 to 11 falls into the dialog branch. TextTabAdapter's tabs (kind 0)
 * use app.home.TextTabClickListener.
 */
package app.home

import android.view.View
import app.dialog.DialogHolder
import app.valnoto.ValnoToNavigatorAdapter
import app.rank2.RankTabAdapter
import app.room.mic2.TabNavigatorAdapter
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.room.dialog.packet.RoomValnoToDialog
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType
import com.garnozo.mobile.ui.rank.fragment.VideoRankContainerFragment
import com.netease.nim.uikit.common.media.picker.adapter.PickerPhotoAdapter
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

/**
 * Click handler shared by several tab strips; [kind] tells which type [owner] is.
 */
class TabClickListener(val position: Int, val kind: Int, val owner: Any) :
        View.OnClickListener {
    override fun onClick(v: View) {
        // The kind and owner given to the constructor must agree. A mismatch makes the cast throw
        // ClassCastException at click time, not at construction.
        when (kind) {
            1 -> (owner as ImageTabAdapter).navigator?.viewPager?.currentItem = position
            // The pager holder's target must be a BroadCastActivity. The pager moves first, then
            // the tab id at the same position picks the event name, so the tabs list and the pager
            // pages must share indexes.
            2 -> (owner as BroadCastTabAdapter).pager?.let {
                val activity = it.target as BroadCastActivity
                activity._binding.pager.setCurrentItem(position)
                val id = activity.tabs[position].id
                val click = when (id) {
                    BroadCastType.BIG_GIFT.type -> {
                        "click_Broadcast_Big_Gift"
                    }
                    BroadCastType.LUCKY_GIFT.type -> {
                        "click_Broadcast_Lucky_Gift"

                    }
                    BroadCastType.CRAZY_GIFT.type -> {
                        "click_Broadcast_Crazy_Gift"

                    }
                    BroadCastType.BOMB.type -> {
                        "click_Broadcast_Bomb"
                    }
                    BroadCastType.BEANS.type -> {
                        "click_Broadcast_Seed_Bean"
                    }

                    BroadCastType.BLIND_BOX.type -> {
                        "click_Broadcast_Blind_Box"
                    }

                    BroadCastType.GAME.type -> {
                        "click_Broadcast_Game"
                    }

                    BroadCastType.RED_PACKET.type -> {
                        "click_Broadcast_Red_Packet"
                    }
                    else -> ""

                }

                // An id that matches none of the broadcast types still sends an event, with an
                // empty name.
                FirebaseStatisticManager.onFirebaseEvent(click)
            }
            // Positions 0 to 2 each log their own event before the page switch. Any other position
            // only switches the page.
            5 -> (owner as BelleRioTabAdapter).activity?.let { activity ->
                when (position) {
                    0 -> FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_contributor_list-gift_list_1230")

                    1 -> FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_contributor_list-reward_list_1230")

                    2 -> FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_contributor_list-experience_value_list_1230")
                }
                activity._binding.contentPager.currentItem = position
            }
            6 -> PickerPhotoAdapter.a(owner as PickerPhotoAdapter, position, v)
            8 -> (owner as TabNavigatorAdapter).fragment?.viewPager?.setCurrentItem(position)
            9 -> (owner as RankTabAdapter).extra?.let { (it as VideoRankContainerFragment)._binding.viewPager.setCurrentItem(position) }
            10 -> (owner as ValnoToNavigatorAdapter).helper?.let { (it.target as RoomValnoToDialog).viewPager?.setCurrentItem(position, true) }
            11 -> (owner as RankTabAdapter).extra?.let { (it as MessageView).binding.messageViewpager.setCurrentItem(position) }
            else -> {
                val holder = owner as DialogHolder
                val oldIndex = holder.selectedIndex
                val controller = holder.controller
                // Select runs only when the index changes, so it is not re-run for the current
                // item. The dialog closes either way, so tapping the current choice just dismisses
                // it. The position must be a valid index into items.
                if (position != oldIndex) {
                    controller.select(holder.items[position])
                }
                controller.dialog.dismiss()
            }
        }
    }
}
