/*
 * Gives the Hilt view-model map the key of MineViewModelV2: its class name, as the Hilt plugin's
 * generated key module would.
 */
package com.garnozo.mobile.ui.me.wallet.model;

public final class MineViewModelV2_HiltModules_KeyModule_ProvideFactory {
    private MineViewModelV2_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return MineViewModelV2Name.getMineViewModelV2Name();
    }
}
