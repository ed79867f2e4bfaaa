/*
 * Dialog action listener that keeps a LivePreviewFragment and an id, and on confirm forwards both
 * to LivePreviewFragment.onStartConfirmed. Cancel uses DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class LivePreviewStartAction implements DialogManager.DialogActionListener {
    public final LivePreviewFragment fragment;
    /**
     * The value is captured when the dialog is built and handed on unchanged.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public LivePreviewStartAction(LivePreviewFragment livePreviewFragment, long id) {
        this.fragment = livePreviewFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        LivePreviewFragment.onStartConfirmed(this.fragment, this.id);
    }
}
