/*
 * Names the listeners of music player events: methods marked @CoreEvent(coreClientClass = IPlayerCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.player;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IPlayerCoreClient extends ICoreClient {
}
