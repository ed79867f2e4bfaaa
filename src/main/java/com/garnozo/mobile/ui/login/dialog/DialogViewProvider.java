/*
 * Supplies one of three objects for an AccountSelectPopup, and the type fixed at construction
 * decides which. The choices are the view binding of the popup's popup_account_select layout, an
 * ItemChildClickHandler, or an AdapterItemClickListener, each built around the same popup.
 */
package com.garnozo.mobile.ui.login.dialog;

import app.binding.PopupAccountSelectBinding;
import app.home.AdapterItemClickListener;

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
        // AdapterItemClickListener built with code 5.
        switch (this.type) {
            case 0:
                AccountSelectPopup accountSelectPopup = this.popup;
                return PopupAccountSelectBinding.bind(accountSelectPopup.inflateLayout(R.layout.popup_account_select));
            case 1:
                AccountSelectPopup accountSelectPopup2 = this.popup;
                return new ItemChildClickHandler(accountSelectPopup2, 0);
            default:
                AccountSelectPopup accountSelectPopup3 = this.popup;
                return new AdapterItemClickListener(accountSelectPopup3, 5);
        }
    }
}
