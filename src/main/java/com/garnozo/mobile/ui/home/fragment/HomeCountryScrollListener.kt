/*
 * Scroll listener for the country list that ties image loading to scroll state and forwards
 * movement to the audio fragment's float animation. When scrolling stops, it resumes the Glide
 * request manager's requests and reports visible gift floats; in any other scroll state it pauses them.
 * Nothing runs once the host activity is destroyed.
 */
package com.garnozo.mobile.ui.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.glide.GlideRequestManager

class HomeCountryScrollListener(
        private val audioFragment: AudioLiveFragment?,
        private val countryFragment: HomePageLiveCountryFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        countryFragment.apply {
            // Checked first because Glide refuses to start requests for a destroyed activity.
            if (activity?.isDestroyed == true) {
                return@apply
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(requireContext())
                        .apply {
                            (this as GlideRequestManager).resumeRequests()
                        }
                reportVisibleGiftFloats()
            } else {
                Glide.with(requireContext())
                        .apply {
                            val requestManager = this as GlideRequestManager
                            requestManager.pauseRequests()
                        }
            }
        }
    }

    override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Zero-delta callbacks are skipped so only actual movement triggers the float animation.
        if (dx != 0 || dy != 0) {
            audioFragment?.animateEntryFloatView()
        }
    }
}
