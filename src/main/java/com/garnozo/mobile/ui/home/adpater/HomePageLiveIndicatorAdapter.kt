/*
 * Builds the indicator strip for home live tabs, one title view per TabInfo. Each created title
 * gets a TitleColorListener, which swaps fill and text colours on selection. It also gets a click
 * handler that reports its position to the listener set through setOnIndicatorClickListener.
 */
package com.garnozo.mobile.ui.home.adpater

import android.content.Context
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.TabInfo
import app.pager.BannerPageListener
import app.pager.BannerPagerAdapter
import app.pager.IPagerTitleView
import titleview.SimplePagerTitleView

class HomePageLiveIndicatorAdapter(private val context: Context, private val tabs: List<TabInfo>?) : BannerPagerAdapter() {

    private val titleViews by lazy { ArrayList<SimplePagerTitleView>() }

    /**
     * A null tab list gives zero indicators.
     */
    override fun getCount(): Int {
        return tabs?.size ?: 0
    }

    override fun createPageListener(context: Context?): BannerPageListener? {
        return null
    }

    /**
     * Built with the adapter's own context rather than the argument; a null tab list or tab name
     * leaves the label blank.
     */
    override fun createItemView(context: Context?, position: Int): IPagerTitleView {
        val indicatorTitleView = SimplePagerTitleView(this.context)
        indicatorTitleView.setContentView(R.layout.layout_widget_home_page_live_item_dot)
        val view = indicatorTitleView.findViewById<DrawableTextView?>(R.id.tv_indicator)
        view?.let {
            val name = tabs?.get(position)?.name ?: ""
            it.text = name
        }
        indicatorTitleView.onPagerTitleChangeListener = TitleColorListener(view, this)
        // The listener field is read when the click happens, so a listener set after the titles
        // exist still receives clicks.
        view?.setOnClickListener { listener?.onIndicatorSelected(position) }
        // Every created title is kept, so this list grows by one on each call.
        titleViews.add(indicatorTitleView)
        return indicatorTitleView
    }

    fun setOnIndicatorClickListener(listener: OnIndicatorClickListener?) {
        this.listener = listener
    }

    class TitleColorListener(
            private val view: DrawableTextView?,
            private val adapter: HomePageLiveIndicatorAdapter
    ) :
            SimplePagerTitleView.OnPagerTitleChangeListener {
        /**
         * Only onSelected and onDeselected change colours, so the switch happens at once; onLeave
         * and onEnter do nothing during a swipe.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            view?.setSolidColor(ContextCompat.getColor(adapter.context, R.color.color_ff7e3dff))
            view?.setTextColor(ContextCompat.getColor(adapter.context, R.color.white))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            view?.setSolidColor(ContextCompat.getColor(adapter.context, R.color.color_fff2f2f2))
            view?.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_ff4b4b4b))
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        }
    }

    private var listener: OnIndicatorClickListener? = null

    interface OnIndicatorClickListener {
        fun onIndicatorSelected(index: Int)
    }
}
