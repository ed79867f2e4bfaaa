/*
 * Runs the wrapped task and swallows what it throws (a toast whose window token has already
 * gone), so the app does not crash on it.
 */
package com.pelridor.xchat_framework.util.util.instrument;

public final class CaughtRunnable implements Runnable {

    private final Runnable task;

    public CaughtRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
