/*
 * Dialog action listener that keeps only the fragment. On confirm it calls
 * BaseRoomDetailFragment.onCloseConfirmed with no other arguments, and on cancel it uses the
 * shared default.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomCloseAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Unlike its sibling actions, this one takes no id, because the close handler needs only the
     * fragment.
     */
    public BaseRoomCloseAction(BaseRoomDetailFragment baseRoomDetailFragment) {
        this.fragment = baseRoomDetailFragment;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onCloseConfirmed(this.fragment);
    }
}
