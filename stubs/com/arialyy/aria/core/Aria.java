/*
 * Stands in for Aria of the Aria downloader, which no registry here serves. Aria.download(receiver)
 * starts downloads and registers receivers; each event of a download is delivered on the main thread
 * to every registered receiver's method marked with the matching Download annotation.
 */
package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.task.DownloadTask;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Aria {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();

    private Aria() {
    }

    public static DownloadReceiver download(Object receiver) {
        return new DownloadReceiver(receiver);
    }

    public static void register(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unregister(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /** Calls, on the main thread, each registered receiver's methods carrying this annotation. */
    public static void dispatch(DownloadTask task, Class<? extends Annotation> event) {
        MAIN.post(() -> {
            for (Object receiver : RECEIVERS) {
                for (Method method : receiver.getClass().getDeclaredMethods()) {
                    if (!method.isAnnotationPresent(event)) continue;
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver, task);
                    } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                        // A receiver method with another signature is not one of ours.
                    }
                }
            }
        });
    }
}
