/*
 * Maps each received face to a MicTopicFaceInfo, drops those without a type, and passes each
 * remaining one in order to the frame handler, then the SVGA handler; each handler checks the type
 * itself, so only the matching one acts.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.garnozo.mobile.room.avroom.widget.micro.topic.MicTopicFaceInfo
import com.pelridor.xchat_core.room.face.FaceReceiveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun AudioMicroView.parseReceiveFaceTask(
    flow: Flow<FaceReceiveInfo>,
    audioMicroView: AudioMicroView
) {
    flow.map { MicTopicFaceInfo.from(it) }.filterNot { it.type == null }
        .onEach { audioMicroView.parseReceiveFaceFrame(it) }
        .onEach { audioMicroView.parseReceiveFaceSvga(it) }
        .collect()
}
