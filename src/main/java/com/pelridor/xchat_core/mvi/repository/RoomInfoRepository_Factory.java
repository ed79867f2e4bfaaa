/*
 * Creates RoomInfoRepository instances. get asks the held Provider for a ServerApi and passes it
 * to newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomInfoRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public RoomInfoRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public RoomInfoRepository get() {
        // Two calls give two different RoomInfoRepository objects; whether they share a ServerApi
        // depends on the provider.
        return newInstance(this._serviceProvider.get());
    }

    public static RoomInfoRepository_Factory create(Provider<ServerApi> provider) {
        return new RoomInfoRepository_Factory(provider);
    }

    /**
     * This can be used directly when a ServerApi is already at hand.
     */
    public static RoomInfoRepository newInstance(ServerApi serverApi) {
        return new RoomInfoRepository(serverApi);
    }
}
