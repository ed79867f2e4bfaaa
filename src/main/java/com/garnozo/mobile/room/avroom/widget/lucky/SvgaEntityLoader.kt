/*
 * Fills an SVGADynamicEntity for a CrazyGiftView using the sender's name, avatar URL and the
 * optional coin and medal resources, then hands it to the view's addDynamicImage with giftId.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.res.Resources
import imageoption.AnimationSpec
import app.svga.SvgaTextEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.toStringRes

class SvgaEntityLoader(
    private val name: String?,
    private val avatarUrl: String?,
    private val coinRes: Int?,
    private val medalRes: Int?,
    private val view: CrazyGiftView,
    private val giftId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val svgaEntity = p1 as SVGADynamicEntity
        svgaEntity.run {
            // name and avatarUrl must be non-null, or the !! operators throw NullPointerException.
            // The text size scales with the system display density, for example 15f at density
            // 3.0.
            h(
                "name", SvgaTextEntity(
                    name!!, 5 * Resources.getSystem().displayMetrics.density
                )
            )
            d(avatarUrl!!, "avatar", AnimationSpec())
            // The coin text is added only when coinRes is set, converted through toStringRes.
            coinRes?.let { coin ->
                h(
                    "coin",
                    SvgaTextEntity(
                        coin.toStringRes(), 5 * Resources.getSystem().displayMetrics.density
                    )
                )
            }
            // The medal is skipped when medalRes is null.
            medalRes?.let { medalImgUrl ->
                e(medalImgUrl, "medal2")
            }
        }
        view.addDynamicImage(svgaEntity, giftId)
    }
}
