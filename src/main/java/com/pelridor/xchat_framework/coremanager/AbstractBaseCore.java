/*
 * Gives cores a default application context and notification helpers, both delegating to shared
 * singletons so a subclass can broadcast to listeners without calling CoreManager itself.
 */
package com.pelridor.xchat_framework.coremanager;

import android.content.Context;

import com.pelridor.xchat_framework.util.config.BasicConfig;

/**
 * 增加默认实现 ,默认核心通知适配
 */
public abstract class AbstractBaseCore implements IBaseCore {
    /**
     * 支持获取上下文
     */
    public Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /**
     * 核心通知
     */
    public void notifyClients(Class<? extends ICoreClient> event, String method, Object... args) {
        // Goes through the reflective broadcast, reaching annotated subscribers first and
        // ICoreClient registrants second.
        CoreManager.notifyClients(event, method, args);
    }

    /**
     * 核心通知
     */
    public void notifyClients(Class<? extends ICoreClient> event, String method) {
        CoreManager.notifyClients(event, method);
    }
}
