/*
 * Activity base that asks for runtime permissions: checkPermission runs the callback at once
 * when everything is already granted, else asks (with the given reason) and runs it once all are
 * granted; a refusal brings the dialog that leads to the app's settings. Only the latest
 * callback is kept.
 */
package com.pelridor.erban.libcommon.permission;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import permission.CropResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.garnozo.mobile.R;

import java.util.List;

public abstract class PermissionActivity extends AppCompatActivity implements PermissionHelper.PermissionResultListener {

    private static final int REQUEST_CODE = 123;

    public interface PermissionCallback {
        void onGranted();
    }

    private PermissionCallback permissionCallback;

    @Override
    public void checkPermission(PermissionCallback callback, @StringRes int msgId, String... permissions) {
        permissionCallback = callback;
        if (PermissionHelper.hasPermissions(this, permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            PermissionHelper.requestPermissions(this, getString(msgId), REQUEST_CODE, permissions);
        }
    }

    /** The same check for the screens' permission.CropResultCallback continuations. */
    public void checkPermission(CropResultCallback callback, @StringRes int msgId, String... permissions) {
        checkPermission(callback == null ? null : (PermissionCallback) callback::onPermissionGranted, msgId, permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        PermissionHelper.showDeniedDialog(this, getString(R.string.perm_tip), R.string.setting, R.string.cancel, null, perms);
    }

    @Override
    public void onPermissionsAllGranted() {
        if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }
}
