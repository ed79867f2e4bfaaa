/*
 * Callback that playItem passes to loadOnlineId for crazy lucky gifts. invoke gives the loaded
 * entity the attachment's avatar URL under "avatar", a dynamic image sized by the rounded
 * proportion, and the notice text under "Copywriter". It also adds an optional label drawable and
 * label text.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import app.svga.SvgaTextEntity

class LuckyGiftSvgaAction(
        private val queueView: LuckyGiftBanner,
        private val attachment: LuckyGiftAttachment,
        private val imageSize: Int,
        @DrawableRes
        private val labelRes: Int?,
        @StringRes
        private val labelTextRes: Int?
) : Function1<SVGADynamicEntity, Unit> {

    override fun invoke(videoEntity: SVGADynamicEntity) {
        attachment.run {
            avatar?.let { url ->
                videoEntity.d(url, "avatar", queueView.lazyLoader.value)
            }

            // The dynamic image is added only while the decoder still has a view with a context.
            queueView.view?.context?.run {
                queueView.addDynamicImage(this, imageSize, videoEntity)
            }
            queueView.drawTextLayout(videoEntity, queueView.buildNoticeText(this), "Copywriter")
            // The caller passes its title background drawable as labelRes and its magic title
            // string as labelTextRes. Both are null outside lastWeekTop 1 to 10, and then these
            // steps are skipped.
            labelRes?.let {
                videoEntity.e(it, "Label")
            }
            labelTextRes?.let {
                videoEntity.h(
                        "labelcopy", SvgaTextEntity(
                        it.toStringRes(),
                        Resources.getSystem().displayMetrics.density.times(8)
                )
                )
            }

        }
    }

}
