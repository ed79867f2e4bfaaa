/*
 * Names the listeners of room IM events: methods marked @CoreEvent(coreClientClass = IIMRoomCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.im.room;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IIMRoomCoreClient extends ICoreClient {
}
