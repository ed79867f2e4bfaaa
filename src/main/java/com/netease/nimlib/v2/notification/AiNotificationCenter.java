/*
 * Fans AI model-call results out to every registered V2NIMAIListener. Each report method passes a
 * tagged message with the result to a logging call, then hands b_2.a a lambda that calls the
 * matching public dispatch method. Dispatch loops over the one static listener set shared by all
 * methods. Neither report method checks the result or any precondition before handing it on, so a
 * null result reaches listeners as null.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * AI事件通知中心
 */
public class AiNotificationCenter {

    /**
     * Copy-on-write set, so each loop iterates a snapshot: a listener added or removed inside a
     * callback takes effect only from the next dispatch.
     */
    private static final CopyOnWriteArraySet<V2NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns false when an equal listener is already registered, so a duplicate add does not
     * cause duplicate callbacks.
     */
    public static boolean addListener(V2NIMAIListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMAIListener listener) {
        return listeners.remove(listener);
    }

    public static void dispatchModelCall(final V2NIMAIModelCallResult result) {
        notifyModelCallListeners(result);
    }

    public static void dispatchModelStreamCall(final V2NIMAIModelStreamCallResult result) {
        notifyModelStreamCallListeners(result);
    }

    public static void reportModelCall(final V2NIMAIModelCallResult result) {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);

        // The lambda captures result, so listeners get the same object that was passed in.
        com.netease.nimlib.i.b_2.a(() -> dispatchModelCall(result));
    }

    private static void notifyModelCallListeners(final V2NIMAIModelCallResult result) {
        for (final V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    public static void reportModelStreamCall(final V2NIMAIModelStreamCallResult result) {
        com.netease.nimlib.log.b_2.a("V2NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);

        com.netease.nimlib.i.b_2.a(() -> dispatchModelStreamCall(result));
    }

    private static void notifyModelStreamCallListeners(final V2NIMAIModelStreamCallResult result) {
        for (final V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(result);
        }
    }
}
