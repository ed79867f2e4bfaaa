/*
 * Binds one AccountInfo to an Function1, so invoking this Function0 hands that account to updater and returns
 * Unit.INSTANCE.
 */
package app.ui.avatars;

import com.pelridor.xchat_core.auth.AccountInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountCallback implements Function0 {
    public final int type;
    public final Function1 updater;
    public final AccountInfo account;

    /**
     * account is passed to updater exactly as given.
     */
    public AccountCallback(Function1 updater,
                                AccountInfo account, int type) {
        this.type = type;
        this.updater = updater;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so type has no effect on what updater receives.
        switch (type) {
            case 0: {
                updater.invoke(account);
                return Unit.INSTANCE;
            }
            case 1: {
                updater.invoke(account);
                return Unit.INSTANCE;
            }
            default: {
                updater.invoke(account);
                return Unit.INSTANCE;
            }
        }
    }
}
