/*
 * Provides a process-wide background thread pool, created lazily and sized from the CPU count,
 * plus a helper that runs work on the main thread. runInThread and cancelThread both reach the
 * pool through getThreadPool. The pool creates its ThreadPoolExecutor on the first execute or
 * cancel.
 */
package com.pelridor.xchat_framework.util.util;

import android.os.Handler;
import android.os.Looper;

import com.qualerix.library_utils.log.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类
 *
 */
@SuppressWarnings("unused")
public class ThreadUtil {
    private static final String TAG = "ThreadUtil";

    /**
     * Bound to the main Looper, so posted runnables run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static ThreadPool mThreadPool;

    private ThreadUtil() {
    }

    public static class ThreadPool {
        private ThreadPoolExecutor executor;

        private final long keepAliveTime;
        private final int corePoolSize;
        private final int maximumPoolSize;

        public ThreadPool(int corePoolSize, int maximumPoolSize) {
            this(corePoolSize, maximumPoolSize, 60L);
        }

        private ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Only tasks still waiting in the queue can be removed; a task that has started keeps
         * running.
         */
        public void cancel(Runnable runnable) {
            ThreadPoolExecutor executor = getExecutor();
            executor.getQueue().remove(runnable);
            executor.remove(runnable);
        }

        public void execute(Runnable runnable) {
            try {
                ThreadPoolExecutor executor = getExecutor();
                executor.execute(runnable);
            } catch (Exception e) {
                // Submission errors are reported through CrashReport instead of being thrown to
                // the caller.
                CrashReport.postCatchedException(new Exception("自定义线程池出错：" + e));
            }
        }

        public synchronized ThreadPoolExecutor getExecutor() {
            if (executor == null) {
                // Core threads start first, then up to 128 tasks queue. Extra threads up to
                // maximumPoolSize start only once the queue is full. Beyond that, the oldest
                // queued task is dropped to make room.
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                        TimeUnit.SECONDS, new LinkedBlockingDeque<>(128),FixedThreadFactory.newInstance(),  new ThreadPoolExecutor.DiscardOldestPolicy());
                // Even core threads exit after keepAliveTime seconds idle, 60 by default.
                executor.allowCoreThreadTimeOut(true);
            }

            return executor;
        }
    }

    public static void cancelThread(Runnable runnable) {
        getThreadPool().cancel(runnable);
    }

    public static ThreadPool getThreadPool() {
        if (mThreadPool == null) {
            synchronized (ThreadUtil.class) {
                // The second check under the class lock makes concurrent first callers share one
                // pool; on 8 cores it has 8 core and 16 maximum threads.
                if (mThreadPool == null) {
                    int cpuNum = Runtime.getRuntime().availableProcessors();
                    LogUtil.d(TAG, "cpuNum : " + cpuNum);
                    mThreadPool = new ThreadPool(cpuNum, cpuNum * 2);
                }
            }
        }

        return mThreadPool;
    }

    public static void runInThread(Runnable runnable) {
        getThreadPool().execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // When already on the main thread the runnable executes before this call returns;
        // otherwise it is queued on the main Looper.
        if (Thread.currentThread() == HANDLER.getLooper().getThread()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

}
