/*
 * Notified with side 1 or 2 when that side's countdown finishes.
 */
package app.room.pk;

public interface PkCountDownSideListener {

    void onSideFinished(int side);
}
