/*
 * Acts as the loader argument to the player's f call, with tp choosing how p1, data1 and data2 are
 * read. Type 0 takes a Boolean and, for an event with ranking entries, shows the view and starts
 * the live-event animation with a type 1 loader. Type 1 and the default branch take an SVGADynamicEntity and
 * supply avatars and text entities under named keys. All inputs are cast unchecked, so a
 * mismatched tp and data throw ClassCastException.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.res.Resources
import android.text.Layout
import android.text.TextUtils
import android.view.View
import androidx.credentials.z_2
import animation.AnimationSpec
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.ext.toStringRes
import app.svga.SvgaTextEntity

class FullNoticeSvgaLoader(
    private val tp: Int,
    private val data1: Any?,
    private val data2: Any?
) : Function1<Any?, Unit> {


    override fun invoke(p1: Any?) {
        when (tp) {
            0 -> {
                val show = p1 as Boolean
                if (show) {
                    val view = data1 as FullNoticeSvgaView
                    view.visibility = View.VISIBLE
                    val info = data2 as FullNoticeLiveEventInfo
                    if (!info.liveRandTop.isNullOrEmpty()) {
                        LogUtil.d("FullNoticeSvgaView", "showLiveEventInfo $info")
                        val alphaAnimation = AnimationSpec()
                        // One AnimationSpec is created per playback and shared by every avatar
                        // slot the type 1 loader fills.
                        view.binding.svga.f(
                            "svga/full_notice_live_event.svga",
                            loader = FullNoticeSvgaLoader(1, info, alphaAnimation)
                        )
                    } else {
                        z_2.A()
                    }
                } else {
                    z_2.A()
                }
            }
            1 -> {
                val data = data1 as FullNoticeLiveEventInfo
                val alphaAnimation = data2 as AnimationSpec
                val entity = (p1 as SVGADynamicEntity)
                // Entries map to 1-based keys: index 0 fills "avatar1" and "text1", and index 2
                // fills "avatar3" and "text3".
                data.liveRandTop?.forEachIndexed { index, info ->
                    val i = index + 1
                    entity.d(info.avatar ?: "", "avatar$i", alphaAnimation)
                    // Text is 10 dp converted with the system density, e.g. 30 px at density 3.0,
                    // with a 6 dp start padding and the ellipsis placed at the start.
                    entity.h(
                        "text$i",
                        SvgaTextEntity(
                            R.string.full_notice_live_events.toStringRes(info.nick ?: "",
                                (info.top?.toString() ?: ""), info.perText,info.per1Text),
                            10f * Resources.getSystem().displayMetrics.density,
                            alignment = Layout.Alignment.ALIGN_NORMAL,
                            textEllipsize = TextUtils.TruncateAt.START,
                            paddingStart = 6f * Resources.getSystem().displayMetrics.density
                        )
                    )
                }
            }
            else -> EntranceBannerLoader(tp, data1, data2).invoke(p1)
        }
    }
}
