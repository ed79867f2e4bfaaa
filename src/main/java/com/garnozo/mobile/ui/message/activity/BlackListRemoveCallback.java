/*
 * Carries the blacklist entry chosen in BlackListActivity into the OK/cancel dialog. On confirm,
 * it hands that entry back to the activity to start removal.
 */
package com.garnozo.mobile.ui.message.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.msg.BlackListInfo;

public final class BlackListRemoveCallback implements DialogManager.DialogActionListener {
    private final BlackListActivity activity;
    private final BlackListInfo.ListBean bean;

    public BlackListRemoveCallback(BlackListActivity activity, BlackListInfo.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onConfirm() {
        activity.getMvpPresenter().removeBlacklist(String.valueOf(bean.getUid()));
    }

    @Override
    public void onCancel() {
        // Cancel adds no behaviour of its own and defers to DialogActionListenerDefaults.
        DialogActionListenerDefaults.onCancel(this);
    }
}
