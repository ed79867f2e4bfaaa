/*
 * Reads from the device's camera list the orientation (0, 90, 180 or 270) of the first camera
 * facing the given way (Camera.CameraInfo.CAMERA_FACING_FRONT or _BACK); 0 when there is none.
 */
package camera

import android.hardware.Camera

object CameraIds {

    @Suppress("DEPRECATION")
    fun getCameraOrientation(cameraFacing: Int): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == cameraFacing) return info.orientation
        }
        return 0
    }
}
