/*
 * Once read and write storage permissions are granted below API 33, opens the activity's gallery
 * picker.
 */
package com.garnozo.mobile.ui.cp.activity

import com.pelridor.erban.libcommon.permission.PermissionActivity

class GalleryPermissionCallback(private val activity: CoupleBackgroundAddActivity) : PermissionActivity.PermissionCallback {
    override fun onGranted() {
        activity.takePhotoImpl.onPickFromGallery()
    }
}
