/*
 * Keeps a process-wide registry of listeners and delivers notifications to them by reflection, in
 * two parallel ways. Objects implementing ICoreClient sub-interfaces are stored per interface in
 * clients, with a Method table per interface, keyed by name and parameter count, in clientMethods. Objects with
 * CoreEvent-annotated methods are stored per annotated class in coreEvents, with their own
 * annotated methods in coreEventMethods. addClient(Object) fills both sides, notifyClients by name
 * fires the annotated path first and the interface path second, and removeClient(Object) clears
 * both.
 */
package com.pelridor.xchat_framework.coremanager;

import android.util.ArrayMap;

import com.qualerix.library_utils.log.LogUtil;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 核心管理器
 *
 */
public class CoreManager {

    public static final String TAG = "CoreManager";
    public static final String TAG_EVENT = "CoreManager_Event";

    /**
     * 存储核心客户端的映射
     */
    private static final Map<Class<? extends ICoreClient>, CopyOnWriteArraySet<ICoreClient>> clients = new ConcurrentHashMap<>();

    /**
     * 增强经过注解的CoreClient
     */
    private static final Map<Class<?>, CopyOnWriteArraySet<Object>> coreEvents = new ConcurrentHashMap<>();
    /**
     * 客户端的方法
     */
    private static final Map<Class<? extends ICoreClient>, Map<String, Method>> clientMethods = new ConcurrentHashMap<>();
    /**
     * 增强经过注解的CoreClient
     */
    private static final Map<Object, Map<String, Method>> coreEventMethods = new ConcurrentHashMap<>();

    /**
     * Creates the interface's set on first use and skips an instance already present, so
     * registering the same listener twice leaves one entry.
     */
    public static void addClient(Class<? extends ICoreClient> clientClz, ICoreClient client) {
        if (clientClz == null || client == null) {
            return;
        }
        CopyOnWriteArraySet<ICoreClient> cs;
        synchronized (clients) {
            cs = clients.get(clientClz);
            if (cs == null) {
                cs = new CopyOnWriteArraySet<>();
                clients.put(clientClz, cs);
            }
        }
        // Filled here so a method table exists whenever the interface has at least one registered
        // listener.
        addClientMethodsIfNeeded(clientClz);
        if (!cs.contains(client)) {
            cs.add(client);
        }
    }

    /**
     * Registration goes through the listener's concrete class, so it joins every ICoreClient
     * sub-interface found on that class and its superclasses.
     */
    public static void addClientICoreClient(ICoreClient client) {
        if (client == null) {
            return;
        }
        //由子类本身的class去获取对应的ICoreClient
        addClient(client, client.getClass());
    }

    /**
     * Cached per interface; if reflection throws, the failure is logged and no entry is stored, so
     * the next registration tries again.
     */
    private static void addClientMethodsIfNeeded(Class<? extends ICoreClient> clientClz) {
        try {
            Map<String, Method> methods = clientMethods.get(clientClz);
            if (null != methods) {
                return;
            }
            methods = new ArrayMap<>(0);
            for (Method method : clientClz.getMethods()) {
                methods.put(method.getName() + "#" + method.getParameterTypes().length, method);
            }
            clientMethods.put(clientClz, methods);
        } catch (Throwable e) {
            LogUtil.d(TAG, e);
        }
    }

    /**
     * A later annotated method with the same name and coreClientClass replaces the earlier one for
     * that object.
     */
    private static void addCoreEventMethodsIfNeeded(Object client, Method method) {
        Map<String, Method> coreEventMethod;
        synchronized (coreEventMethods) {
            coreEventMethod = coreEventMethods.get(client);
            if (coreEventMethod == null) {
                coreEventMethod = new ConcurrentHashMap<>();
                coreEventMethods.put(client, coreEventMethod);
            }
        }
        coreEventMethod.put(method.getAnnotation(CoreEvent.class).coreClientClass().getName() + "." + method.getName(), method);
    }

    /**
     * Adding the same object again under the same class changes nothing, as the set holds it once.
     */
    private static void addCoreEvents(Object client, Class<?> coreClientClz) {
        CopyOnWriteArraySet<Object> coreEvent;
        synchronized (coreEvents) {
            coreEvent = coreEvents.get(coreClientClz);
            if (coreEvent == null) {
                coreEvent = new CopyOnWriteArraySet<>();
                coreEvents.put(coreClientClz, coreEvent);
            }
        }
        coreEvent.add(client);
    }

