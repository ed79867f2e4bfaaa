/*
 * Handler for the background screens that refreshes the background list on pull-to-refresh and
 * starts photo capture or album picking on dialog clicks. Before API 33 the click path first asks
 * for permissions through checkPermission, passing a CoupleBackgroundPhotoCallback whose id tells
 * which action to run once permission is granted. Id 0 means camera and any other id means album,
 * matching the order of items in CoupleBackgroundAddSupplier.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;

import app.dialog.ClickAction;

import java.io.File;

public final class CoupleImagePickerCallback implements ClickAction,
        SwipeRefreshLayout.OnRefreshListener
{

    public final int factoryId;
    public final AppCompatActivity activity;

    public CoupleImagePickerCallback(AppCompatActivity activity, int factoryId)
    {
        this.factoryId = factoryId;
        this.activity = activity;
    }

    /**
     * Works only when activity is a CoupleBackgroundListActivity; any other type throws
     * ClassCastException.
     */
    @Override
    public void onRefresh()
    {
        ((CoupleBackgroundListActivity) activity).getViewModel().requestBackgroundList();
    }

    @Override
    public void onClick()
    {
        CoupleBackgroundPhotoCallback backgroundPhotoCallback;
        switch (factoryId) {
            case 0: {
                CoupleBackgroundAddActivity addActivity = (CoupleBackgroundAddActivity) activity;
                // On API 33 and above, capture starts directly with a URI for the temp file and no
                // permission request on this path. Below 33, it asks for camera and write-storage
                // permissions, with callback id 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    File tempFile = addActivity.getTakePhotoTempFile();
                    Uri uriFromFile = Uri.fromFile(tempFile);
                    addActivity.getTakePhotoImpl().onPickFromCapture(uriFromFile);
                } else {
                    backgroundPhotoCallback = new CoupleBackgroundPhotoCallback(addActivity, 1);
                    int msg = R.string.ask_camera;
                    String[] perm = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    addActivity.checkPermission(backgroundPhotoCallback, msg, perm);
                }
                break;
            }
            default: {
                CoupleBackgroundAddActivity addActivity = (CoupleBackgroundAddActivity) activity;
                // Below API 33, it requests read and write storage with callback id 2. From API
                // 33, it requests the single permission in the array with callback id 3. Both
                // branches show the same tip string.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    backgroundPhotoCallback = new CoupleBackgroundPhotoCallback(addActivity, 2);
                    int msg = R.string.tip_permission_storage;
                    String[] perm = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    addActivity.checkPermission(backgroundPhotoCallback, msg, perm);
                } else {
                    backgroundPhotoCallback = new CoupleBackgroundPhotoCallback(addActivity, 3);
                    int msg = R.string.tip_permission_storage;
                    String[] perm = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    addActivity.checkPermission(backgroundPhotoCallback, msg, perm);
                }
                break;
            }
        }
    }
}
