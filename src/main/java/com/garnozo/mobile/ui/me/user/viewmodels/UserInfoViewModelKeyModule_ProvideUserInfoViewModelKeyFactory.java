/*
 * Gives the Hilt view-model map the key of UserInfoViewModel: its class name, as the Hilt plugin's
 * generated key module would.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

public final class UserInfoViewModelKeyModule_ProvideUserInfoViewModelKeyFactory {
    private UserInfoViewModelKeyModule_ProvideUserInfoViewModelKeyFactory() {
    }

    public static String provide() {
        return UserInfoViewModelClassName.getClassName();
    }
}
