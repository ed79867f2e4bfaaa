/*
 * Passes the player's callbacks on to the view's optional `animListener` and adds the view's own
 * bookkeeping. Render and completion events run one-shot hooks stored on the view. Completion also
 * either tears down the surface and file container or hands control to a queued runnable,
 * depending on `playLoop`. Work on size and state is posted to the UI thread as small action
 * objects.
 */
package app.widget.floating

import com.garnozo.mobile.view.CustomAnimView
import com.qualerix.library_utils.log.LogUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class CustomAnimListener(
    val animView: CustomAnimView
) : IAnimListener {

    override fun onVideoStart() {
        animView.animListener?.onVideoStart()
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        animView.animListener?.onVideoRender(frameIndex, config)
        // The callback runs once and is then cleared, so it fires on the first rendered frame
        // after it is assigned.
        animView.renderCallback?.invoke()
        animView.renderCallback = null
    }

    override fun onVideoComplete() {
        animView.animListener?.onVideoComplete()
        LogUtil.d(
            "CustomAnimView",
            "onVideoComplete player.playLoop = ${animView.player.playLoop}, afterStopRunnable = ${animView.afterStopRunnable}"
        )
        // Action 2 is posted on both completion paths, before the branch on `playLoop`.
        animView.runOnUiThread(AnimViewAction(animView, 2))
        if (animView.player.playLoop <= 0) {
            animView.player.onSurfaceTextureDestroyed()
            // Closing and nulling the container means a later playback needs a fresh container.
            animView.fileContainer?.close()
            animView.fileContainer = null
            animView.runOnUiThread(AnimViewAction(animView, 1))
        } else {
            animView.afterStopRunnable?.run()
            // Cleared after running, so each assigned runnable runs at most once.
            animView.afterStopRunnable = null
        }
    }

    override fun onVideoDestroy() {
        LogUtil.d("CustomAnimView", "onVideoDestroy")
        animView.animListener?.onVideoDestroy()
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        animView.animListener?.onFailed(errorType, errorMsg)
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        LogUtil.d(
            "CustomAnimView",
            "onVideoConfigReady width = ${config.width}, height = ${config.height}"
        )

        val width = config.width
        val height = config.height
        animView.runOnUiThread(VideoSizeAction(animView, width, height))
        // Returns the listener's answer when a listener is set; otherwise the interface default.
        return animView.animListener?.onVideoConfigReady(config) ?: super.onVideoConfigReady(config)
    }
}
