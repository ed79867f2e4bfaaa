/*
 * Runtime permission requests for activities and fragments. hasPermissions checks a set;
 * requestPermissions first explains why (the rationale, in a dialog) when the system says the
 * user should be told, then asks; handleRequestResult sorts the answers and tells the listener
 * what was granted, what was denied, and when all were granted. showDeniedDialog offers to open
 * the app's system settings after a refusal.
 */
package com.pelridor.erban.libcommon.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

    /** A screen that asks for permissions and hears the outcome. */
    public interface PermissionResultListener extends PermissionResults {
        void checkPermission(PermissionActivity.PermissionCallback callback, @StringRes int msgId, String... permissions);
    }

    /** Hears the outcome of a permission request. */
    public interface PermissionResults {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);

        void onPermissionsAllGranted();
    }

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** host is the Activity or Fragment the answer comes back to. */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... permissions) {
        Activity activity = activityOf(host);
        if (activity == null) {
            return;
        }
        boolean explain = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                explain = true;
                break;
            }
        }
        if (explain && rationale != null && !rationale.isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> ask(host, requestCode, permissions))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            ask(host, requestCode, permissions);
        }
    }

    @SuppressWarnings("deprecation")
    private static void ask(Object host, int requestCode, String... permissions) {
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
        }
    }

    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults,
                                           PermissionResults listener) {
        if (listener == null || permissions == null || grantResults == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            listener.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(requestCode, denied);
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            listener.onPermissionsAllGranted();
        }
    }

    /** Tells the user what was refused and offers the app's settings page. */
    public static void showDeniedDialog(Object host, String message, @StringRes int settingRes, @StringRes int cancelRes,
                                        DialogInterface.OnClickListener cancelListener, List<String> deniedPermissions) {
        Activity activity = activityOf(host);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(settingRes, (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(cancelRes, cancelListener)
                .show();
    }

    private static Activity activityOf(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }
}
