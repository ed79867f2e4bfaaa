/*
 * Names the listeners of start-up data events: methods marked @CoreEvent(coreClientClass = InitCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.initial;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface InitCoreClient extends ICoreClient {
}
