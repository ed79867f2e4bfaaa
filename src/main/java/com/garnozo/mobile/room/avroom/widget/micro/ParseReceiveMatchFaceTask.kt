/*
 * Shows a match-face result: when the attachment's uid holds the owner seat, position -1, a frame
 * drawable built from its numbers plays once on this view; any other seat goes to the topic
 * layout's handleRoomMatch.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.bumptech.glide.f_2
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager

internal suspend fun AudioMicroView.parseReceiveMatchFaceTask(faceAttachment: RoomMatchAttachment,audioMicroView: AudioMicroView) {
    val position = AvRoomDataManager.get().getMicPosition(faceAttachment.uid)
    if (position == -1) {
        binding.run {
            val svgaFaceFrame = svgaEffect
            val ivFaceFrame = micIcon2
            val animationDrawable = f_2.matchNumberAnimation(
                faceAttachment.numArr,
                context,
                ivFaceFrame.width,
                ivFaceFrame.height,
                faceAttachment.isShowd,
                if (faceAttachment.isShowd) 2000 else 1000
            )
            // The drawable is built before the post, and showing it runs on ivFaceFrame's UI
            // thread after c and d are called on the SVGA layer.
            ivFaceFrame.post {
                svgaFaceFrame.run {
                    c()
                    d()
                }
                animationDrawable.isOneShot = true
                ivFaceFrame.setImageDrawable(animationDrawable)
                animationDrawable.start()
            }
        }
    } else {
        (audioMicroView.currentTopicLayout as MicroSeatListener?)?.handleRoomMatch(
            position,
            faceAttachment
        )
    }
}
