/*
 * Makes CoupleRepository instances for injection. get pulls a ServerApi from the held Provider and
 * constructs the repository through newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoupleRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public CoupleRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public CoupleRepository get() {
        // No instance is kept: each call constructs a new CoupleRepository around whatever
        // ServerApi the provider returns.
        return newInstance(this._serviceProvider.get());
    }

    public static CoupleRepository_Factory create(Provider<ServerApi> provider) {
        return new CoupleRepository_Factory(provider);
    }

    public static CoupleRepository newInstance(ServerApi serverApi) {
        return new CoupleRepository(serverApi);
    }
}
