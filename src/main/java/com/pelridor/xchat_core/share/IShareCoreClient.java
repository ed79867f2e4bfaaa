/*
 * Names the listeners of share events: methods marked @CoreEvent(coreClientClass = IShareCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.share;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IShareCoreClient extends ICoreClient {
}
