/*
 * Gives the Hilt view-model map the key of MineListViewModel: its class name, as the Hilt plugin's
 * generated key module would.
 */
package com.garnozo.mobile.ui.me.wallet.model;

public final class MineListViewModel_HiltModules_KeyModule_ProvideFactory {
    private MineListViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return MineListViewModelName.getMineListViewModelName();
    }
}
