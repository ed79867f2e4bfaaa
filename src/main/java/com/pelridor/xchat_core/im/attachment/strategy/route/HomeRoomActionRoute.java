/*
 * Runnable that hands a HomeRoom to RoomMatchPkActionStrategy when run, choosing the invite or
 * reject publisher by selector.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route;

import com.pelridor.xchat_core.home.HomeRoom;

/**
 * IM消息业务实现
 */
public final class HomeRoomActionRoute implements Runnable {

    public final int selector;
    public final HomeRoom room;

    public HomeRoomActionRoute(int selector, HomeRoom room) {
        this.selector = selector;
        this.room = room;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                RoomMatchPkActionStrategy.publishRoomMatchPkInvite(room);
                break;
            // The default sits above case 1, so every selector other than 0 publishes a reject.
            default:
            case 1:
                RoomMatchPkActionStrategy.publishRoomMatchPkReject(room);
                break;
        }
    }


}
