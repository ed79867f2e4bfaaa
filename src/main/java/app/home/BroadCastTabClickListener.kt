/*
 * A tap on a broadcast tab title (BroadCastTabAdapter, kind 2): the BroadCastActivity the adapter
 * holds moves its pager to that tab and logs the tab's click event (an unknown tab id logs an empty
 * name); with no activity set the tap does nothing. Moved unchanged out of the merged
 * TabClickListener.
 */
package app.home

import android.view.View
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class BroadCastTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The pager field must hold the BroadCastActivity. The pager moves first, then
            // the tab id at the same position picks the event name, so the tabs list and the pager
            // pages must share indexes.
            2 -> (owner as BroadCastTabAdapter).pager?.let {
                val activity = it as BroadCastActivity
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
        }
    }
}
