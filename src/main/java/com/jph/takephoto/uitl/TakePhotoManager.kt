/*
 * Wraps a TakePhoto implementation for one FragmentActivity and builds a new temp file path for
 * camera output. getTakePhotoImpl binds a TakePhotoImpl through TakePhotoInvocationHandler, with
 * this manager passed as the InvokeListener, so that invoke can check permissions before an action
 * runs. invoke keeps the InvokeParam only when the check result is WAIT, and
 * onRequestPermissionsResult hands that kept param to handlePermissionsResult once the user answers.
 */
package com.jph.takephoto.uitl

import androidx.fragment.app.FragmentActivity
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import java.io.File

class TakePhotoManager(
    private val fragmentActivity: FragmentActivity,
    private val takeResult: TakePhoto.TakeResultListener
) :InvokeListener {
    companion object {
        private const val CAMERA_PREFIX = "picture_"
    }
    private var invokeParam: InvokeParam? = null

    private lateinit var takePhoto: TakePhoto
    fun getTakePhotoImpl(): TakePhoto {
        // The proxy is built on the first call only. Later calls return the same instance, so
        // every caller shares one TakePhotoImpl and one result listener.
        if (!::takePhoto.isInitialized) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(fragmentActivity, takeResult)) as TakePhoto
        }
        return takePhoto
    }

    fun getTakePhotoTempFile(): File{
        //生成的图片完整路径=temp文件夹路径+picture_+相机拍摄时间的时间戳+扩展名
        val file: File =
            File("${StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP)}/${CAMERA_PREFIX}${System.currentTimeMillis()}.jpg")
        // When parentFile is null, the safe call yields null. Null is not equal to false, so no
        // folder is created in that case.
        if (file.parentFile?.exists() == false) {
            file.parentFile.mkdirs()
        }
        return file
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val permissionType=PermissionManager.checkPermission(TContextWrap.of(fragmentActivity), invokeParam.method);
        // Only a WAIT result stores the param, and it replaces any earlier one. Other results
        // leave the stored value as it was.
        if (PermissionManager.TPermissionType.WAIT == permissionType) {
            this.invokeParam = invokeParam
        }
        return permissionType

    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(fragmentActivity, type, invokeParam, takeResult)
    }
}
