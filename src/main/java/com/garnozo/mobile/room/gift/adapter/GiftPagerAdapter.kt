/*
 * Serves a fixed, caller-built list of fragments by position, so the page count is always the
 * list's size.
 */
package com.garnozo.mobile.room.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GiftPagerAdapter(fragmentManager: FragmentManager, private val tabs: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return tabs[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }

}
