/*
 * Dialog action listener that keeps a fragment and an id, and on confirm forwards both to
 * BaseRoomDetailFragment.onLeaveConfirmed. Cancel falls back to DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomLeaveAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;
    /**
     * The value is captured when the dialog is built and passed on unchanged, even if the
     * fragment's state changes later.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public BaseRoomLeaveAction(BaseRoomDetailFragment baseRoomDetailFragment, long id) {
        this.fragment = baseRoomDetailFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onLeaveConfirmed(this.fragment, this.id);
    }
}
