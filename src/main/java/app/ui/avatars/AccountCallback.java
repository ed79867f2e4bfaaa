/*
 * Binds one AccountInfo to an l_2, so invoking this a_2 hands that account to updater and returns
 * Unit.INSTANCE.
 */
package app.ui.avatars;

import com.pelridor.xchat_core.auth.AccountInfo;

import kotlin.Unit;

import app.function.a_2;
import app.function.l_2;

public final class AccountCallback implements a_2 {
    public final int type;
    public final l_2 updater;
    public final AccountInfo account;

    /**
     * account is passed to updater exactly as given.
     */
    public AccountCallback(l_2 updater,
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
