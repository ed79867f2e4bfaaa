/*
 * The camera capture's preprocessor: while rendering is on, each captured frame is drawn
 * through FURenderer (beauty, filter, stickers) and the result goes on to the started
 * RtcVideoConsumer. The bound SurfaceViewListener hears when the capture's GL surface comes up
 * (initPreprocessor) and goes away (releasePreprocessor).
 */
package com.pelridor.xchat_core.ixneto.framework

import com.pelridor.xchat_core.ixneto.render.FURenderer
import io.agora.capture.framework.modules.channels.VideoChannel
import io.agora.capture.framework.modules.processors.IPreprocessor
import io.agora.capture.video.camera.VideoCaptureFrame

class PreprocessorFaceUnity : IPreprocessor {

    @Volatile
    private var renderEnable = false
    private var surfaceListener: SurfaceViewListener? = null

    override fun onPreProcessFrame(outFrame: VideoCaptureFrame, context: VideoChannel.ChannelContext?): VideoCaptureFrame {
        if (renderEnable) {
            outFrame.textureId = FURenderer.getInstance()
                    .onDrawFrameDualInput(outFrame.image, outFrame.textureId, outFrame.width, outFrame.height)
        }
        RtcVideoConsumer.current?.consumeFrame(outFrame)
        return outFrame
    }

    override fun initPreprocessor() {
        surfaceListener?.onSurfaceCreated()
    }

    override fun enablePreProcess(enabled: Boolean) {
        renderEnable = enabled
    }

    override fun releasePreprocessor(context: VideoChannel.ChannelContext?) {
        surfaceListener?.onSurfaceDestroyed()
    }

    fun setRenderEnable(enable: Boolean) {
        renderEnable = enable
    }

    fun bindSurfaceListener(listener: SurfaceViewListener?) {
        surfaceListener = listener
    }

    /** Stops drawing through the renderer and frees it. */
    fun releaseFURender() {
        renderEnable = false
        FURenderer.getInstance().release()
    }
}
