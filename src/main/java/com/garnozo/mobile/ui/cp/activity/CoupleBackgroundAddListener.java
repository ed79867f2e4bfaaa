/*
 * Dialog listener tied to one CoupleBackgroundAddActivity and one chosen File. OK passes both to
 * the static uploadFromActivity, and cancel defers to DialogCallbacks.onCancel. The file is fixed
 * at construction, so each confirmation dialog needs its own instance.
 */
package com.garnozo.mobile.ui.cp.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogCallbacks;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

import java.io.File;

public final class CoupleBackgroundAddListener implements DialogManager.DialogActionListener {

    public final File file;
    public final CoupleBackgroundAddActivity activity;

    public CoupleBackgroundAddListener(CoupleBackgroundAddActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onOk() {
        CoupleBackgroundAddActivity.uploadFromActivity(activity, file);
    }

    @Override
    public void onCancel() {
        DialogCallbacks.onCancel(this);
    }
}
