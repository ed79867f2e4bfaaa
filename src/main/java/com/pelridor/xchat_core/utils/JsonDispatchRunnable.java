/*
 * Wraps a Json payload with a kind code so it can be posted to another thread, as IMTestUtils does
 * for the UI thread.
 */
package com.pelridor.xchat_core.utils;

import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.im.IMRoomLevelBannerBean;
import com.pelridor.xchat_framework.util.util.json.Json;

/**
 * @Description : 分发Runnable
 */
public final class JsonDispatchRunnable implements Runnable {
    public final int kind;
    public final Json json;

    public JsonDispatchRunnable(Json json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches IMTestUtils.dispatchChatMessage; every other value goes to the
        // level-up banner handler.
        switch (kind){
            case 0:
                IMTestUtils.dispatchChatMessage(json);
                break;

            default:
                // The level-up banner work RoomLevelUpBannerActionStrategy.direct posts inline.
                RxJavaSubjectProvider.get().observeChatRoomEvent(new RoomEvent().setRoomId("-1")
                        .setImRoomLevelBannerBean(json.toImCustomDataClass(IMRoomLevelBannerBean.class)).setEvent(142));
                break;

        }
    }
}
