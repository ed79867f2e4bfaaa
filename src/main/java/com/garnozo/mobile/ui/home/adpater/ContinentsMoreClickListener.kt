/*
 * "More" of the live list's country row (type 2, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): shows the continents dialog in the list's fragment.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import com.garnozo.mobile.ui.home.dialog.RoomContinentsListDialog
import com.garnozo.mobile.ui.home.fragment.HomePageLiveStreamFragment

class ContinentsMoreClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            2 -> {
                // Nothing happens when the adapter has no fragment holder; otherwise the holder's
                // own target must be a HomePageLiveStreamFragment, which is given a new
                // RoomContinentsListDialog to show.
                val fragment = (target as LiveStreamRecyclerAdapter).fragmentHolder
                if (fragment != null) {
                    val continentsDialog = RoomContinentsListDialog()
                    continentsDialog.show((fragment.target as HomePageLiveStreamFragment).childFragmentManager, null)
                }
            }
        }
    }
}
