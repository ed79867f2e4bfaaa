/*
 * Supplies one of three objects for an AccountSelectPopup, and the type fixed at construction
 * decides which. The choices are the view binding of the popup's popup_account_select layout, a
 * child-click listener (delete a saved account) or an item-click listener (pick it), each calling the
 * same popup.
 */
package com.garnozo.mobile.ui.login.dialog;

import app.binding.PopupAccountSelectBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garnozo.mobile.R;

import kotlin.jvm.functions.Function0;

public final class DialogViewProvider implements Function0 {
    public final int type;
    public final AccountSelectPopup popup;

    public DialogViewProvider(AccountSelectPopup accountSelectPopup, int i) {
        this.type = i;
        this.popup = accountSelectPopup;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 and 1 falls to the default, so both 2 and -1 yield the
        // item-click listener.
        switch (this.type) {
            case 0:
                AccountSelectPopup accountSelectPopup = this.popup;
                return PopupAccountSelectBinding.bind(accountSelectPopup.inflateLayout(R.layout.popup_account_select));
            case 1:
                AccountSelectPopup accountSelectPopup2 = this.popup;
                return (BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> accountSelectPopup2.removeAccount(position);
            default:
                AccountSelectPopup accountSelectPopup3 = this.popup;
                return (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> accountSelectPopup3.selectAccount(position);
        }
    }
}
