/*
 * Click handler for HomeLiveFragment, chosen by type, with the mapping reversed from the audio
 * one: 0 opens the rank screen with argument 0, and any other value opens search.
 */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import app.model.domain.RoomNavigator

class HomeLiveClickListener(
        private val fragment: HomeLiveFragment,
        private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                RoomNavigator.openRank(fragment.requireContext(), 0)
            }
            else -> {
                HomeLiveFragment.openSearch(fragment)
            }
        }
    }

}
