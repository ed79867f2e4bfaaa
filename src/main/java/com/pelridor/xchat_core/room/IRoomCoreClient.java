/*
 * Names the listeners of room core events: methods marked @CoreEvent(coreClientClass = IRoomCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.room;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IRoomCoreClient extends ICoreClient {
}
