/*
 * Builds RiskControlRepository objects. get resolves a ServerApi from the stored Provider, then
 * newInstance constructs the repository around it.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskControlRepository_Factory implements Factory {
    /**
     * Keeping the provider instead of a ServerApi means the service is only fetched when a
     * repository is requested.
     */
    private final Provider<ServerApi> _serviceProvider;

    public RiskControlRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public RiskControlRepository get() {
        // Each call returns a new RiskControlRepository.
        return newInstance(this._serviceProvider.get());
    }

    public static RiskControlRepository_Factory create(Provider<ServerApi> provider) {
        return new RiskControlRepository_Factory(provider);
    }

    public static RiskControlRepository newInstance(ServerApi serverApi) {
        return new RiskControlRepository(serverApi);
    }
}
