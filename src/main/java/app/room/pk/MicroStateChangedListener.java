/*
 * Told when the mic-state button of the PK panel is tapped for the member seated on mic 1; that
 * member's queue entry is passed. A listener that only holds its screen ignores it.
 */
package app.room.pk;

import com.pelridor.xchat_core.bean.RoomQueueInfo;

public interface MicroStateChangedListener {
    default void onStateChanged(RoomQueueInfo info) {
    }
}
