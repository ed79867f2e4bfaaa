/*
 * Opens the MY_LEVEL page with suffix 2 on click unless labelView.fromSelf is set, and drops
 * clicks that come less than 500 ms apart.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.constant.BaseWebUrl
import app.model.domain.RoomNavigator

class LevelLabelClickListener(
    val frameLayout: FrameLayout,
    val labelView: UserInfoLabelView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime =
            (frameLayout.getTag(R.id.view_click_limit) as? Long) ?: 0L
        // A missing tag reads as 0, so the first click passes; after a click at 1000 ms, one at
        // 1300 ms is ignored.
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            if (!labelView.fromSelf) {
                RoomNavigator.startWebActivity(labelView.context, BaseWebUrl.MY_LEVEL + "2")
            }
            // The time is stored even when fromSelf blocks navigation.
            frameLayout.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
