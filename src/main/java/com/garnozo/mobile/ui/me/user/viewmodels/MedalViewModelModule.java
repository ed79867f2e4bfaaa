/*
 * Supplies a MedalViewModel built from the given AccountModel, creating a new instance on every
 * call.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

import app.account.AccountModel;

public abstract class MedalViewModelModule implements hb.a_2 {

    public static MedalViewModel provideMedalViewModel(AccountModel accountModel) {
        return new MedalViewModel(accountModel);
    }

}
