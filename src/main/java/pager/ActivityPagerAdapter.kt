/*
 * Feeds a fixed list of fragments to a ViewPager2 hosted by an activity; the page count is the
 * list size, and each position returns the fragment stored at that index.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityPagerAdapter(fragment: FragmentActivity, private var fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
