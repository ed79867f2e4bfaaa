/*
 * Dispatches the photo and avatar menu actions of the profile editing screen by index. It resets
 * photo state, launches the photo picker with or without a permission check first, confirms
 * deletion of a selected photo, or opens the photo source dialog. Permission paths end in
 * UserInfoModifyPermissionCallback, whose index decides the picker flag.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.Manifest;
import android.os.Build;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.user.bean.UserPhoto;

import app.dialog.ClickAction;
import lambdas.IndexedLambda;

/** Menu actions of UserInfoModifyKtActivity, chosen by index. */
public final class UserInfoModifyClickListener implements ClickAction {
  public final int index;
  public final UserInfoModifyKtActivity activity;

  public UserInfoModifyClickListener(UserInfoModifyKtActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick() {
    UserInfoModifyKtActivity b = activity;
    switch (this.index) {
      case 0 -> {
        b.photoAction = 0;
        b.getBinding().rvPhotos.setSelectUserPhoto(null);
      }
      case 1 -> {
        // From API level 33 the picker opens directly with false. Older versions first request
        // camera and write-storage permission, and the callback then opens it with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          UserInfoModifyKtActivity.launchPhotoPicker(b, false);
        } else {
          int defaultState = UserInfoModifyKtActivity.defaultState;
          b.checkPermission(
              new UserInfoModifyPermissionCallback(b, 0),
              R.string.ask_camera,
              Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
      }
      case 2 -> {
        int defaultState = UserInfoModifyKtActivity.defaultState;
        // Both paths end in launchPhotoPicker with true through the callback; only the requested
        // permissions depend on the API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
          b.checkPermission(
              new UserInfoModifyPermissionCallback(b, 1),
              R.string.tip_permission_storage,
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
          b.checkPermission(
              new UserInfoModifyPermissionCallback(b, 2),
              R.string.tip_permission_storage,
              Manifest.permission.READ_MEDIA_IMAGES);
        }
      }
      case 3 -> {
        b.photoAction = 0;
        // Also clears the pending avatar upload flag, unlike case 0, which clears the selected
        // grid photo instead.
        b.avatarUploadPending = false;
      }
      case 4 -> {
        int defaultState = UserInfoModifyKtActivity.defaultState;
        UserPhoto item = b.getBinding().rvPhotos.getSelectUserPhoto();
        // Nothing happens without a selected photo; otherwise deletion waits for confirmation in
        // the dialog.
        if (item != null) {
          b.getDialogManager()
              .showConfirmDialog(
                  b.getString(R.string.confirm_to_delete_user_photo_tips),
                  true,
                  new IndexedLambda(15, b, item));
        }
      }
      default -> {
        // Records photo action 2 before the source dialog opens, whereas cases 0 and 3 reset it to
        // 0.
        b.photoAction = 2;
        b.showPhotoSourceDialog(false);
      }
    }
  }
}
