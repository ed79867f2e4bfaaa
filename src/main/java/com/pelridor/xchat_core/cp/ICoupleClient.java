/*
 * Names two couple-room refresh callbacks as string constants on an ICoreClient sub-interface.
 */
package com.pelridor.xchat_core.cp;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface ICoupleClient extends ICoreClient {

    String METHOD_ON_REFRESH_COUPLE_ROOM = "onRefreshCoupleRoom";

    String METHOD_ON_REFRESH_COUPLE_ROOM_BACKGROUND = "onRefreshCoupleRoomBackground";
}
