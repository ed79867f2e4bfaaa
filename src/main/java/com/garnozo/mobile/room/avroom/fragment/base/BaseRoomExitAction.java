/*
 * Dialog action listener that keeps a fragment and an id, and on confirm forwards both to
 * BaseRoomDetailFragment.onExitConfirmed. Cancel uses the shared default handling.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomExitAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;
    /**
     * The value is captured when the dialog is built and passed through unchanged.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public BaseRoomExitAction(BaseRoomDetailFragment baseRoomDetailFragment, long id) {
        this.fragment = baseRoomDetailFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onExitConfirmed(this.fragment, this.id);
    }
}
