/*
 * The RTC engine's custom video source for the beauty camera: the engine hands it its frame
 * consumer, and while started it is the one source that PreprocessorFaceUnity passes each
 * processed camera frame to, as a 2D texture.
 */
package com.pelridor.xchat_core.ixneto.framework

import io.agora.capture.video.camera.VideoCaptureFrame
import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource

class RtcVideoConsumer : IVideoSource {

    private var consumer: IVideoFrameConsumer? = null

    override fun onInitialize(consumer: IVideoFrameConsumer?): Boolean {
        this.consumer = consumer
        return true
    }

    override fun onStart(): Boolean {
        current = this
        return true
    }

    override fun onStop() {
        if (current === this) current = null
    }

    override fun onDispose() {
        onStop()
        consumer = null
    }

    override fun getBufferType(): Int = BUFFER_TYPE_TEXTURE

    fun consumeFrame(frame: VideoCaptureFrame) {
        consumer?.consumeTextureFrame(frame.textureId, PIXEL_FORMAT_TEXTURE_2D, frame.width, frame.height,
                frame.rotation, frame.timestamp, IDENTITY_MATRIX)
    }

    companion object {
        /** Agora MediaIO buffer type and pixel format of a 2D texture frame. */
        private const val BUFFER_TYPE_TEXTURE = 3
        private const val PIXEL_FORMAT_TEXTURE_2D = 10
        private val IDENTITY_MATRIX = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)

        /** The started source frames go to, if any. */
        @Volatile
        var current: RtcVideoConsumer? = null
            private set
    }
}
