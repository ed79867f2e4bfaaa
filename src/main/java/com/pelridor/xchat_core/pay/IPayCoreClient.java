/*
 * Names the listeners of wallet and payment events: methods marked @CoreEvent(coreClientClass = IPayCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.pay;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IPayCoreClient extends ICoreClient {
}
