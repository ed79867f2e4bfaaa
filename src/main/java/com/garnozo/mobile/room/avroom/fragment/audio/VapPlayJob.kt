/*
 * Starts an animation on the given CustomAnimView, choosing the URL-based or asset-based launch by
 * isUrls and passing clearSvga to whichever launch runs.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.ext.startAssertLaunch
import com.garnozo.mobile.ext.startUrlLaunch
import com.garnozo.mobile.view.CustomAnimView

class VapPlayJob(
    private val isUrls: Boolean,
    private val vapBg: CustomAnimView,
    private val video: String,
    private val clearSvga: () -> Unit
) {

    suspend operator fun invoke() {
        if (isUrls) {
            vapBg.startUrlLaunch(video, clearSvga)
        } else {
            vapBg.startAssertLaunch(video, clearSvga)
        }
    }
}
