/*
 * Provides the UserInfoViewModel key by passing its fixed class-name string through
 * Preconditions.d.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

import dagger.internal.Preconditions;

public abstract class UserInfoViewModelKeyModule implements hb.a_2 {

    public static String provideUserInfoViewModelKey() {
        return Preconditions.d(UserInfoViewModelClassName.getClassName());
    }

}
