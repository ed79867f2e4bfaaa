/*
 * Once media permissions are granted from API 33 on, opens the activity's gallery picker, as
 * GalleryPermissionCallback does.
 */
package com.garnozo.mobile.ui.cp.activity

import com.pelridor.erban.libcommon.permission.PermissionActivity

class StoragePermissionCallback(private val activity: CoupleBackgroundAddActivity) : PermissionActivity.PermissionCallback {
    override fun onGranted() {
        activity.takePhotoImpl.onPickFromGallery()
    }
}
