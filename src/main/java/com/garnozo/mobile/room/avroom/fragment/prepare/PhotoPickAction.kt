/*
 * Runs the photo action chosen by caseId when runAction is called: case 0 starts the fragment's
 * takePhoto, and every other value opens a gallery pick with crop through the fragment's
 * takePhotoImpl.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.net.Uri
import callback.CropResultCallback
import com.jph.takephoto.model.CropOptions

class PhotoPickAction(
    val fragment: LivePreviewFragment,
    val caseId: Int,
) : CropResultCallback {
    override fun runAction() {
        when (caseId) {
            0 -> {
                LivePreviewFragment.takePhoto(fragment)
            }

            1 -> {
                // 从相册选取 使用默认裁剪功能
                val path = fragment.takePhotoTempFile
                // The file Uri of the fragment's takePhotoTempFile is what
                // onPickFromGalleryWithCrop receives along with the crop options.
                val srcUri = Uri.fromFile(path)
                val cropOptions = CropOptions.Builder().setWithOwnCrop(true).create()
                fragment.takePhotoImpl.onPickFromGalleryWithCrop(srcUri, cropOptions)
            }

            else -> {
                // Identical to case 1, so any caseId other than 0 and 1 behaves as a gallery pick.
                val path = fragment.takePhotoTempFile
                val srcUri = Uri.fromFile(path)

                val cropOptions = CropOptions.Builder().setWithOwnCrop(true).create()
                fragment.takePhotoImpl.onPickFromGalleryWithCrop(srcUri, cropOptions)
            }
        }
    }
}
