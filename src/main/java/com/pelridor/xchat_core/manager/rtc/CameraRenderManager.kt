/*
 * Builds one camera capture manager on first use and keeps it for the life of the process. The
 * manager is set up with a FaceUnity preprocessor, a 1280x720 picture size and 24 fps. Callers
 * reach it through the lazily created, synchronized `instance`. `getCameraVideoManager` creates
 * the manager on its first call and returns the stored one after that. `switchCamera` acts on that
 * same manager, so it also triggers creation if nothing was created yet.
 */
package com.pelridor.xchat_core.manager.rtc

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ixneto.framework.PreprocessorFaceUnity
import com.pelridor.xchat_framework.util.config.BasicConfig
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import kotlin.LazyThreadSafetyMode

class CameraRenderManager private constructor() {
    private var _cameraVideoManager: CameraVideoManager? = null

    fun getCameraVideoManager(): CameraVideoManager {
        // The `!!` holds because `cameraVideoManagerCreate` always assigns `_cameraVideoManager`
        // before it returns.
        return _cameraVideoManager ?: run {
            cameraVideoManagerCreate()
            _cameraVideoManager!!
        }
    }

    /**
     * Every setting and the state listener are applied before the manager is stored. Another
     * caller therefore never receives a manager that is only half configured through the field.
     */
    private fun cameraVideoManagerCreate() {
        val manager = CameraVideoManager.create(
            BasicConfig.INSTANCE.appContext,
            PreprocessorFaceUnity(),
            0,
            false
        )
        manager.setLocalPreviewMirror(0)
        manager.setLocalPreviewMirror(0)
        manager.setFacing(0)
        manager.setPictureSize(1280, 720)
        manager.setFrameRate(24)

        manager.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
            }

            // A capture error stops capture through the library's static `getInstance()` rather
            // than through `_cameraVideoManager`, and the error is logged.
            override fun onCameraCaptureError(error: Int, message: String) {
                LogUtil.d(TAG, "onCameraCaptureError: error:$error $message")
                CameraVideoManager.getInstance().stopCapture()
            }

            override fun onCameraOpen() {
                LogUtil.d(TAG, "onCameraOpen")
            }

            override fun onCameraClosed() {
                LogUtil.d(TAG, "onCameraClosed")
            }

            // Returns null for every call, so this code never picks one of the supported ranges
            // itself.
            override fun onSelectCameraFpsRange(
                supportedFpsRanges: List<VideoCapture.FrameRateRange>,
                selectedFpsRange: VideoCapture.FrameRateRange
            ): VideoCapture.FrameRateRange? {
                return null
            }
        })
        _cameraVideoManager = manager
    }

    fun switchCamera() {
        getCameraVideoManager().switchCamera()
    }

    companion object {
        private const val TAG = "CameraVideoRenderManager"

        @JvmStatic
        val instance: CameraRenderManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CameraRenderManager() }
    }
}
