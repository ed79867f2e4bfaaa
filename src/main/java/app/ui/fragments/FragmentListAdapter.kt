/*
 * Hands a pager the fragments of a caller-owned list, built either against an activity or against
 * a parent fragment's child fragment manager and lifecycle. Both modes count and index the same
 * list, so mode records only which constructor ran.
 */
package app.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a fixed list of fragments, hosted either by an activity or by a parent fragment.
 */
class FragmentListAdapter : FragmentStateAdapter {
    val mode: Int
    val fragments: ArrayList<Fragment>

    constructor(activity: FragmentActivity, fragments: ArrayList<Fragment>) : super(activity) {
        this.mode = 0
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: ArrayList<Fragment>) : super(
        fragment.childFragmentManager,
        fragment.lifecycle
    ) {
        this.mode = 1
        this.fragments = fragments
    }

    override fun getItemCount(): Int = when (mode) {
        0 -> fragments.size
        else -> fragments.size
    }

    /**
     * Returns the stored instance, not a new one; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = when (mode) {
        0 -> fragments[position]
        else -> fragments[position]
    }
}
