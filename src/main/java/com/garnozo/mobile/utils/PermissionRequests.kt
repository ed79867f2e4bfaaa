/*
 * Extension functions that let any PermissionHelper.PermissionResultListener ask for a fixed set
 * of permissions through checkPermission. The caller's callback is wired only to onGranted, so it
 * runs once every requested permission has been granted. The storage-related requests choose
 * permission names by API level: legacy external storage permissions below TIRAMISU, media-read
 * permissions from TIRAMISU on.
 */
package com.garnozo.mobile.utils

import android.Manifest
import android.os.Build
import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.permission.PermissionActivity
import com.pelridor.erban.libcommon.permission.PermissionHelper

fun PermissionHelper.PermissionResultListener.requireRecordAudio(callback:()->Unit){
    checkPermission(object: PermissionActivity.PermissionCallback {
        override fun onGranted() {
            callback()
        }
    }, R.string.tip_permission_storage, Manifest.permission.RECORD_AUDIO)
}

fun PermissionHelper.PermissionResultListener.requireCameraAndAudio(callback:()->Unit){
    checkPermission(object: PermissionActivity.PermissionCallback {
        override fun onGranted() {
            callback()
        }
    }, R.string.tip_permission_storage, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}

fun PermissionHelper.PermissionResultListener.requireStoragePermissions(callback:()->Unit){
    // On API levels below TIRAMISU this asks for read and write external storage. On TIRAMISU and
    // above it asks for READ_MEDIA_IMAGES and READ_MEDIA_AUDIO instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        checkPermission(object: PermissionActivity.PermissionCallback {
            override fun onGranted() {
                callback()
            }
        }, R.string.tip_permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        checkPermission(object: PermissionActivity.PermissionCallback {
            override fun onGranted() {
                callback()
            }
        }, R.string.tip_permission_storage, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
    }
}


fun PermissionHelper.PermissionResultListener.requireCameraAndStorage(callback:()->Unit){
    // Only one storage permission joins CAMERA here. It is WRITE_EXTERNAL_STORAGE below TIRAMISU
    // and READ_MEDIA_IMAGES otherwise, so on API 33 the request is CAMERA plus READ_MEDIA_IMAGES.
    val storagePermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    } else {
        Manifest.permission.READ_MEDIA_IMAGES
    }
    checkPermission(object: PermissionActivity.PermissionCallback {
        override fun onGranted() {
            callback()
        }
    }, R.string.ask_camera, Manifest.permission.CAMERA, storagePermission)
}
