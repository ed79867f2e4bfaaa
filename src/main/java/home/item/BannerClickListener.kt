/*
 * Opens the activity list for the banner item's masterBanner when tapped. The time of the last
 * handled tap is kept as a tag on the anchor view, so every listener on that same view shares one
 * time window.
 */
package home.item

import android.view.View
import com.garnozo.mobile.ui.activity.ActivityListActivity
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.pelridor.xchat_core.R

class BannerClickListener(val anchorView: View, val banner: HomeBannerBean) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Ignore clicks that come within 500 ms of the last handled one
        val lastClick = anchorView.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (System.currentTimeMillis() - lastClick >= 500) {
            ActivityListActivity.launch(anchorView.context, banner.item.masterBanner)
            // The stamp is taken after the jump starts, so the window is measured from when the
            // navigation began.
            anchorView.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