    /**
     * Returns the live set, or null when nothing was ever registered under the interface; a set
     * emptied by removals stays in the map and comes back empty.
     */
    public static Set<ICoreClient> getClients(Class<? extends ICoreClient> clientClz) {
        if (clientClz == null) {
            return null;
        }
        return clients.get(clientClz);
    }

    /**
     * Synchronized on the CoreManager class, so calls made through here run one at a time.
     */
    public static synchronized <T extends IBaseCore> T getCore(Class<T> tClass) {
        return CoreFactory.getCore(tClass);
    }

    /**
     * Lets callers invoke interface methods in typed code instead of by name; because the try
     * wraps the whole loop, an exception from one listener is logged and ends delivery to the
     * listeners after it.
     */
    public static void notifyClients(Class<? extends ICoreClient> clientClz,
                                     ICallBack iCallBack) {
        if (clientClz != null && iCallBack != null) {
            Set<ICoreClient> set = getClients(clientClz);
            if (set != null || set != null) {
                try {
                    for (ICoreClient client : set) {
                        iCallBack.onCall(client);
                    }
                } catch (Exception e) {
                    LogUtil.d(TAG, e.getMessage(), e);
                }

            }
        }
    }

    /**
     * 机制的调用,因为改造都是通过注解的方式,所以不需要强制方法存在于接口类
     */
    public static void notifyClientsCoreEvents(Class<? extends ICoreClient> clientClz,
                                               String methodName,
                                               Object... args) {
        // Each subscriber's method is found by class and name in its own annotated map and invoked only when
        // its parameter count equals the number of args; types are not checked first, so sending a
        // String where an int is declared shows up as a logged invocation error.
        if (clientClz == null || methodName == null || methodName.length() == 0) {
            return;
        }
        // Null only when nobody ever subscribed to this class; after removals the set is empty and
        // the loop simply does nothing.
        Set<Object> coreClients = coreEvents.get(clientClz);
        if (coreClients == null) {
            LogUtil.d(TAG_EVENT, "core clients is null clientClz: " + clientClz.getSimpleName());
            return;
        }
        //系统自己的通知
        try {
            //根据通知的类型去遍历所有注册的对象
            for (Object client : coreClients) {
                // A missing map can occur when removeClient ran after this loop began, because the
                // iterator works on a snapshot of the set.
                Map<String, Method> methodMap = coreEventMethods.get(client);
                if (methodMap == null) {
                    continue;
                }
                Method method = null;
                Class[] params = null;
                //根据调用的方法名去处理
                if (methodMap != null && methodMap.get(clientClz.getName() + "." + methodName) != null) {
                    method = methodMap.get(clientClz.getName() + "." + methodName);
                    params = method.getParameterTypes();
                }
                if (method == null) {
                    continue;
                }
                if (params == null) {
                    LogUtil.d(TAG_EVENT, "Can't find " + client + " has method param null for args[" + args.length + "]: " + args);
                    continue;
                }
                if (params.length != args.length) {
                    LogUtil.d(TAG_EVENT, "Can't find " + client + " has Method " + methodName + " param number not matched: method(" + params.length + "), args(" + args.length + ")");
                    continue;
                }

                try {
                    // Each invocation has its own catch, so one failing subscriber does not stop
                    // the rest.
                    method.invoke(client, args);
                } catch (Throwable tr) {
                    LogUtil.d(TAG_EVENT, "Notify core events method invoke error class=" + clientClz + ",method=" + methodName + ",args=" + args, tr);
                }
            }
        } catch (Throwable tr) {
            LogUtil.d(TAG_EVENT, "Notify core events error class=" + clientClz + ",method=" + methodName + ",args=" + args, tr);
        }
    }

    /**
     * Affects one interface only; the set is kept even when emptied, and annotated subscriptions
     * are untouched.
     */
    public static void removeClient(Class<? extends ICoreClient> clientClz, ICoreClient client) {
        if (clientClz == null || client == null) {
            return;
        }
        Set<ICoreClient> cs = clients.get(clientClz);
        if (cs != null) {
            cs.remove(client);
        }
    }

    /**
     * Removes the listener from every interface set, so the caller need not know which interfaces
     * it was registered under.
     */
    public static void removeClientICoreClient(ICoreClient client) {
        if (client == null) {
            return;
        }
        Collection<CopyOnWriteArraySet<ICoreClient>> colle = clients.values();
        for (Set<ICoreClient> cs : colle) {
            cs.remove(client);
        }
    }

