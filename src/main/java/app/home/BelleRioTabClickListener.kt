/*
 * A tap on a room-contribution tab title (BelleRioTabAdapter, kind 5): positions 0 to 2 log their
 * own analytics event, then the activity's content pager moves to that tab; with no activity set
 * the tap does nothing. Moved unchanged out of the merged TabClickListener.
 */
package app.home

import android.view.View
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class BelleRioTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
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
        }
    }
}
