/*
 * Base for listeners of a video effect that care only about its start and its end: subclasses say
 * what happens when playback starts and completes; the player's other reports (frames, teardown,
 * failure) are ignored.
 */
package app.widget.floating

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

abstract class VideoStateListener : IAnimListener {
    abstract override fun onVideoStart()

    abstract override fun onVideoComplete()

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoDestroy() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {}
}
