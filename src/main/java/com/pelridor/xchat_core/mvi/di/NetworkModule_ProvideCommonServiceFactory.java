/*
 * Supplies the ServerApi from NetworkModule through Dagger's Factory interface. One shared factory
 * instance is kept in a holder class, and each get call asks the module again for the service.
 */
package com.pelridor.xchat_core.mvi.di;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCommonServiceFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * The holder idiom creates INSTANCE only when create() first touches InstanceHolder, and
         * JVM class initialization makes sure this happens only once.
         */
        private static final NetworkModule_ProvideCommonServiceFactory INSTANCE = new NetworkModule_ProvideCommonServiceFactory();

        private InstanceHolder() {
        }

        public static NetworkModule_ProvideCommonServiceFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ServerApi get() {
        return provideCommonService();
    }

    public static NetworkModule_ProvideCommonServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ServerApi provideCommonService() {
        ServerApi api = NetworkModule.INSTANCE.provideCommonService();
        // A null from the module is turned into a NullPointerException here instead of being
        // passed on to a dependent.
        if (api == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return api;
    }
}
