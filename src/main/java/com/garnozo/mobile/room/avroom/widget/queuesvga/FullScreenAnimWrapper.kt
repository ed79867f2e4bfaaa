/*
 * Hosts two full-screen animation players in one FrameLayout: a queued SVGA view that takes
 * FullScreenBean items from the play methods, and a video AnimView that plays downloaded files.
 * Each play method makes the wrapper visible, enqueues a bean and calls scheduleReset. For video,
 * downloadCallback starts a download with this wrapper as listener, and onComplete posts a
 * FullScreenVapTask carrying the file. Download failures, player errors and playback completion all post
 * FullScreenTask with flag 1. The companion helpers switch which player shows and can reach the
 * private views because a companion may access its class's private members.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.qualerix.library_utils.log.LogUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.pelridor.xchat_core.manager.download.DownloadListener
import com.pelridor.xchat_core.manager.download.FileDownloadManager
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import java.io.File
import kotlin.LazyThreadSafetyMode

class FullScreenAnimWrapper(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), IAnimListener,
    DownloadListener {
    /**
     * Created and added as a child on first access, so whichever player is touched first sits
     * below the other in drawing order; NONE mode takes no lock, so both must be touched from one
     * thread only.
     */
    private val svgaView by lazy(LazyThreadSafetyMode.NONE) { QueueSVGAView(context, null).also { addView(it) } }
    private val vapView by lazy(LazyThreadSafetyMode.NONE) { AnimView(context).also { addView(it) } }

    fun playSvgaItem(key: String?, avatar1: String?, avatar2: String?) {
        visibility = View.VISIBLE
        // Level 10, with the animation's key as its source.
        svgaView.addData(
            FullScreenBean(10, key ?: "").also {
                it.avatar1 = avatar1
                it.avatar2 = avatar2
            }
        )
        svgaView.scheduleReset()
    }


    fun playSvgaWithData(
        content: String?, url: String?, imageMap: Map<String, String?>?,
        customizeSvgaBean: CustomizeSvgaBean?
    ) {
        visibility = View.VISIBLE
        svgaView.addData(FullScreenBean(3, content ?: "").also {
            it.avatar2 = url
            // Slots without a URL are left out of the image map.
            it.imageMap = imageMap?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap()
            it.customizeSvga = customizeSvgaBean
        })
        svgaView.scheduleReset()
    }

    fun playTitleSvga(titleContent: String?, avatar: String?, nameContent: String?) {
        visibility = View.VISIBLE
        // A null titleContent gives no sub-bean at all rather than an empty one.
        val subFullScreenBean = titleContent?.let { FullScreenBean(-1, it) }
        svgaView.addData(
            FullScreenBean(10, "https://res.app.example/title/1698979194080?imageslim", null, null, subFullScreenBean).also {
                it.avatar1 = avatar
                it.avatar2 = nameContent
            }
        )
        svgaView.scheduleReset()
    }

    override fun onVideoStart() {
        // Posting puts the task on the view's message queue instead of running it inside the
        // player's callback.
        post(FullScreenTask(this, FullScreenAnimWrapper.DEFAULT_FLAG))
        LogUtil.d("FullScreenAnimWrapper", "vapView onVideoStart")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
        post(FullScreenTask(this, 1))
        LogUtil.d("FullScreenAnimWrapper", "vapView onVideoComplete")
    }

    override fun onVideoDestroy() {
    }

    /**
     * Kind 2 selects the download branch of QueueEventHandler: an empty URL posts FullScreenTask
     * with flag 1 at once, and any other URL is downloaded with this wrapper as the listener.
     */
    val downloadCallback = QueueEventHandler(this, 2)

    override fun onFailed(errorType: Int, errorMsg: String?) {
        post(FullScreenTask(this, 1))
        LogUtil.d("FullScreenAnimWrapper", "vapView errorMsg $errorMsg")
    }

    override fun onFail() {
        post(FullScreenTask(this, 1))
        LogUtil.d("FullScreenAnimWrapper", "fileDownload error")
    }

    override fun onComplete(result: File) {
        // A download that finishes after the view left the window is dropped, so nothing is posted
        // onto a detached view.
        if(!isAttachedToWindow) return
        post(FullScreenVapTask(1,this,result))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters this wrapper so the download manager no longer calls back into a detached
        // view.
        FileDownloadManager.unRegDownloadListener(this)
    }


    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun playVapAnim(
            wrapper: FullScreenAnimWrapper,
            vapResult: File
        ) {
            wrapper.visibility = View.VISIBLE
            wrapper.vapView.visibility = View.VISIBLE
            wrapper.vapView.startPlay(vapResult)
        }
        @JvmStatic
        fun showSvgaAnim(wrapper: FullScreenAnimWrapper) {
            wrapper.visibility = View.VISIBLE
            // Hides the video player before advancing the SVGA queue so the two players are not
            // shown together.
            wrapper.vapView.visibility = View.GONE
            wrapper.svgaView.playNext()
        }

        @JvmStatic
        fun showVapAnim(wrapper: FullScreenAnimWrapper) {
            wrapper.vapView.visibility = View.VISIBLE
        }
    }


}
