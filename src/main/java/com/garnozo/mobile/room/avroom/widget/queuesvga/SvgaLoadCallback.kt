/*
 * Fills an SVGA dynamic entity for one FullScreenBean: the avatars (for one specific animation URL
 * only), every imageMap entry, and the bean's voice effect.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import imageoption.AnimationSpec

/**
 * Loads svga dynamic resources.
 */
class SvgaLoadCallback(
    private val bean: FullScreenBean,
    private val targetSize: AnimationSpec
) : (SVGADynamicEntity) -> Unit {

    override fun invoke(entity: SVGADynamicEntity) {
        // Only the animation at this exact URL gets the avatar keys, sized with targetSize.
        if (bean.vggUrl == "https://res.app.example/title/1698979194080?imageslim") {
            bean.avatar1?.let { entity.d(it, "avatar1", targetSize) }
            bean.avatar2?.let { entity.d(it, "avatar2", targetSize) }
        }
        bean.imageMap?.forEach { (key, value) ->
            entity.d(key, value, null)
        }

        /*播放声音*/
        GiftVoiceManager.playGiftEffect(bean.voiceUrl)
    }
}
