/*
 * Click on a couple row's selector (CoupleListSelectView): opens its choice popup at the view,
 * ignoring clicks within 500 ms of the last handled one (time kept as a tag on clickView).
 */
package app.couple.ui2

import android.view.View
import com.garnozo.mobile.ui.cp.widget.select.CoupleListSelectView
import com.pelridor.xchat_core.R

class CoupleSelectClickListener(
    private val clickView: View,
    private val anchor: CoupleListSelectView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = clickView.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (System.currentTimeMillis() - lastTime < 500) return
        CoupleListSelectView.showPopupForAnchor(anchor)
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }
}
