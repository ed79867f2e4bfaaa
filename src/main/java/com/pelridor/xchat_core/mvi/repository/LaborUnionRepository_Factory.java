/*
 * Supplies LaborUnionRepository objects. get resolves a ServerApi from the held Provider and
 * builds the repository through newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaborUnionRepository_Factory implements Factory {
    /**
     * The provider is kept so the ServerApi is fetched on each get, not when the factory is
     * created.
     */
    private final Provider<ServerApi> _serviceProvider;

    public LaborUnionRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public LaborUnionRepository get() {
        // Every call returns a new LaborUnionRepository; any sharing of the service comes from the
        // provider.
        return newInstance(this._serviceProvider.get());
    }

    public static LaborUnionRepository_Factory create(Provider<ServerApi> provider) {
        return new LaborUnionRepository_Factory(provider);
    }

    public static LaborUnionRepository newInstance(ServerApi serverApi) {
        return new LaborUnionRepository(serverApi);
    }
}
