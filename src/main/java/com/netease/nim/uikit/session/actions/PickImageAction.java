/*
 * A panel action that lets the user choose images with the system picker and hands each chosen
 * image, copied to a local file, to onPicked. The picker allows several images when the action
 * was made with multiSelect. Files from a single pick come back through a, files from a
 * multiple pick through b (both by way of ImageSendCallback).
 */
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import app.chat.image.ImageSendCallback;
import com.netease.nim.uikit.session.helper.SendImageHelper;

import java.io.File;

public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE_REQUEST = 4;

    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /** Called once per chosen image with its local copy. */
    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE_REQUEST));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        int mode = data.getClipData() != null ? 1 : 0;
        SendImageHelper.sendImageAfterSelfImagePicker(getActivity(), data, new ImageSendCallback(this, mode));
    }

    /** A file from a single pick. */
    public static void a(PickImageAction action, File file, boolean isOrig) {
        action.onPicked(file);
    }

    /** One file of a multiple pick. */
    public static void b(PickImageAction action, File file, boolean isOrig) {
        action.onPicked(file);
    }
}
