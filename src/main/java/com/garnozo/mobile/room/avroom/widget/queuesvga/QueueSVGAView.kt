/*
 * Plays FullScreenBean items from the base queue, higher levels first. Each item is either a
 * video, handed to callPlayVideo with the view hidden, or an SVGA animation, and the item's
 * chained next entry is queued before the item plays.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.util.AttributeSet
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import imageoption.AnimationSpec
import kotlin.jvm.internal.loadCustomSvg

class QueueSVGAView(context: Context, attrs: AttributeSet?) : BaseQueueSVGAView<FullScreenBean>(context, attrs) {

    var callPlayVideo: ((String) -> Unit)? = null

    var onQueueFinishedCallback: (() -> Unit)? = null

    /**
     * Sorts in descending order, so level 3 comes before level 1.
     */
    override fun getComparator(): Comparator<FullScreenBean> {
        /*按照level优先级排序*/
        return Comparator { o1, o2 -> o2.level.compareTo(o1.level) }
    }

    override fun playItem(item: FullScreenBean) {
        /*先加入后面一个*/
        item.next?.let {
            // Setting level to -1 places the follow-up behind any queued item with a non-negative
            // level.
            it.level = -1
            addData(it)
        }

        /*调用接口播放视频*/
        val videoUrl = item.videoUrl
        // A null or empty videoUrl takes the SVGA path.
        if (videoUrl.isNullOrEmpty()) {
            val t = AnimationSpec()
            // When customizeSvga is set, it is used instead of vggUrl and nothing below runs.
            item.customizeSvga?.let {
                loadCustomSvg(this, it, 1, t)
                return
            }
            /*加载vgg动画资源*/
            val parser = com.opensource.svgaplayer.e()
            val callback = QueueEventHandler(this, 1)
            val loadCallback = SvgaLoadCallback(item, t)
            e(item.vggUrl, parser, callback, loadCallback)
        } else {
            // Video items hide this view and pass playback to callPlayVideo.
            setVisibility(GONE)
            callPlayVideo?.invoke(videoUrl)

            /*播放声音*/
            GiftVoiceManager.playGiftEffect(item.voiceUrl)
        }
    }

    override fun setStatePlay(data: FullScreenBean) {
        // A video item keeps the view hidden and does not set state 2.
        if (!data.videoUrl.isNullOrEmpty()) {
            visibility = GONE
        } else {
            super.setStatePlay(data)
        }
    }


    override fun onQueueFinished() {
        // The base call resets state first, so the external callback sees an idle view.
        super.onQueueFinished()
        onQueueFinishedCallback?.invoke()
    }
}
