/*
 * Supplies pager tab title views for a navigator, in one of two modes fixed by the constructor
 * used. Mode 0 wraps a given list and builds dot-style titles, keeping each built view in
 * lazyTabs. Mode 1 takes TabInfo entries, builds medal-style titles and appends each built view to
 * tabs. getCount follows tabList when it is set and tabs otherwise, and no indicator view is
 * created.
 */
package app.home

import android.content.Context
import android.view.View
import android.widget.TextView
import app.listener.TitleChangeListener
import app.navigator.CommonNavigatorAdapter
import app.navigator.PagerIndicator
import app.navigator.PagerTitleView
import callback.GiftCallback
import pagertitle.PagerTitleLayout
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.TabInfo

class PagerIndicatorAdapter : CommonNavigatorAdapter {

    // Tells which constructor built this adapter and so which title layout is used
    val mode: Int

    val context: Context?

    val tabs: ArrayList<PagerTitleView?>?

    var tabList: List<TabInfo>? = null

    /** Where a tab tap goes: the screen moves its pager to the tapped index. */
    var callback: GiftCallback? = null
    /**
     * Filled only by mode 0 title views, one entry per getTitleView call; the list is created on
     * first access.
     */
    val lazyTabs by lazy {
        mutableListOf<PagerTitleView>()
    }

    constructor(mainContext: Context, tabs: ArrayList<PagerTitleView?>?) {
        mode = 0
        this.context = mainContext
        this.tabs = tabs
    }

    constructor(mContext: Context?, mTabList: List<TabInfo>?) {
        mode = 1
        tabList = mTabList
        context = mContext
        // Starts empty in mode 1; getTitleView appends each built title here, but the count still
        // comes from tabList.
        tabs = ArrayList<PagerTitleView?>().apply { clear() }
    }

    override fun getCount(): Int {
        // Mode 0 leaves tabList null, so the count is the size of tabs, or 0 when tabs is null; in
        // mode 1, 5 TabInfo entries give 5 titles.
        return if (tabList == null) {
            tabs?.size ?: 0
        } else {
            tabList?.size ?: 0
        }
    }


    /**
     * Returning null means no indicator view is drawn with the titles.
     */
    override fun createIndicator(context: Context?): PagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context?, index: Int): PagerTitleView {
        if (mode == 0) {
            // Mode 0 inflates with the adapter's own context rather than the one passed in.
            return PagerTitleLayout(this.context!!).apply {
                setContentView(R.layout.layout_widget_home_page_live_item_dot)

                val tvIndicator: DrawableTextView? = findViewById(R.id.tv_indicator)

                // Text is empty when tabs or its entry at index is null; an index past the end of
                // the list throws.
                tvIndicator?.text = (tabs?.get(index) as? TabInfo)?.name ?: ""
                setOnPagerTitleChangeListener(TitleChangeListener(1, tvIndicator, this@PagerIndicatorAdapter))
                tvIndicator?.setOnClickListener(IndicatorTabClickListener(index, 4, this@PagerIndicatorAdapter))
                lazyTabs.add(this)
            }
        }
        // Mode 1 path, reached only when mode is not 0.
        return PagerTitleLayout(context!!).apply {
            setContentView(R.layout.medal_home_indicator)

            val nameView: TextView = findViewById(R.id.tv_name_ind)
            val viewInd = findViewById<View>(R.id.view_ind)
            // tabList must be non-null here, otherwise the !! throws.
            nameView.text = tabList!![index].name
            setOnPagerTitleChangeListener(MedalTitleChangeListener(6, this@PagerIndicatorAdapter, nameView, viewInd, false))
            // Clicks are taken on the indicator_bg_ll container rather than on the name text.
            findViewById<View>(R.id.indicator_bg_ll).setOnClickListener(IndicatorTabClickListener(index, 7, this@PagerIndicatorAdapter))
            tabs?.add(this)
        }
    }
}
