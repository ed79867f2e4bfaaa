/*
 * Turns each received face event into a FaceInfoWrapper and emits it downstream. The wrapper holds
 * the sender's mic position, looked up by uid, and the face definition found by faceId.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper

import kotlinx.coroutines.flow.FlowCollector

class FaceReceiveMapCollector(private val upstream: FlowCollector<FaceInfoWrapper>) :
    FlowCollector<FaceReceiveInfo> {
    override suspend fun emit(value: FaceReceiveInfo) {
        val micPosition = AvRoomDataManager.get().getMicPosition(value.uid)
        // When no face matches the id, the wrapper is still emitted, with a null animation type
        // and null face info.
        val faceInfo: NewFaceInfo? = CoreManager.getCore(IFaceCore::class.java).findNewFaceInfoById(value.faceId)
        upstream.emit(
            FaceInfoWrapper(
                micPosition,
                faceInfo?.animFileType,
                value,
                faceInfo
            )
        )
    }
}
