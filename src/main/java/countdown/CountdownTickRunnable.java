/*
 * Delivers one countdown tick on the handler's thread. It takes the owning CountdownTimer's
 * remaining time when it is posted and reads the listener when it runs, and skips the call if no
 * listener is set.
 */
package countdown;

public final class CountdownTickRunnable implements Runnable {

    public final int type;

    public final CountdownTask countdownTask;

    public final long remainingMillis;

    public CountdownTickRunnable(CountdownTask countdownTask, int type) {
        this.type = type;
        this.countdownTask = countdownTask;
        this.remainingMillis = countdownTask.owner.remainingMillis;
    }

    @Override
    public final void run() {
        // Both branches do the same thing; type only records whether the first run or a later run
        // of CountdownTask posted it.
        switch (type) {
            case 0:
                CountdownTimer task = countdownTask.owner;
                CountdownCallback listener = task.listener;
                if (listener != null) {
                    listener.onTick(remainingMillis);
                    return;
                }
                return;
            default:
                CountdownTimer task1 = countdownTask.owner;
                CountdownCallback listener1 = task1.listener;
                if (listener1 != null) {
                    listener1.onTick(remainingMillis);
                    return;
                }
                return;
        }
    }
}
