/*
 * Stands in for PermissionManager of the TakePhoto library, which no registry here serves. Checks
 * (and if needed requests) the camera permission a capture needs, reads the answer, and then runs the
 * held-back call or reports the refusal to the result listener.
 */
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;

public class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED }

    private PermissionManager() {
    }

    /** Captures need the camera; picks from the system picker need nothing. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (method == null || !method.getName().startsWith("onPickFromCapture")) return TPermissionType.NOT_NEED;
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        String[] permissions = {Manifest.permission.CAMERA};
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return Manifest.permission.CAMERA.equals(permissions[i])
                        ? TPermissionType.ONLY_CAMERA_DENIED : TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
            TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam == null) return;
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                listener.takeFail(TResult.of(null), String.valueOf(e.getCause()));
            }
        } else if (type == TPermissionType.DENIED || type == TPermissionType.ONLY_CAMERA_DENIED
                || type == TPermissionType.ONLY_STORAGE_DENIED) {
            listener.takeFail(TResult.of(null), "permission denied");
        }
    }
}
