/*
 * Forwards passthrough V2NIMProxyNotify notifications to every registered
 * V2NIMPassthroughListener. The report method writes a message, drops null, and hands b_2.a a
 * lambda that calls the public dispatch method. Dispatch loops over the shared static
 * copy-on-write set, so a duplicate add returns false.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 透传事件通知中心
 */
public class PassthroughNotificationCenter {

    private static final CopyOnWriteArraySet<V2NIMPassthroughListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMPassthroughListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMPassthroughListener listener) {
        return listeners.remove(listener);
    }

    public static void dispatchProxyNotify(final V2NIMProxyNotify proxyNotify) {
        notifyProxyNotify(proxyNotify);
    }

    public static void reportProxyNotify(final V2NIMProxyNotify proxyNotify) {
        // The message is written before the null check, so a null notify still appears in it as
        // "null" before being dropped.
        com.netease.nimlib.log.c.b.a_2.d("V2NIMPassthroughNotificationCenter", "onProxyNotify, proxyNotify: " + proxyNotify);

        if (proxyNotify == null) {
            return;
        }

        com.netease.nimlib.i.b_2.a(() -> dispatchProxyNotify(proxyNotify));
    }

    private static void notifyProxyNotify(final V2NIMProxyNotify proxyNotify) {
        // A throwing listener ends the loop, so later listeners in the snapshot miss this notify.
        for (final V2NIMPassthroughListener listener : listeners) {
            listener.onProxyNotify(proxyNotify);
        }
    }

}
