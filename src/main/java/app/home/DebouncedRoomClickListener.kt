/*
 * Opens masterBanner in the activity list, dropping clicks within 500 ms of the last accepted one.
 */
package app.home

import android.view.View
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.home.HomeRoom

class DebouncedRoomClickListener(
    val view: View,
    val room: HomeRoom
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        // 单击限制检查
        if (System.currentTimeMillis() - ((this.view.getTag(R.id.view_click_limit) as? Long)
                ?: 0L) < 500
        ) {
            return
        }

        com.garnozo.mobile.ui.activity.ActivityListActivity.launch(this.view.context, room.masterBanner)
        // Only accepted clicks are stamped: accepted at 1000, dropped at 1300, accepted at 1600.
        this.view.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
    
}
