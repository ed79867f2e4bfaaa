/*
 * Click handler for AudioLiveFragment, chosen by type: 0 opens the fragment's search, and any
 * other value opens the rank screen with argument 0.
 */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import app.model.domain.RoomNavigator

class AudioLiveClickListener(
        private val fragment: AudioLiveFragment,
        private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                AudioLiveFragment.openSearch(fragment)
            }
            else -> {
                RoomNavigator.openRank(fragment.requireContext(), 0)
            }
        }
    }
}
