/*
 * The audio room owner seat's two callbacks (kinds 3 and 4, moved unchanged out of the merged
 * ListActionLambda; same constructor). Kind 3 answers the follow-room request: the follow icon is
 * enabled again and hidden, and a tip message goes out for the room's uid. Kind 4 is the throne
 * SVGA's load-failure callback: the throne URL is loaded into the seat's throne view as an image.
 */
package com.garnozo.mobile.compose.list

import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.ext.enabled
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import image.loadUrl

class ComposeListCallback(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            3 -> {
                val result = p as ServiceResult<*>
                // On the request result, the follow icon is enabled and then hidden, and a tip
                // message is sent for the room's uid; the result object itself is not read.
                val throneView = (receiver as AudioMicroView).binding.micIcon3
                throneView.enabled()
                throneView.setGone()
                IMNetEaseManager.get().sendTipMsg((payload as RoomInfo).uid, 22)
            }
            4 -> {
                val view = p as SVGAImageView
                (receiver as AudioMicroView).binding.svgaThrone.loadUrl(payload as String)
            }
        }
    }
}
