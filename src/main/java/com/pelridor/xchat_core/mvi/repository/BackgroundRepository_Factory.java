/*
 * Builds BackgroundRepository objects from an injected Provider of ServerApi. get takes a
 * ServerApi from the provider and passes it to newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public BackgroundRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public BackgroundRepository get() {
        // Every call makes a new BackgroundRepository. Whether the ServerApi is shared between
        // them depends only on the provider.
        return newInstance(this._serviceProvider.get());
    }

    public static BackgroundRepository_Factory create(Provider<ServerApi> provider) {
        return new BackgroundRepository_Factory(provider);
    }

    public static BackgroundRepository newInstance(ServerApi serverApi) {
        return new BackgroundRepository(serverApi);
    }
}
