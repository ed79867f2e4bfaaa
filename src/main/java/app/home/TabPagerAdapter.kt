/*
 * Serves a fixed list of fragments to a pager by index, and the count is the list size.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.u1_2

class TabPagerAdapter(fragmentManager: FragmentManager, val tabs: List<Fragment>) : u1_2(fragmentManager) {
    override fun a(position: Int): Fragment {
        return tabs[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }
}
