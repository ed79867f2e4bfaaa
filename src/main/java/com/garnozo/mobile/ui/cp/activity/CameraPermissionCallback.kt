/*
 * Once camera and storage permissions are granted, starts a camera capture that writes into the
 * activity's temporary photo file.
 */
package com.garnozo.mobile.ui.cp.activity

import android.net.Uri
import com.pelridor.erban.libcommon.permission.PermissionActivity

class CameraPermissionCallback(private val activity: CoupleBackgroundAddActivity) : PermissionActivity.PermissionCallback {
    override fun onGranted() {
        val uri = Uri.fromFile(activity.takePhotoTempFile)
        activity.takePhotoImpl.onPickFromCapture(uri)
    }
}
