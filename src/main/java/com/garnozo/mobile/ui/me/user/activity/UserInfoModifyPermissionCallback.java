/*
 * Acts as the granted-permission continuation for the photo menu. Index 0 opens the photo picker
 * with false, and index 1 and every other index open it with true.
 */
package com.garnozo.mobile.ui.me.user.activity;

import permission.CropResultCallback;
import profile.SendCodeClickListener;

/** Opens the photo picker of UserInfoModifyKtActivity after permissions are granted. */
public final class UserInfoModifyPermissionCallback implements CropResultCallback, SendCodeClickListener {
  /**
   * 0 comes from the camera request, 1 and 2 from the storage requests below and from API level
   * 33.
   */
  public final int index;
  public final UserInfoModifyKtActivity activity;

  public UserInfoModifyPermissionCallback(UserInfoModifyKtActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onPermissionGranted() {
    switch (this.index) {
      case 0 -> {
        UserInfoModifyKtActivity.launchPhotoPicker(this.activity, false);
      }
      case 1 -> {
        UserInfoModifyKtActivity.launchPhotoPicker(this.activity, true);
      }
      default -> {
        UserInfoModifyKtActivity.launchPhotoPicker(this.activity, true);
      }
    }
  }
}