    /**
     * 用户移除所有的接口
     */
    public static void removeClient(Object client) {
        // Undoes addClient(Object): interface registrations, membership in every annotated
        // subscription set, and the object's method map; emptied sets remain in coreEvents.
        if (client == null) {
            return;
        }
        try {
            if (client instanceof ICoreClient) {
                removeClientICoreClient((ICoreClient) client);
            }
            Collection<CopyOnWriteArraySet<Object>> colle = coreEvents.values();
            for (Set<Object> cs : colle) {
                cs.remove(client);
            }
            coreEventMethods.remove(client);
        } catch (Throwable e) {
            LogUtil.d(TAG, "removeClient error! " + e);
        }
    }

    /**
     * Used by the typed notifyClients overload, called once for each registered listener.
     */
    public interface ICallBack {
        /**
         * 调用
         */
        void onCall(ICoreClient iCoreClient);
    }

    /**
     * 调用核心通知的方法
     */
    public static void notifyClients(Class<? extends ICoreClient> clientClz,
                                     String methodName,
                                     Object... args) {
        // Annotated subscribers are served first, before the argument checks below, which repeat
        // the ones notifyClientsCoreEvents makes.
        notifyClientsCoreEvents(clientClz, methodName, args);
        if (clientClz == null || methodName == null || methodName.length() == 0) {
            return;
        }
        //原先核心通知的方式
        Set<ICoreClient> cs = getClients(clientClz);
        if (cs != null) {
            try {
                Map<String, Method> methods = clientMethods.get(clientClz);
                // Resolved once per interface rather than per listener; a missing name or a
                // parameter count unlike args length (e.g. 2 declared, 1 given) is logged and ends
                // the call before any listener runs.
                Method method = methods.get(methodName + "#" + args.length);
                if (method == null) {
                    LogUtil.d(TAG, "cannot find client method " + methodName + " for args[" + args.length + "]: "
                            + Arrays.toString(args));
                    return;
                }
                if (method.getParameterTypes() == null) {
                    LogUtil.d(TAG, "cannot find client method  param:" + method.getParameterTypes() + " for args[" + args.length + "]: "
                            + Arrays.toString(args));
                    return;
                }
                if (method.getParameterTypes().length != args.length) {
                    LogUtil.d(TAG, "method " + methodName + " param number not matched: method(" + method.getParameterTypes().length + "), args(" + args.length + ")");
                    return;
                }
                // The catch is per listener, so one throwing listener does not block the others.
                for (ICoreClient c : cs) {
                    try {
                        method.invoke(c, args);
                    } catch (Throwable tr) {
                        LogUtil.d(TAG, "Notify clients method invoke error.", tr);
                    }
                }
            } catch (Throwable tr) {
                LogUtil.d(TAG, "Notify clients error.", tr);
            }
        }
    }

    /**
     * 递归注册client 及其父类,父父节点等
     */
    @SuppressWarnings("unchecked")
    private static void addClient(ICoreClient client, Class<?> clientClz) {
        // Recurses up the class chain until getSuperclass returns null after Object; at each level
        // only interfaces declared directly on that class are checked, not the interfaces they
        // extend.
        if (clientClz == null) {
            return;
        }
        for (Class<?> interfaceClass : clientClz.getInterfaces()) {
            //判断是ICoreClient 子接口才作 调用 addClient(c, client)
            if (ICoreClient.class.isAssignableFrom(interfaceClass)) {
                addClient((Class<? extends ICoreClient>) interfaceClass, client);
            }
        }
        addClient(client, clientClz.getSuperclass());
    }

    /**
     * 添加一个通知调用(支持原来的,同时支持新的注解方式)
     */
    public static void addClient(Object object) {
        // Can register an object both ways at once: as an ICoreClient if it is one, and once for
        // each public annotated method, inherited ones included, since getMethods is used.
        if (object == null) {
            LogUtil.d(TAG_EVENT, "Don't give me a null client");
            return;
        }
        //支持继续使用原先的核心通知的方式
        if (object instanceof ICoreClient) {
            addClientICoreClient(((ICoreClient) object));
        }

        //对其注解进行遍历
        Class<?> clientClass = object.getClass();
        Method[] methods = clientClass.getMethods();
        for (Method method : methods) {
            CoreEvent coreEvent = method.getAnnotation(CoreEvent.class);
            if (coreEvent == null) {
                continue;
            }
            Class<?> coreClientClz = coreEvent.coreClientClass();
            if (coreClientClz != null) {
                LogUtil.d(TAG_EVENT, "addClient:" + coreClientClz.getName() + "," + method.getName());
                // Each annotated method puts the object into the set for its coreClientClass and
                // records the method by class and name for later lookup.
                addCoreEvents(object, coreClientClz);
                addCoreEventMethodsIfNeeded(object, method);
            }
        }
    }
}
