/*
 * Makes the worker threads of the app's shared pool: numbered, named after the pool, not daemon,
 * at normal priority.
 */
package com.pelridor.xchat_framework.util.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class FixedThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger(1);

    private FixedThreadFactory() {
    }

    public static FixedThreadFactory newInstance() {
        return new FixedThreadFactory();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "fixed-pool-" + count.getAndIncrement());
        thread.setDaemon(false);
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
