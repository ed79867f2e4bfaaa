/*
 * Gives the Hilt view-model map the key of MedalViewModel: its class name, as the Hilt plugin's
 * generated key module would.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

public final class MedalViewModelKeyModule_ProvideMedalViewModelKeyFactory {
    private MedalViewModelKeyModule_ProvideMedalViewModelKeyFactory() {
    }

    public static String provide() {
        return MedalViewModelClassName.getClassName();
    }
}
