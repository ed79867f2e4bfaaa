/*
 * Click on the discover header's refresh icon: while that header is still the fragment's current
 * one, the icon turns once and the selected streamer type's list is loaded again from page 1.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import app.binding.HeaderDiscoverBinding
import com.garnozo.mobile.view.AutoRotateImageView

internal class MedalTabClickListener(
    private val icon: AutoRotateImageView,
    private val header: HeaderDiscoverBinding,
    private val fragment: DiscoverFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.headerBinding !== header) return
        icon.startAnimation(icon.rotateAnimation)
        // The rotation listener ends the animation at the end of this turn.
        icon.stopPending = true
        fragment.discoverViewModel().refreshCurrentStreamer()
    }
}
