/*
 * Dialog fragment base that tracks whether it is in the foreground in the public resumed flag and
 * runs a runtime-permission flow through the PermissionHandler callbacks. checkPermission stores a
 * CropResultCallback and either invokes it right away or issues a request. Results delivered to
 * onRequestPermissionsResult are passed to PermissionHelper.handleRequestResult with this fragment as the handler. The stored
 * callback also runs from onPermissionsAllGranted, so one callback covers both the already-granted
 * and the granted-later case, while a denial hands the denied list on with prompt strings.
 */
package com.garnozo.mobile.base.fragment;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import permission.CropResultCallback;
import permission.PermissionCallbacks;

import com.pelridor.erban.libcommon.permission.PermissionHelper;
import com.garnozo.mobile.R;

import java.util.List;

public class BaseDialogFragment extends AppCompatDialogFragment implements PermissionCallbacks {

    /**
     * True only between onResume and the next pause, cancel, destroy, dismiss or hide; unhiding
     * sets it back to true even without a new resume.
     */
    public boolean resumed = false;
    public CropResultCallback permissionCallback;

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        resumed = false;
    }

    @Override
    public final void onDestroy() {
        resumed = false;
        super.onDestroy();
    }

    @Override
    public final void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        resumed = !hidden;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public final void dismiss() {
        try {
            resumed = false;
            // resumed is cleared before dismissing, so it reads false even if the dismissal
            // throws.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // 4097：打开类型的转场
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(this, tag);
        ft.disallowAddToBackStack();
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void checkPermission(CropResultCallback callback, int requestCode, String... permissions) {
        // Each call replaces the stored callback, so only the most recent caller is notified when
        // all permissions are granted later.
        permissionCallback = callback;
        // When the check on the current context passes, the callback runs synchronously; otherwise
        // a request is issued with the storage tip text and request code 123.
        if (PermissionHelper.hasPermissions(getContext(), permissions)) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
        } else {
            //请求权限
            PermissionHelper.requestPermissions(this,
                    getString(R.string.tip_permission_storage),
                    123,
                    permissions);
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public final void onPermissionsAllGranted() {
        if (permissionCallback != null) {
            permissionCallback.onPermissionGranted();
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denied list is handed on with the permission tip text and the setting and cancel
        // string ids.
        PermissionHelper.showDeniedDialog(
                this,
                getString(R.string.perm_tip),
                R.string.setting,
                R.string.cancel,
                null,
                perms);
    }
}
