/*
 * Builds EventsCenterRepository instances. The stored Provider supplies a ServerApi each time get
 * runs, and newInstance wraps it in a new repository.
 */
package com.pelridor.xchat_core.mvi.repository;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsCenterRepository_Factory implements Factory {
    private final Provider<ServerApi> _serviceProvider;

    public EventsCenterRepository_Factory(Provider<ServerApi> provider) {
        this._serviceProvider = provider;
    }

    @Override
    public EventsCenterRepository get() {
        // Nothing is reused between calls: two gets give two separate EventsCenterRepository
        // objects.
        return newInstance(this._serviceProvider.get());
    }

    public static EventsCenterRepository_Factory create(Provider<ServerApi> provider) {
        return new EventsCenterRepository_Factory(provider);
    }

    /**
     * This static path takes a ServerApi directly, for callers that do not go through the
     * provider.
     */
    public static EventsCenterRepository newInstance(ServerApi serverApi) {
        return new EventsCenterRepository(serverApi);
    }
}
