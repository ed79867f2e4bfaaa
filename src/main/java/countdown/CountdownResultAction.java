/*
 * Reports how a CountdownTimer ended on the timer's handler thread: flag true tells the listener
 * onCancel, flag false onFinish. This is the countdown kind (2) moved unchanged out of
 * DiscoverDelayedAction, the merged Runnable whose other kinds serve the discover page's views.
 */
package countdown;

public final class CountdownResultAction implements Runnable {
    public final Object target;
    /** true for a cancelled countdown, false for one that ran out. */
    public boolean flag;

    public CountdownResultAction(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
                // If the timer has no listener the result is dropped. Otherwise flag true reports
                // onCancel and flag false reports onFinish.
                CountdownCallback countdownCallback = ((CountdownTimer) this.target).listener;
                if (countdownCallback != null) {
                    if (this.flag) {
                        countdownCallback.onCancel();
                        return;
                    } else {
                        countdownCallback.onFinish();
                        return;
                    }
                }
                return;
    }
}
