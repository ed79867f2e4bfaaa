/*
 * Counts down from a fixed duration in one-second steps on a java.util.Timer, whose CountdownTask
 * posts ticks to a Handler. start and finish share timer and state: start runs only when no timer
 * exists, while finish cancels the timer, resets the remaining time to the full duration and posts
 * a CountdownResultAction carrying the cancelled flag.
 */
package countdown;

import android.os.Handler;

import in.xiandan.countdowntimer.TimerState;

import java.util.Timer;

public class CountdownTimer {

    public final long totalMillis;
    public final long intervalMillis;
    public final Handler handler;

    public long remainingMillis;
    public Timer timer;

    public CountdownCallback listener;

    public TimerState state = TimerState.FINISH;

    public CountdownTimer(long millis) {
        this.totalMillis = millis;
        this.remainingMillis = millis;
        this.intervalMillis = 1000L;
        // The no-argument Handler binds to the constructing thread's Looper, so ticks run on that
        // thread.
        this.handler = new Handler();
    }

    public final void setListener(CountdownCallback listener) {
        this.listener = listener;
    }

    public final void start() {
        if (timer == null && state != TimerState.START) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new CountdownTask(this), 0L, intervalMillis);
            state = TimerState.START;
        }
    }

    public final void cancel() {
        finish(true);
    }

    public final synchronized void finish(boolean cancelled) {

        // With no running timer nothing happens, so repeated cancel or finish calls post nothing.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;

            remainingMillis = totalMillis;
            state = TimerState.FINISH;

            handler.post(new CountdownResultAction(this, cancelled));
        }
    }
}
