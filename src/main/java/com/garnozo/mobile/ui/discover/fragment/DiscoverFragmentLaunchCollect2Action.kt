/*
 * When run, sets the view's visibility: VISIBLE for true, GONE for false; intended for posting to
 * a view.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View

internal class DiscoverFragmentLaunchCollect2Action(
    private val view: View,
    private val booleanValue: Boolean
) : Runnable {

    override fun run() {
        view.visibility = when (booleanValue) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
