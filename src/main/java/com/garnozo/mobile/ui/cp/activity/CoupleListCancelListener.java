/*
 * Dialog listener tied to one CoupleListActivity and one CoupleListInfo entry. OK passes both to
 * the static CoupleListActivity.unbind, and cancel defers to DialogCallbacks.onCancel. The entry
 * is fixed at construction, so each confirmation dialog needs its own instance.
 */
package com.garnozo.mobile.ui.cp.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogCallbacks;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.bean.CoupleListInfo;

public final class CoupleListCancelListener implements DialogManager.DialogActionListener {

    public final CoupleListInfo info;
    public final CoupleListActivity activity;

    public CoupleListCancelListener(CoupleListActivity activity, CoupleListInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onOk() {
        CoupleListActivity.unbind(activity, info);
    }

    @Override
    public void onCancel() {
        DialogCallbacks.onCancel(this);
    }
}
