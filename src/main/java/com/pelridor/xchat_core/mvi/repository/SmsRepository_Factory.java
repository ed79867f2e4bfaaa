/*
 * Creates SmsRepository objects. get pulls a ServerApi from the held Provider and hands it to
 * newInstance.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public SmsRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public SmsRepository get() {
        // The factory keeps no repository, so each call produces a separate SmsRepository.
        return newInstance(this._serviceProvider.get());
    }

    public static SmsRepository_Factory create(Provider<ServerApi> provider) {
        return new SmsRepository_Factory(provider);
    }

    /**
     * Callers holding a ServerApi can construct the repository here without a provider.
     */
    public static SmsRepository newInstance(ServerApi serverApi) {
        return new SmsRepository(serverApi);
    }
}
