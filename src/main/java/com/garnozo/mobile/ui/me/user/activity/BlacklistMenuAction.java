/*
 * The user-info "more" menu row that puts the viewed user on the blacklist or takes them off it
 * (host: whether they are on it now, items: the user-info screen). Kind 15 moved unchanged out of
 * the merged actions.DialogAction, same (type, host, items) constructor.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;

import app.dialog.ClickAction;

public final class BlacklistMenuAction implements ClickAction {
    public final int type;
    public final Object host;
    public final Object items;

    public BlacklistMenuAction(int type, Object host, Object items) {
        this.type = type;
        this.host = host;
        this.items = items;
    }

    @Override
    public void onClick() {
        if (type == 15) {
            UserInfoViewModel viewModel = ((UserInfoActivityV2) items).getUserInfoViewModel();
            if ((Boolean) host) {
                viewModel.requestRemoveBlacklist();
            } else {
                viewModel.requestAddBlacklist();
            }
        }
    }
}
