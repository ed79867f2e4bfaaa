/*
 * Supplies UserRelationRepository objects. get asks the Provider given at construction for a
 * ServerApi and builds the repository through newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRelationRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public UserRelationRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public UserRelationRepository get() {
        // Nothing is cached: each get creates a separate UserRelationRepository around the
        // ServerApi the provider returns.
        return newInstance(this._serviceProvider.get());
    }

    public static UserRelationRepository_Factory create(Provider<ServerApi> provider) {
        return new UserRelationRepository_Factory(provider);
    }

    /**
     * This static path builds a repository directly from a ServerApi, skipping the provider.
     */
    public static UserRelationRepository newInstance(ServerApi serverApi) {
        return new UserRelationRepository(serverApi);
    }
}
