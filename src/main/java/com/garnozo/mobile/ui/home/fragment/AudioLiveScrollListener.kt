/*
 * Forwards any real scroll movement to AudioLiveFragment's entry float animation; a callback with
 * both deltas zero, or a null fragment, does nothing.
 */
package com.garnozo.mobile.ui.home.fragment

import androidx.recyclerview.widget.RecyclerView

class AudioLiveScrollListener(private val fragment: AudioLiveFragment?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx != 0 || dy != 0) {
            fragment?.animateEntryFloatView()
        }
    }
}
