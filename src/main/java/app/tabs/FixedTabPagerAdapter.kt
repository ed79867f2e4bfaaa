/*
 * Supplies a view pager with exactly two fragments, made by the medal list factory for positions 0
 * and 1. Every page reports POSITION_NONE, so a data refresh makes the pager rebuild both pages.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.garnozo.mobile.ui.me.user.activity.MedalListFragmentFactory

class FixedTabPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentFactory: MedalListFragmentFactory
) : FragmentPagerAdapter(fragmentManager) {
    private val pageCount = 2;

    override fun getCount(): Int {
        return pageCount;
    }

    override fun getItemPosition(`object`: Any): Int {
        // 数据刷新时重新创建页面
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // The factory is called with the page position, and its result is cast to Fragment.
        return fragmentFactory.invoke(position) as Fragment
    }
}
