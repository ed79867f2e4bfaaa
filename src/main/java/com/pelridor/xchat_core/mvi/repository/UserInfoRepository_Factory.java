/*
 * Builds UserInfoRepository instances. get resolves a ServerApi from the stored Provider, and
 * newInstance wraps it in a new repository.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory {
    /**
     * The provider is held so that the service is fetched only when get runs.
     */
    private final Provider<ServerApi> _serviceProvider;

    public UserInfoRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public UserInfoRepository get() {
        // Every call returns a new UserInfoRepository, so no state carries over between results.
        return newInstance(this._serviceProvider.get());
    }

    public static UserInfoRepository_Factory create(Provider<ServerApi> provider) {
        return new UserInfoRepository_Factory(provider);
    }

    public static UserInfoRepository newInstance(ServerApi serverApi) {
        return new UserInfoRepository(serverApi);
    }
}
