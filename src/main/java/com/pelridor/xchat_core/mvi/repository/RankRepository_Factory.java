/*
 * Makes RankRepository instances from a Provider of ServerApi. get fetches the service and passes
 * it to newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public RankRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public RankRepository get() {
        // No caching happens here: each get creates a separate RankRepository.
        return newInstance(this._serviceProvider.get());
    }

    public static RankRepository_Factory create(Provider<ServerApi> provider) {
        return new RankRepository_Factory(provider);
    }

    /**
     * This static route skips the provider when a ServerApi is already available.
     */
    public static RankRepository newInstance(ServerApi serverApi) {
        return new RankRepository(serverApi);
    }
}
