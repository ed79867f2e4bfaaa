/*
 * Produces PrivilegeRepository objects. The held Provider supplies the ServerApi, and newInstance
 * calls the constructor.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivilegeRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public PrivilegeRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public PrivilegeRepository get() {
        // The provider is asked again on every call, and each call gives back a new
        // PrivilegeRepository.
        return newInstance(this._serviceProvider.get());
    }

    public static PrivilegeRepository_Factory create(Provider<ServerApi> provider) {
        return new PrivilegeRepository_Factory(provider);
    }

    /**
     * This builds a repository straight from a ServerApi that is already in hand.
     */
    public static PrivilegeRepository newInstance(ServerApi serverApi) {
        return new PrivilegeRepository(serverApi);
    }
}
