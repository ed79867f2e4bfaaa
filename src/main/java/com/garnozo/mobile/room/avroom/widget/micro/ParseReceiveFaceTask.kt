/*
 * Maps each received face to a FaceInfoWrapper (FaceReceiveMapCollector), drops those without a type, and passes each
 * remaining one in order to the frame handler, then the SVGA handler; each handler checks the type
 * itself, so only the matching one acts.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal suspend fun AudioMicroView.parseReceiveFaceTask(
    flow: Flow<FaceReceiveInfo>,
    audioMicroView: AudioMicroView
) {
    flow<FaceInfoWrapper> { flow.collect(FaceReceiveMapCollector(this)) }.filterNot { it.type == null }
        .onEach { audioMicroView.parseReceiveFaceFrame(it) }
        .onEach { audioMicroView.parseReceiveFaceSvga(it) }
        .collect()
}
