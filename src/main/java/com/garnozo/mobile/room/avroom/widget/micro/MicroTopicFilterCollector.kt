/*
 * Forwards a face wrapper downstream only when its position is -1 or higher, dropping anything
 * lower such as -2.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper

import kotlinx.coroutines.flow.FlowCollector

class MicroTopicFilterCollector(private val upstream: FlowCollector<FaceInfoWrapper>) :
    FlowCollector<FaceInfoWrapper> {
    override suspend fun emit(value: FaceInfoWrapper) {
        if (value.position >= -1) {
            upstream.emit(value)
        }
    }
}
