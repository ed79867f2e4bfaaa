/*
 * Plays a frame-type face animation: for the owner seat, position -1, it is shown on this view's
 * face-frame image, and for any other seat the face info goes to the current topic layout.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.bumptech.glide.f_2
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.pelridor.xchat_core.room.face.NewFaceInfo

/**
 * 帧动画解析：FaceInfoWrapper
 */
internal suspend fun AudioMicroView.parseReceiveFaceFrame(it: FaceInfoWrapper) {
    val isShowMicFrame = it.position == -1
    if (NewFaceInfo.ANIM_FILE_TYPE_FRAME == it.type) {
        binding.run {
            val svgaFaceFrame = svgaEffect

            val ivFaceFrame = micIcon2
            val animationDrawable = f_2.faceResultAnimation(
                it.faceReceiveInfo,
                context,
                ivFaceFrame.width,
                ivFaceFrame.height
            )
            // A null drawable ends here, so no seat, owner or other, gets the event; a non-null
            // one plays once.
            if (animationDrawable != null) {
                animationDrawable.isOneShot = true
                if (isShowMicFrame) {
                    // post runs the swap on the view's UI thread, whatever thread the coroutine is
                    // on.
                    svgaFaceFrame.post {
                        svgaFaceFrame.c()
                        svgaFaceFrame.d()
                        ivFaceFrame.setImageDrawable(animationDrawable)
                        animationDrawable.start()
                    }
                } else {
                    val topicLayout = currentTopicLayout as MicroSeatListener?
                    topicLayout?.handleMicroEvent(it)
                }
            }
        }
    }
}
