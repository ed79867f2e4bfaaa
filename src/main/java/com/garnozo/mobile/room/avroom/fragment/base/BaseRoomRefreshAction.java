/*
 * Dialog action listener that keeps a fragment and an id, and on confirm forwards both to
 * BaseRoomDetailFragment.onRefreshConfirmed. Cancel uses DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class BaseRoomRefreshAction implements DialogManager.DialogActionListener {
    public final BaseRoomDetailFragment fragment;
    /**
     * This class only stores the id and hands it to the handler, with no range or zero check here.
     */
    public final long id;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public BaseRoomRefreshAction(BaseRoomDetailFragment baseRoomDetailFragment, long id) {
        this.fragment = baseRoomDetailFragment;
        this.id = id;
    }

    @Override
    public final void onConfirm() {
        BaseRoomDetailFragment.onRefreshConfirmed(this.fragment, this.id);
    }
}
