/*
 * Bundles a seat position, used by handleMicroEvent as a child index, with face data.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import com.pelridor.xchat_core.room.face.NewFaceInfo

data class FaceInfoWrapper(
    val position: Int,
    val type: Int?,
    val faceReceiveInfo: FaceReceiveInfo,
    val newFaceInfo: NewFaceInfo?
)
