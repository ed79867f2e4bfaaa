/*
 * Serves a fixed, caller-built list of fragments by position, so the page count is always the
 * list's size.
 */
package com.garnozo.mobile.room.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x_2

class GiftPagerAdapter(fragmentManager: FragmentManager, private val tabs: List<Fragment>) : x_2(fragmentManager) {

    override fun a(position: Int): Fragment {
        return tabs[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }

}
