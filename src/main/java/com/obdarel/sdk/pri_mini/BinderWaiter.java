/*
 * Passes the binder delivered to onServiceConnected to a thread blocked in takeBinder, through a
 * one-slot queue.
 */
package com.obdarel.sdk.pri_mini;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 阻塞等待Binder连接的ServiceConnection实现。
 */
public final class BinderWaiter implements ServiceConnection {
    public final LinkedBlockingQueue binderQueue;
    public boolean bound;

    public BinderWaiter() {
        // With capacity 1, a second connection arriving before a take blocks inside
        // onServiceConnected.
        this.binderQueue = new LinkedBlockingQueue<>(1);
        this.bound = false;
    }

    /**
     * Allowed once per instance: a second call throws IllegalStateException even if the first is
     * still waiting, and a call made before connection blocks until a binder arrives.
     */
    public final IBinder takeBinder() throws InterruptedException {
        if (bound) {
            throw new IllegalStateException();
        }
        bound = true;
        return (IBinder) binderQueue.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // If the put is interrupted, the binder is dropped and takeBinder keeps waiting.
            binderQueue.put(service);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
