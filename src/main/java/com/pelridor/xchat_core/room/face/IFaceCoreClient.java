/*
 * Names the listeners of room face (emoji) events: methods marked @CoreEvent(coreClientClass = IFaceCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.room.face;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IFaceCoreClient extends ICoreClient {
}
