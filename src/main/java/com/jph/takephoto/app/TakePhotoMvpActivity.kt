/*
 * Gives MVP activities image capture through a TakePhoto instance that is built on first use. The
 * activity forwards its create, activity-result and save-state callbacks to that instance, each
 * before the superclass handles them. The instance is bound through TakePhotoInvocationHandler
 * with this activity, which also serves as its InvokeListener and TakeResultListener. invoke asks
 * PermissionManager for the permission state and keeps the InvokeParam while the answer is WAIT.
 * onRequestPermissionsResult then passes that kept parameter to handlePermissionsResult once the
 * user responds. The default result callbacks only log, and subclasses can override them.
 */
package com.jph.takephoto.app

import android.content.Intent
import android.os.Bundle

import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.pelridor.erban.libcommon.base.BaseView
import com.pelridor.xchat_core.BaseMvpPresenter

import java.io.File

open class TakePhotoMvpActivity<V : BaseView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V,P>(),
    TakePhoto.TakeResultListener, InvokeListener {

    private var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null

    /**
     * 获取TakePhoto实例
     */
    val takePhotoImpl: TakePhoto
        get() {
            // Created once and cached. Image correction is switched on for the raw TakePhotoImpl
            // before it is wrapped, and callers receive the wrapped proxy.
            if (takePhoto == null) {
                takePhoto = TakePhotoImpl(this, this)
                    .also {
                        it.setCorrectImage(true)
                    }
                takePhoto =
                    TakePhotoInvocationHandler.of(this).bind(takePhoto) as TakePhoto
            }
            return takePhoto!!
        }

    /**
     * 获取图片缓存地址
     */
    open val takePhotoTempFile: File
        get() {
            // Each read builds a new name from the current time, for example <temp
            // dir>/picture_12345.jpg at millisecond 12345. It creates the parent directory if that
            // is absent, but never creates the file itself.
            val file = File(
                StringBuilder().append(
                    StorageUtil.getDirectoryByDirType(
                        StorageType.TYPE_TEMP
                    )
                )
                    .append("/")
                    .append(CAMERA_PREFIX)
                    .append(System.currentTimeMillis())
                    .append(".jpg")
                    .toString()
            )
            val fileParent = file.parentFile
            if (fileParent != null && !fileParent.exists()) {
                fileParent.mkdirs()
            }
            return file
        }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.method
        )
        // Only a WAIT result is kept, so it can be passed on once the permission answer arrives in
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhotoImpl.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto receives the saved bundle before the superclass onCreate runs.
        takePhotoImpl.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        takePhotoImpl.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun takeSuccess(result: TResult?) {
        LogUtil.i(TAG_LOG, "takeSuccess：" + result?.image?.toString())
    }

    override fun takeFail(result: TResult?, msg: String?) {
        LogUtil.i(TAG_LOG, "takeFail:$msg")
    }

    override fun takeCancel() {
        val msg = resources.getString(R.string.msg_operation_canceled)
        LogUtil.i(TAG_LOG, msg)
    }

    companion object {
        private const val CAMERA_PREFIX = "picture_"
        private val TAG_LOG = TakePhotoMvpActivity::class.java.name
    }

}
