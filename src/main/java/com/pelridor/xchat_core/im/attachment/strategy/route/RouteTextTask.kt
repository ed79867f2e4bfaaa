/*
 * Runs one text job on two strings: kind 0 publishes a force-exit for identifier with payload, and
 * any other kind runs feature extraction on them with an empty float array.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import events.EventFeatureExtractor
import events.EventPredictor

class RouteTextTask(
    @JvmField val identifier: String,
    @JvmField val payload: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RoomOwnerForceExitActionStrategy.publishForceExit(identifier, payload)
            else -> {
                val registry = EventPredictor.registry
                EventFeatureExtractor.extract(identifier, payload, FloatArray(0))
            }
        }
    }
}
