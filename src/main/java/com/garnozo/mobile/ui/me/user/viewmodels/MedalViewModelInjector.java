/*
 * Assigns the given UiState directly to an already constructed MedalViewModel's uiState field.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

import com.pelridor.xchat_core.state.UiState;

public abstract class MedalViewModelInjector implements ka.a_2 {
    public static void injectUiState(MedalViewModel instance, UiState uiState) {
        instance.uiState = uiState;
    }
}
