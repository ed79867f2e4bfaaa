/*
 * Pages a given fragment list inside a parent Fragment, whose child fragment manager and lifecycle
 * then own the pages; each position maps directly to a list index.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentChildPagerAdapter constructor(
    fragment: Fragment,
    private var fragments: ArrayList<Fragment>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
