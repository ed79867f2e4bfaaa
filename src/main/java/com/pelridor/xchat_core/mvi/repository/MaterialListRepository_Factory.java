/*
 * Creates MaterialListRepository instances. get takes a ServerApi from the stored Provider and
 * passes it to newInstance for construction.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialListRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public MaterialListRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public MaterialListRepository get() {
        // A new repository is built on each call, so callers that need one shared instance must
        // keep it themselves.
        return newInstance(this._serviceProvider.get());
    }

    /**
     * Each create call wraps the given provider in a new factory.
     */
    public static MaterialListRepository_Factory create(Provider<ServerApi> provider) {
        return new MaterialListRepository_Factory(provider);
    }

    public static MaterialListRepository newInstance(ServerApi serverApi) {
        return new MaterialListRepository(serverApi);
    }
}
