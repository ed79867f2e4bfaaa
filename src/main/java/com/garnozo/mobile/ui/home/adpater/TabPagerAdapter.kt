/*
 * Serves a fixed fragment list to the pager: getItem returns tabs[position] and getCount returns
 * its size, so every requested position must lie within the list.
 */
package com.garnozo.mobile.ui.home.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<Fragment>,
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int) = tabs[position]

    override fun getCount() = tabs.size
}
