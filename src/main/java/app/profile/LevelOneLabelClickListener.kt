/*
 * Opens the level page with level 1 appended to its base URL when a user-info label that is not
 * the viewer's own is tapped, and throttles taps through a timestamp kept as a tag on the frame
 * layout.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.constant.BaseWebUrl
import app.model.domain.RoomNavigator

class LevelOneLabelClickListener(
    val view: FrameLayout,
    val labelView: UserInfoLabelView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks within 500 ms of the last handled one are ignored
        val lastHandleTs = (view.getTag(R.id.view_click_limit) as? Long) ?: 0L

        if (System.currentTimeMillis() - lastHandleTs >= 500) {
            if (!labelView.fromSelf) {
                RoomNavigator.openWebPage(
                    labelView.context,
                    BaseWebUrl.MY_LEVEL + "1"
                )
            }
            // The time is stamped even when nothing opens, so taps on one's own label are
            // throttled too.
            view.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
