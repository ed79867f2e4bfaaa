/*
 * Queue of download requests run by a fixed pool of worker threads (named after the processor).
 * start() creates the pool; add() queues a request, starting the pool first if needed.
 */
package com.pelridor.xchat_framework.http_image.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class DefaultRequestProcessor {
    private final int threadCount;
    private final String name;
    private final OkHttpClient client = new OkHttpClient();
    private ExecutorService executor;

    public DefaultRequestProcessor(int threadCount, String name) {
        this.threadCount = threadCount;
        this.name = name;
    }

    public synchronized void start() {
        if (executor != null) return;
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threadCount,
                r -> new Thread(r, name + "-" + count.incrementAndGet()));
    }

    public synchronized void add(DownloadRequest request) {
        start();
        executor.execute(() -> request.perform(client));
    }
}
