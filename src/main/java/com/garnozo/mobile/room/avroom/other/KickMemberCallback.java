/*
 * Dialog listener holding the account of a member to kick; when the confirm dialog is accepted it
 * passes that account to ButtonItemFactory.kickMember2, and cancelling goes to
 * DialogActionListenerDefaults.onCancel.
 */
package com.garnozo.mobile.room.avroom.other;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;

public final class KickMemberCallback implements DialogManager.DialogActionListener {

    public final String account;

    public KickMemberCallback(String account) {
        this.account = account;
    }

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    @Override
    public final void onConfirm() {
        ButtonItemFactory.kickMember2(account);
    }
}
