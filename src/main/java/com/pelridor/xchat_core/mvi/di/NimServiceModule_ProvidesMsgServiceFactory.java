/*
 * Supplies the MsgService from NimServiceModule through Dagger's Factory interface. create always
 * returns the one factory held in InstanceHolder, and get calls the module each time it runs.
 */
package com.pelridor.xchat_core.mvi.di;

import com.netease.nimlib.sdk.msg.MsgService;

import dagger.internal.Factory;

public final class NimServiceModule_ProvidesMsgServiceFactory implements Factory {
    public static final class InstanceHolder {
        private static final NimServiceModule_ProvidesMsgServiceFactory INSTANCE = new NimServiceModule_ProvidesMsgServiceFactory();

        private InstanceHolder() {
        }

        public static NimServiceModule_ProvidesMsgServiceFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public MsgService get() {
        return providesMsgService();
    }

    public static NimServiceModule_ProvidesMsgServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static MsgService providesMsgService() {
        // Nothing is cached here: every call goes back to NimServiceModule.INSTANCE.
        MsgService service = NimServiceModule.INSTANCE.providesMsgService();
        // A null service fails at once with a NullPointerException, so a dependent never receives
        // null.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }
}
