/*
 * Tab title of the icon tab strip (ImageTabAdapter, the country picker's continents): an icon
 * followed by a colour-changing title text, both built and added by the adapter. As the pager
 * scrolls, the whole title scales between minScale (left tab) and 1 (current tab) and passes the
 * call on to its text; the selected tab shows its icon (drawableRes) and a deselected one hides it.
 */
package app.home.gift

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.navigator.PagerTitleView

class ImageTitleView(context: Context) : LinearLayout(context), PagerTitleView {

    @JvmField var minScale: Float = 0.9f
    /** The icon shown while this tab is selected; 0 until setDrawalbeRes. */
    @JvmField var drawableRes: Int = 0
    lateinit var titleText: ColorTransitionTitleView
    lateinit var iconView: ImageView

    fun getTv(): ColorTransitionTitleView = titleText

    fun setMinScale(scale: Float) {
        minScale = scale
    }

    fun setDrawalbeRes(res: Int) {
        drawableRes = res
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleText.onSelected(index, totalCount)
        iconView.setImageResource(drawableRes)
        iconView.visibility = View.VISIBLE
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleText.onDeselected(index, totalCount)
        iconView.visibility = View.GONE
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val scale = 1f + (minScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
        titleText.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val scale = minScale + (1f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
        titleText.onEnter(index, totalCount, enterPercent, leftToRight)
    }
}
