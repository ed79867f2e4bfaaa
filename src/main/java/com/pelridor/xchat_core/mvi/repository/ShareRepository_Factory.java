/*
 * Makes ShareRepository instances. The stored Provider supplies the ServerApi on each get, and
 * newInstance calls the constructor.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public ShareRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public ShareRepository get() {
        // Each get builds a new ShareRepository from a ServerApi fetched at that moment.
        return newInstance(this._serviceProvider.get());
    }

    public static ShareRepository_Factory create(Provider<ServerApi> provider) {
        return new ShareRepository_Factory(provider);
    }

    /**
     * This static entry takes a ServerApi directly and skips the provider.
     */
    public static ShareRepository newInstance(ServerApi serverApi) {
        return new ShareRepository(serverApi);
    }
}
