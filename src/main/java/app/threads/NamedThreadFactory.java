/*
 * Creates threads in three steps: it wraps each runnable in a u object, asks the
 * PlainThreadFactory to build the thread, and then names it from a fixed glide prefix, the given
 * prefix and a running counter.
 */
package app.threads;

import androidx.work.impl.u;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    
    public final PlainThreadFactory baseFactory;
    public final String prefix;
    public final ReportRuleCallback policy;
    public final boolean daemon;
    
    public final AtomicInteger threadCount = new AtomicInteger();
    
    public NamedThreadFactory(
            final PlainThreadFactory baseFactory,
            final String prefix,
            final boolean daemon
    ) {
        // The policy is always ReportRuleCallback.DEFAULT, and callers cannot supply their own.
        final ReportRuleCallback policy = ReportRuleCallback.DEFAULT;
        this.baseFactory = baseFactory;
        this.prefix = prefix;
        this.policy = policy;
        this.daemon = daemon;
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final Runnable wrapped = new u(5, this, runnable);
        final Thread result = baseFactory.newThread(wrapped);
        // getAndIncrement starts numbering at 0 and keeps numbers unique across concurrent
        // callers, so prefix "source" gives glide-source-thread-0, then glide-source-thread-1.
        result.setName("glide-" + prefix + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
    
}
