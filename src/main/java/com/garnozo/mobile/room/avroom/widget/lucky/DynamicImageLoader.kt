/*
 * Receives an SVGADynamicEntity once it is ready and routes it by kind. Kind 0 unwraps a gift id
 * from a Ref.IntRef for CrazyGiftView.addDynamicImage. Other kinds bind the BannerNoticeInfo
 * through bindGiftInfo and mark the notice as playing.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.view.View
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.room.bean.BannerNoticeInfo
import kotlin.jvm.internal.Ref

class DynamicImageLoader(private val owner: View, private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(entity: Any?) {
        val videoItem = entity as SVGADynamicEntity
        when (kind) {
            0 -> {
                val giftId = (payload as Ref.IntRef).element
                (owner as CrazyGiftView).addDynamicImage(videoItem, giftId)
            }
            else -> {
                val bannerNoticeInfo = payload as BannerNoticeInfo
                (owner as BaseGiftNoticeView).apply {
                    bindGiftInfo(videoItem, bannerNoticeInfo)
                    // Set only after binding; RoomEventHandler's dismiss path resets it to false.
                    playing = true
                }
            }
        }
    }
}
