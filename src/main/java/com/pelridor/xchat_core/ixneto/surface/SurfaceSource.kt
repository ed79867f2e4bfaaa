/*
 * Connects the camera capture pipeline to the RTC engine through a face-beauty preprocessor. To
 * open a preview, the code attaches a view, enables rendering, binds a surface listener, sets a
 * new video source on the engine, then starts capture. The listener sets up beauty when the
 * surface is created and releases the renderer when it is destroyed. Start and stop switch
 * rendering and capture together, and release also clears the engine's video source.
 */
package com.pelridor.xchat_core.ixneto.surface

import android.view.SurfaceView
import android.view.ViewGroup

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ixneto.framework.PreprocessorFaceUnity
import com.pelridor.xchat_core.ixneto.framework.RtcVideoConsumer
import com.pelridor.xchat_core.ixneto.framework.SurfaceViewListener
import com.pelridor.xchat_core.ixneto.render.FURenderer
import com.pelridor.xchat_core.ixneto.repo.FaceBeautySource
import com.pelridor.xchat_core.manager.rtc.CameraRenderManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_framework.coremanager.CoreManager

import kotlin.LazyThreadSafetyMode

object SurfaceSource {
    private const val TAG = "SurfaceSource"

    /**
     * Resolved through cameraVideoManager on first use. The cast throws if the manager's
     * preprocessor is another type, and LazyThreadSafetyMode.NONE means first access must not race
     * across threads.
     */
    private val preprocessor by lazy(LazyThreadSafetyMode.NONE) { cameraVideoManager.preprocessor as PreprocessorFaceUnity }
    private val cameraVideoManager by lazy(LazyThreadSafetyMode.NONE) { CameraRenderManager.instance.getCameraVideoManager() }

    @JvmStatic
    fun releaseFURender() {

        // Rendering and capture are stopped before the preprocessor's renderer is released.
        stopCapture()
        preprocessor.releaseFURender()

        // Passing null detaches the custom source from the engine.
        RtcEngineManager.get().setVideoSource(null)

    }

    @JvmStatic
    fun renderOwnerSurfaceView(group: ViewGroup?): RtcDisplayView? {
        // The result may be null, in which case a null preview is passed on below.
        val renderView = RtcEngineManager.get().addRtcDisplayView(
            null,
            0,
            true,
            CoreManager.getCore(IAuthCore::class.java).currentUid.toString(),
            false,
            group,
            false,
            null
        )
        cameraVideoManager.setLocalPreview(renderView?.renderTextureView)
        preprocessor.setRenderEnable(true)
        preprocessor.bindSurfaceListener(object : SurfaceViewListener {
            override fun onSurfaceCreated() {
                LogUtil.d(TAG, "onSurfaceCreated (renderOwnerSurfaceView)")
                FaceBeautySource.initFaceBeauty()
            }

            override fun onSurfaceDestroyed() {
                FURenderer.getInstance().release()
                LogUtil.d(TAG, "onSurfaceDestroyed (renderOwnerSurfaceView) FURenderer.getInstance().release()")
            }
        })

        // A fresh consumer is created on every call and becomes the engine's video source before
        // capture starts.
        RtcEngineManager.get().setVideoSource(RtcVideoConsumer())
        cameraVideoManager.startCapture()

        return renderView
    }

    @JvmStatic
    fun startCapture() {
        preprocessor.setRenderEnable(true)
        cameraVideoManager.startCapture()
    }

    @JvmStatic
    fun stopCapture() {
        preprocessor.setRenderEnable(false)
        cameraVideoManager.stopCapture()
    }

    /**
     * Follows the same sequence as renderOwnerSurfaceView, but on a caller-supplied view, and it
     * is not exposed as a Java static.
     */
    fun setLocalPreview(localVideoView: SurfaceView) {
        cameraVideoManager.setLocalPreview(localVideoView)
        preprocessor.setRenderEnable(true)
        preprocessor.bindSurfaceListener(object : SurfaceViewListener {
            override fun onSurfaceCreated() {
                LogUtil.d(TAG, "setLocalPreview  -> onSurfaceCreated")
                FaceBeautySource.initFaceBeauty()
            }

            override fun onSurfaceDestroyed() {
                FURenderer.getInstance().release()
                LogUtil.d(TAG, "setLocalPreview -> onSurfaceDestroyed")
            }
        })
        RtcEngineManager.get().setVideoSource(RtcVideoConsumer())
        startCapture()
    }

}
