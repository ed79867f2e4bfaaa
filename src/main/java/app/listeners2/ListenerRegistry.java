/*
 * Pairs a name and a token with a list of entries, and keeps one listener set that every instance
 * shares. Both getters ask FensaTix first. They return null while the class or the instance is
 * shielded, and on any Throwable they record it and also return null.
 */
package app.listeners2;

import app.fensatix.FensaTix;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    /**
     * The set is copy-on-write, so one thread can iterate it while another adds or removes
     * listeners without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final List entries;
    public final String name;
    public final String token;

    public ListenerRegistry(String name, List handlers, String logContext) {
        this.name = name;
        this.token = logContext;
        this.entries = handlers;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (FensaTix.isShielded(ListenerRegistry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            FensaTix.recordCrash(ListenerRegistry.class, th);
            return null;
        }
    }

    public final String getName() {
        if (FensaTix.isShielded(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return null;
        }
    }

}
