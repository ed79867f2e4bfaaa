/*
 * Names the listeners of gift events (received, multi-target, super gift, backpack refresh): methods marked @CoreEvent(coreClientClass = IGiftCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.gift;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IGiftCoreClient extends ICoreClient {
}
