/*
 * Runnable that defers one PkReadyInfo to a RoomMatchPkActionStrategy method chosen by selector: 0
 * publishes the match action, 1 posts the start event, anything else runs the start.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route;

import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo;

/**
 * IM消息业务实现
 */
public final class PkReadyActionRoute implements Runnable {

    public final int selector;

    public PkReadyActionRoute(PkReadyInfo pkInfo, int selector) {
        this.selector = selector;
        this.pkInfo = pkInfo;
    }

    /**
     * Passed as-is to the handler; null is not checked here.
     */
    public final PkReadyInfo pkInfo;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                RoomMatchPkActionStrategy.publishRoomMatchPkAction(pkInfo);
                break;
            case 1:
                RoomMatchPkActionStrategy.postRoomMatchPkStartEvent(pkInfo);
                break;
            // Covers 2 and every other value, including negatives.
            default:
                RoomMatchPkActionStrategy.runRoomMatchPkStart(pkInfo);
                break;
        }
    }
}
