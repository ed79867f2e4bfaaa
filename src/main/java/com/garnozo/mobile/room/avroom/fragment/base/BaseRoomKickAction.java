/*
 * Dialog action listener that keeps a fragment and an id, and on confirm forwards both to
 * BaseRoomDetailFragment.onKickConfirmed. Cancel uses the shared default handling.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomKickAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;
    /**
     * The value is captured when the dialog is built, so confirm acts on that value and not on any
     * later selection.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public BaseRoomKickAction(BaseRoomDetailFragment baseRoomDetailFragment, long id) {
        this.fragment = baseRoomDetailFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onKickConfirmed(this.fragment, this.id);
    }
}
