/*
 * Produces RoomRepository objects from a Provider of ServerApi. get fetches the service, and
 * newInstance builds the repository.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public RoomRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public RoomRepository get() {
        // A new RoomRepository is made on each call, and no instance is kept by the factory.
        return newInstance(this._serviceProvider.get());
    }

    /**
     * create does not share factories; every call returns a new one around the given provider.
     */
    public static RoomRepository_Factory create(Provider<ServerApi> provider) {
        return new RoomRepository_Factory(provider);
    }

    public static RoomRepository newInstance(ServerApi serverApi) {
        return new RoomRepository(serverApi);
    }
}
