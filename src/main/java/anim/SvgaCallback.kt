/*
 * SVGA playback callback of the audio room's topic-renewal effect (kind 23): when the effect has
 * played once, the player is stopped and what it drew is cleared, so the room shows no last frame.
 */
package anim

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

class SvgaCallback(private val svgaView: SVGAImageView, private val kind: Int) : SVGACallback {

    override fun onFinished() {
        when (kind) {
            23 -> {
                svgaView.m()
                svgaView.d()
            }
        }
    }
}
