/*
 * Creates DiscoveryRepository objects from a Provider of ServerApi. get fetches the service and
 * passes it to newInstance, which calls the constructor.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public DiscoveryRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public DiscoveryRepository get() {
        // Because the provider is asked on every call, each repository gets whatever ServerApi the
        // provider returns at that moment.
        return newInstance(this._serviceProvider.get());
    }

    public static DiscoveryRepository_Factory create(Provider<ServerApi> provider) {
        return new DiscoveryRepository_Factory(provider);
    }

    public static DiscoveryRepository newInstance(ServerApi serverApi) {
        return new DiscoveryRepository(serverApi);
    }
}
