/*
 * Produces BlackListRepository objects. get reads a ServerApi from the provider given at
 * construction and hands it to newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public BlackListRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public BlackListRepository get() {
        // Each get builds a separate repository, so state kept in one BlackListRepository is not
        // seen by the next.
        return newInstance(this._serviceProvider.get());
    }

    public static BlackListRepository_Factory create(Provider<ServerApi> provider) {
        return new BlackListRepository_Factory(provider);
    }

    /**
     * Callers that already hold a ServerApi can use this directly and skip the provider.
     */
    public static BlackListRepository newInstance(ServerApi serverApi) {
        return new BlackListRepository(serverApi);
    }
}
