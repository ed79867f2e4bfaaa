/*
 * One predicate over saved accounts, picked by index, for the account list the login screen
 * shows (AccountListFunction): 9 keeps accounts with a real uid, 10 keeps accounts with a user id
 * to show, 11 marks accounts without an access token, which cannot log in again by a tap.
 */
package com.garnozo.mobile;

import android.text.TextUtils;

import com.pelridor.xchat_core.auth.AccountInfo;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1<AccountInfo, Boolean> {
    private final int index;

    public FunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Boolean invoke(AccountInfo account) {
        switch (index) {
            case 9:
                return account.getUid() > 0;
            case 10:
                return !TextUtils.isEmpty(account.getUserId());
            case 11:
                return TextUtils.isEmpty(account.getAccess_token());
            default:
                throw new IllegalArgumentException("no predicate " + index);
        }
    }
}
