/*
 * Makes and keeps one instance of each core. registerCore ties a core interface to its
 * implementation class; getCore returns the instance, creating it on first request. An interface
 * never registered gives null.
 */
package com.pelridor.xchat_framework.coremanager;

import java.util.HashMap;
import java.util.Map;

public final class CoreFactory {

    private static final Map<Class<? extends IBaseCore>, Class<? extends IBaseCore>> coreClasses = new HashMap<>();
    private static final Map<Class<? extends IBaseCore>, IBaseCore> cores = new HashMap<>();

    private CoreFactory() {
    }

    public static synchronized <T extends IBaseCore> void registerCore(Class<T> coreInterface, Class<? extends T> coreClass) {
        if (coreInterface != null && coreClass != null) {
            coreClasses.put(coreInterface, coreClass);
        }
    }

    public static synchronized boolean hasRegisteredCore(Class<? extends IBaseCore> coreInterface) {
        return coreClasses.containsKey(coreInterface);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends IBaseCore> T getCore(Class<T> coreInterface) {
        if (coreInterface == null) {
            return null;
        }
        IBaseCore core = cores.get(coreInterface);
        if (core == null) {
            Class<? extends IBaseCore> coreClass = coreClasses.get(coreInterface);
            if (coreClass == null) {
                if (!coreInterface.isInterface()) {
                    coreClass = coreInterface;
                } else {
                    return null;
                }
            }
            try {
                core = coreClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create core " + coreClass.getName(), e);
            }
            cores.put(coreInterface, core);
        }
        return (T) core;
    }
}
