/*
 * Opens the level page with level 3 appended to its base URL when someone else's user-info label
 * is tapped. The tap time is kept in a tag on the frame layout, and that tag limits how often taps
 * are handled.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.constant.BaseWebUrl
import app.model.domain.RoomNavigator

class LevelThreeLabelClickListener(
    val view: FrameLayout,
    val labelView: UserInfoLabelView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks within 500 ms of the last handled one are ignored
        val lastHandleTs = (view.getTag(R.id.view_click_limit) as? Long) ?: 0L

        // A missing or non-Long tag reads as 0, so the first tap always passes.
        if (System.currentTimeMillis() - lastHandleTs >= 500) {
            if (!labelView.fromSelf) {
                RoomNavigator.openWebPage(
                    labelView.context,
                    BaseWebUrl.MY_LEVEL + "3"
                )
            }
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
