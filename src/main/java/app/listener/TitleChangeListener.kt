/*
 * Restyles a dot-style tab title (PagerIndicatorAdapter's first mode) as the strip selects or
 * leaves it: the title's text view is marked selected, so its state drawable and colour show the
 * current tab; swipe progress changes nothing. Kind 1 is the dot tabs, the one kind built.
 */
package app.listener

import app.home.PagerIndicatorAdapter
import android.widget.TextView
import titleview.SimplePagerTitleView

class TitleChangeListener(
    val kind: Int,
    val text: TextView?,
    val adapter: PagerIndicatorAdapter
) : SimplePagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        text?.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        text?.isSelected = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
