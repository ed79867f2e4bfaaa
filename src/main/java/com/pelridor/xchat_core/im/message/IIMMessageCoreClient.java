/*
 * Names the listeners of IM message events: methods marked @CoreEvent(coreClientClass = IIMMessageCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.im.message;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IIMMessageCoreClient extends ICoreClient {
}
