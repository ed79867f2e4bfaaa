/*
 * The medal-style tab title's look (PagerIndicatorAdapter's second mode, medal_home_indicator):
 * the selected title is bold at 14sp in the theme colour with its underline shown; a left one is
 * normal at 12sp in the dark text colour with the underline hidden. The looks are those of the
 * medal tab strip (MedalTabIndicatorAdapter). This is kind 6 of the title listener the adapter
 * named FloatViewLayoutManager; the other kinds of that name are the video rooms' layout managers.
 */
package app.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import titleview.SimplePagerTitleView

class MedalTitleChangeListener(
    val kind: Int,
    val adapter: PagerIndicatorAdapter,
    val nameView: TextView,
    val indicatorView: View,
    val flag: Boolean
) : SimplePagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        nameView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        indicatorView.visibility = View.VISIBLE
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        indicatorView.visibility = View.INVISIBLE
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        nameView.setTextColor(ContextCompat.getColor(nameView.context, R.color.color_383950))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        nameView.setTextColor(ContextCompat.getColor(nameView.context, R.color.mm_theme))
    }
}
