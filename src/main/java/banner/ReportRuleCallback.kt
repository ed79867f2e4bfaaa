/*
 * Watches the adapter set on a ViewPager2Banner: when its items change, the banner's loop wrapper
 * is rebuilt from the new count and the banner goes back to the first real page.
 */
package banner

import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

class ReportRuleCallback(private val banner: ViewPager2Banner) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        val wrapper = banner.wrapperAdapter ?: return
        wrapper.notifyDataSetChanged()
        val pager = banner.getViewPager2()
        if (pager.isFakeDragging) pager.endFakeDrag()
        pager.setCurrentItem(if (wrapper.itemCount > 1) 1 else 0, false)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
}
