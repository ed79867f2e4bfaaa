/*
 * A CountdownTimer tagged with a side; PkCountDownTickListener reads side to pick which text it
 * updates.
 */
package app.room.pk;

import countdown.CountdownTimer;

public final class PkCountDownConfig extends CountdownTimer {
    public final int side;

    public PkCountDownConfig(long durationMillis, int side) {
        super(durationMillis);
        this.side = side;
    }

}
