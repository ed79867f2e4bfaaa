/*
 * Sets the uiState field of an existing ShareViewModel from a stored supplier and asks that
 * supplier again on each injection.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import com.pelridor.xchat_core.state.UiState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareViewModel_MembersInjector implements MembersInjector {
    private final Provider uiStateProvider;

    public ShareViewModel_MembersInjector(Provider uiStateProvider) {
        this.uiStateProvider = uiStateProvider;
    }

    public static MembersInjector create(Provider uiStateProvider) {
        return new ShareViewModel_MembersInjector(uiStateProvider);
    }

    public void injectMembers(Object instance) {
        // Casts any object to ShareViewModel, so passing another type throws ClassCastException.
        injectMembers((ShareViewModel) instance);
    }

    public void injectMembers(ShareViewModel instance) {
        injectUiState(instance, (UiState) uiStateProvider.get());
    }

    /**
     * Static, so ShareViewModel_Factory can assign a value it has already resolved without
     * building an injector. It writes the field directly and replaces any earlier value.
     */
    public static void injectUiState(ShareViewModel instance, UiState uiState) {
        instance.uiState = uiState;
    }

}
