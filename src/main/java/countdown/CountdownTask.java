/*
 * Turns fixed-rate timer runs into remaining-time updates and ticks on its CountdownTimer, and
 * finishes the timer once time runs out.
 */
package countdown;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public final CountdownTimer owner;

    public long firstTickTime = -1L;

    public CountdownTask(CountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The first run anchors the start time; later runs derive the remaining time from it
        if (this.firstTickTime < 0L) {
            // Example: a total of 5000 and a remaining time of 3000 at scheduled time T give an
            // anchor of T - 2000, so the run at T + 1000 computes 2000 left.
            this.firstTickTime = scheduledExecutionTime() - (owner.totalMillis - owner.remainingMillis);
            owner.handler.post(new CountdownTickRunnable(this, 0));
        } else {
            owner.remainingMillis = owner.totalMillis - (scheduledExecutionTime() - this.firstTickTime);
            owner.handler.post(new CountdownTickRunnable(this, 1));
            // With a total of 2500 and 1000 ms steps, remaining reaches -500, and that tick is
            // posted before finish(false) cancels the timer.
            if (owner.remainingMillis <= 0L) {
                owner.finish(false);
            }
        }
    }
}
