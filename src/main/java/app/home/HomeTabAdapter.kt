/*
 * Supplies title views for a pager navigator from a list of TabInfo entries, in one of two modes
 * chosen by the constructor: mode 0 carries no theme, and mode 1 carries a ThemeConfigBean.
 * getTitleView inflates one indicator layout per tab and posts a style pass to run later on the
 * view. It also wires colour-change and click listeners that hold this adapter, and records the
 * layout in createdIndicators. The adapter draws no separate indicator, since createIndicator
 * returns null.
 */
package app.home

import android.content.Context
import android.view.View
import android.widget.TextView

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.widget.GradiantTextView
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.home.ThemeConfigBean
import app.navigator.CommonNavigatorAdapter
import app.navigator.PagerIndicator
import app.navigator.PagerTitleView
import pagertitle.PagerTitleLayout
import tabs.ThemeTabClickListener
import titlechange.TitleColorChangeListener

import java.util.ArrayList

/**
 * The primary constructor is private, so mode is set only through the two public constructors.
 */
class HomeTabAdapter private constructor(
    val mode: Int,
    val context: Context?,
    val tabList: ArrayList<*>?,
    var theme: Any?
) : CommonNavigatorAdapter() {
    /**
     * Grows by one on every getTitleView call and is not cleared here, so rebuilding the titles
     * keeps adding entries.
     */
    val createdIndicators = ArrayList<PagerTitleLayout>()
    /**
     * Resolved once, when the adapter is built.
     */
    var unselectedColor: Int? = R.color.color_999999.toColorIntRes()

    constructor(mContext: Context, tabList: ArrayList<*>?) : this(0, mContext, tabList, null)

    constructor(
        context: Context?,
        tabList: ArrayList<*>?,
        themeConfig: ThemeConfigBean?
    ) : this(1, context, tabList, themeConfig)

    /**
     * Both modes return the list size, or 0 when tabList is null.
     */
    override fun getCount(): Int {
            var size = 0
            when (mode) {
                0 -> size = if (tabList != null) tabList.size else 0
                else -> size = if (tabList != null) tabList.size else 0
            }
            return size
        }

    override fun createIndicator(context: Context): PagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val indicatorLayout: PagerTitleLayout
        val tvInd: TextView
        val viewInd: View
        when (mode) {
            0 -> {
                indicatorLayout = PagerTitleLayout(context)
                indicatorLayout.setContentView(R.layout.ly_indicator_home)
                // The cast fails if the layout's tv_name_ind view is not a GradiantTextView.
                tvInd = indicatorLayout.findViewById<View>(R.id.tv_name_ind) as GradiantTextView
                viewInd = indicatorLayout.findViewById(R.id.view_ind)
                // Posting to viewInd defers the styling to a later pass on that view's thread. The
                // 0 tells HomeTabStyleRunnable which mode it serves.
                viewInd.post(HomeTabStyleRunnable(this, 0, tvInd, viewInd))
                // Requires a non-null tabList whose item at index is a TabInfo; otherwise this
                // line throws.
                tvInd.setText((tabList!![index] as TabInfo).name)
                indicatorLayout.setOnPagerTitleChangeListener(
                    TitleColorChangeListener(tvInd, 1, viewInd, this)
                )
                val llIndicatorBg = indicatorLayout.findViewById<View>(R.id.indicator_bg_ll)
                // Clicks are taken on the tab's background layout. Mode 0 uses
                // HomeTabClickListener with the index and 3; mode 1 uses ThemeTabClickListener.
                llIndicatorBg.setOnClickListener(HomeTabClickListener(index, 3, this))
                createdIndicators.add(indicatorLayout)
                return indicatorLayout
            }
            else -> {
                indicatorLayout = PagerTitleLayout(context)
                indicatorLayout.setContentView(R.layout.ly_indicator_home)
                tvInd = indicatorLayout.findViewById<View>(R.id.tv_name_ind) as GradiantTextView
                viewInd = indicatorLayout.findViewById(R.id.view_ind)
                // Uses the same layout as mode 0. Only the mode numbers passed to the style
                // runnable and the change listener, and the click listener type, differ.
                viewInd.post(HomeTabStyleRunnable(this, 1, tvInd, viewInd))
                tvInd.setText((tabList!![index] as TabInfo).name)
                indicatorLayout.setOnPagerTitleChangeListener(
                    TitleColorChangeListener(tvInd, 2, viewInd, this)
                )
                val llIndicatorBg = indicatorLayout.findViewById<View>(R.id.indicator_bg_ll)
                llIndicatorBg.setOnClickListener(ThemeTabClickListener(this, index))
                createdIndicators.add(indicatorLayout)
                return indicatorLayout
            }
        }
    }
}
