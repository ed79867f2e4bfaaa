/*
 * Picks one of three close handlers by its fixed index and runs it with the stored channel value.
 * Index 0 and index 1 each select a specific handler, and any other index falls through to the
 * topicRoomRecharge handler.
 */
package com.garnozo.mobile.room.model;

import app.function.Producer;
import kotlinx.coroutines.channels.q_2;

public final class LivePrepareTaskSupplier implements Producer {
    public final int index;
    public final q_2 channel;

    public LivePrepareTaskSupplier(q_2 channel, int index) {
        this.index = index;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return LivePrepareViewModel$requestRoomAvatar$1.onClose(this.channel);
            case 1:
                return LivePrepareViewModel$topicRoomChange$1.onClose(this.channel);
            default:
                return LivePrepareViewModel$topicRoomRecharge$1.onClose(this.channel);
        }
    }
}
