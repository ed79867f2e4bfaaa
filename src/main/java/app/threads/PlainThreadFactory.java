/*
 * Thread factory that hands each runnable straight to okio.c_2 and applies no naming or settings
 * of its own.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new okio.c_2(runnable);
    }
}
