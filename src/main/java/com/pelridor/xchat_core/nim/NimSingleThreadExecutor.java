/*
 * Runs IM work one task at a time on a single background thread and, for NimTask jobs, delivers
 * the result on the main thread. A lazily created singleton owns the executor and a Handler bound
 * to the app's main looper. NimRunnable calls runInBackground on the worker thread and then posts
 * onCompleted with that result to the handler. Tasks run in the order they were submitted because
 * one thread serves them all.
 */
package com.pelridor.xchat_core.nim;

import android.os.Handler;

import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 网易IM 通用的单线程线程池
 */
public class NimSingleThreadExecutor {
    private static NimSingleThreadExecutor instance;
    private final Handler uiHandler;
    private final Executor executor;

    private NimSingleThreadExecutor() {
        // Reads the main looper from BasicConfig's app context, so that context must be set before
        // the first getInstance() call.
        uiHandler = new Handler(BasicConfig.INSTANCE.getAppContext().getMainLooper());
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NimSingleThreadExecutor getInstance() {
        if (instance == null) {
            instance = new NimSingleThreadExecutor();
        }
        return instance;
    }

    public <T> void execute(NimTask<T> task) {
        if (executor != null) {
            executor.execute(new NimRunnable<>(task));
        }
    }

    /**
     * A plain Runnable gets no callback on the main thread.
     */
    public void execute(Runnable task) {
        if (executor != null) {
            executor.execute(task);
        }
    }

    public interface NimTask<T> {
        T runInBackground();

        void onCompleted(T param);
    }

    public class NimRunnable<T> implements Runnable {

        private NimTask<T> task;

        public NimRunnable(NimTask<T> task) {
            this.task = task;
        }

        @Override
        public void run() {
            // If this throws, onCompleted is never posted for this task.
            final T res = task.runInBackground();
            if (uiHandler != null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onCompleted(res);
                    }
                });
            }
        }
    }
}
