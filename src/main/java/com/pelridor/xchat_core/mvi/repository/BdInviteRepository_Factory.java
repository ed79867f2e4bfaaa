/*
 * Creates BdInviteRepository instances. The ServerApi comes from a stored Provider, and
 * newInstance does the construction.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdInviteRepository_Factory implements Factory {
    /**
     * The provider itself is stored, not a ServerApi, so the service is fetched each time get
     * runs.
     */
    private final Provider<ServerApi> _serviceProvider;

    public BdInviteRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public BdInviteRepository get() {
        return newInstance(this._serviceProvider.get());
    }

    public static BdInviteRepository_Factory create(Provider<ServerApi> provider) {
        return new BdInviteRepository_Factory(provider);
    }

    public static BdInviteRepository newInstance(ServerApi serverApi) {
        return new BdInviteRepository(serverApi);
    }
}
