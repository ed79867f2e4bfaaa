/*
 * The loader GameLevelComingView hands to the player's f call for a member's entrance banner:
 * data1 is the avatar URL, filled into the "touxiang" slot, and data2 the formatted banner text,
 * drawn at 12 dp into the "copywriter" slot. (FullNoticeSvgaLoader's default branch, which serves
 * tp 2.)
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.res.Resources
import android.text.Layout
import app.svga.SvgaTextEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import imageoption.AnimationSpec

class EntranceBannerLoader(
    private val tp: Int,
    private val data1: Any?,
    private val data2: Any?
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
                // This branch serves tp 2 from GameLevelComingView: data1 is the avatar string and
                // data2 the already formatted banner, drawn at 12 dp.
                val avatar = data1 as String
                val enterBanner = data2 as String
                val layoutRes = (p1 as SVGADynamicEntity)
                val alphaAnimation = AnimationSpec()
                layoutRes.d(avatar, "touxiang", alphaAnimation)
                layoutRes.h(
                    "copywriter", SvgaTextEntity(
                        enterBanner,
                        12f * Resources.getSystem().displayMetrics.density,
                        alignment = Layout.Alignment.ALIGN_NORMAL
                    )
                )
    }
}
