/*
 * What the link-mic apply dialog runs once its permission check passes (kind 9: the video button,
 * camera and microphone; kind 8: the audio button, microphone only): the MicroApplyAction it wraps.
 * Kinds 8 and 9 moved unchanged out of the merged com.garnozo.mobile.ui.home.fragment.TypedDispatcher
 * (its g()), same constructor; it is the permission.CropResultCallback that
 * BaseDialogFragment.checkPermission takes. The target is cast to MicroApplyAction, the Function0
 * LianMicroApplyClickListener wraps (the merged file's RoomDialogAction exists nowhere).
 */
package com.garnozo.mobile.room.dialog;

import permission.CropResultCallback;

public final class MicroApplyPermissionCallback implements CropResultCallback {
    public final Object target;
    public final int kind;

    public MicroApplyPermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted() {
        switch (kind) {
            case 8:
                ((MicroApplyAction) target).invoke();
                return;
            default:
                ((MicroApplyAction) target).invoke();
                return;
        }
    }
}
