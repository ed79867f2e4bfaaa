/*
 * Permission base for lazy fragments. checkPermission stores the callback, and the result of
 * d_2.hasPermissions decides whether the callback fires at once or d_2.requestPermissions is called
 * with the storage tip and request code 123. System results are forwarded to
 * d_2.onRequestPermissionsResult, and the overrides for all-granted and denied either fire the
 * stored callback or call d_2.offerAppSettings with the settings and cancel labels.
 */
package com.garnozo.mobile.base.fragment

import com.facebook.appevents.cloudbridge.d_2
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.fragment.rank.BaseLazyFragment
import permission.CropResultCallback
import permission.PermissionCallbacks

abstract class BaseMvvmFragment : BaseLazyFragment(), PermissionCallbacks {

    private val requestCode = 123

    /**
     * Holds only the latest callback; a second checkPermission call before the first completes
     * replaces it.
     */
    private var permissionCallback: CropResultCallback? = null

    final override fun checkPermission(callback: CropResultCallback?, code: Int, vararg perms: String) {
        permissionCallback = callback
        if (d_2.hasPermissions(context, *perms)) {
            permissionCallback?.onPermissionGranted()
        } else {
            d_2.requestPermissions(this, getString(R.string.tip_permission_storage), requestCode, *perms)
        }
    }

    final override fun onPermissionsAllGranted() {
        permissionCallback?.onPermissionGranted()
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        d_2.offerAppSettings(this, getString(R.string.perm_tip), R.string.setting, R.string.cancel, perms)
    }

    final override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        d_2.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
