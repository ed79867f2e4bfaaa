/*
 * Plays an SVGA-type face: the owner seat, position -1, gets it on this view's SVGA layer, other
 * seats get it through the topic layout.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.pelridor.xchat_core.room.face.NewFaceInfo

/**
 * 帧动画svga
 */
internal suspend fun AudioMicroView.parseReceiveFaceSvga(it: FaceInfoWrapper) {
    val isShowMicEffect: Boolean = it.position == -1
    if (NewFaceInfo.ANIM_FILE_TYPE_SVGA == it.type) {
        binding.run {
            val svgaFaceFrame = svgaEffect
            val ivFaceFrame = micIcon2
            if (isShowMicEffect) {
                // On the UI thread the frame image is cleared first so only the SVGA shows, and it
                // plays one loop.
                svgaFaceFrame.post {
                    ivFaceFrame.setImageDrawable(null)
                    svgaFaceFrame.loops = 1
                    svgaFaceFrame.f(it.newFaceInfo?.fileUrl)
                }
            } else {
                val topicLayout = currentTopicLayout as MicroSeatListener?
                topicLayout?.handleMicroEvent(it)
            }
        }
    }
}
