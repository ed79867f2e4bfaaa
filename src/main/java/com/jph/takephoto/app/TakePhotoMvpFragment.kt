/*
 * Is an abstract MVP fragment that lazily builds a TakePhoto bound through
 * TakePhotoInvocationHandler. It forwards onCreate, onActivityResult and onSaveInstanceState to
 * that instance before calling the superclass. Permission checks run in invoke, which keeps the
 * InvokeParam while PermissionManager reports WAIT. onRequestPermissionsResult later hands that
 * parameter, with the host activity, to handlePermissionsResult. The base fragment hooks initiate,
 * onFindViews and onSetListener are stubbed empty and the result callbacks only log, so subclasses
 * override only what they need.
 */
package com.jph.takephoto.app

import android.content.Intent
import android.os.Bundle

import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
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

abstract class TakePhotoMvpFragment<V : BaseView, P : BaseMvpPresenter<V>> : BaseMvpFragment<V, P>(),
    TakePhoto.TakeResultListener, InvokeListener {

    private var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null

    /**
     * 获取图片缓存地址
     */
    open val takePhotoTempFile: File
        get() {
            // Each read yields a new path of temp dir + "/picture_" + current milliseconds +
            // ".jpg"; only the parent directory is created, never the file.
            val file = File(
                StringBuilder().apply {
                    append(StorageUtil.getDirectoryByDirType(StorageType.TYPE_TEMP))
                    append("/")
                    append(CAMERA_PREFIX)
                    append(System.currentTimeMillis())
                    append(".jpg")
                }.toString()
            )
            val fileParent = file.parentFile
            if (fileParent != null && !fileParent.exists()) {
                fileParent.mkdirs()
            }
            return file
        }

    /**
     * 获取TakePhoto实例
     */
    val takePhotoImpl: TakePhoto
        get() {
            if (takePhoto == null) {
                // Wraps TakePhotoImpl directly without enabling image correction, and caches the
                // proxy so later reads return the same instance.
                takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
            }
            return takePhoto!!
        }

    override fun initiate() {}

    override fun onFindViews() {}

    override fun onSetListener() {}

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam.method
        )
        // Kept only on WAIT, so onRequestPermissionsResult can pass it on once the user answers.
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
        takePhotoImpl.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Receives the host activity rather than the fragment, while the fragment stays the
        // InvokeListener.
        PermissionManager.handlePermissionsResult(
            activity,
            type,
            invokeParam,
            this
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        takePhotoImpl.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun takeSuccess(result: TResult?) {
        // Logs the compressed path of the result image; a null result or image logs null.
        LogUtil.d(TAG_LOG, "takeSuccess：" + result?.image?.compressPath)
    }

    override fun takeFail(result: TResult?, msg: String?) {
        LogUtil.d(TAG_LOG, "takeFail:$msg")
    }

    override fun takeCancel() {
        val msg = resources.getString(R.string.msg_operation_canceled)
        LogUtil.d(TAG_LOG, msg)
    }

    companion object {
        private const val CAMERA_PREFIX = "picture_"
        private val TAG_LOG = TakePhotoMvpFragment::class.java.name
    }
}
