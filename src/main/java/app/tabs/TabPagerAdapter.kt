/*
 * Supplies a view pager with one fragment per entry in mTabs, each built on demand by pageFactory
 * from its position. Every page reports POSITION_NONE, so a data refresh makes the pager rebuild
 * all pages.
 */
package app.tabs

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val mTabs: List<*>,
    private val pageFactory: (position: Int) -> Any
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return mTabs.size;
    }

    override fun getItemPosition(`object`: Any): Int {
        // 数据刷新时重新创建页面
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // The factory result is cast, so a factory that returns something other than a Fragment
        // throws ClassCastException here.
        return pageFactory(position) as Fragment
    }

    /**
     * Always true, so saveState always returns the base class's saved state.
     */
    private val stateSaveEnabled = true

    override fun saveState(): Parcelable? {
        return if (stateSaveEnabled) {
            return super.saveState()
        } else {
            null
        }
    }
}
