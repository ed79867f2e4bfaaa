/*
 * Dialog action listener that keeps a fragment and an id, and on confirm forwards both to
 * BaseRoomDetailFragment.onOpenConfirmed. Cancel goes through DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomOpenAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;
    /**
     * The value is captured when the dialog is built, and this class neither reads nor checks it.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public BaseRoomOpenAction(BaseRoomDetailFragment baseRoomDetailFragment, long id) {
        this.fragment = baseRoomDetailFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onOpenConfirmed(this.fragment, this.id);
    }
}
