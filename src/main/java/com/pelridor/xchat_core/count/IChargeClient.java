/*
 * Names the listeners of recharge events: methods marked @CoreEvent(coreClientClass = IChargeClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.count;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IChargeClient extends ICoreClient {
}
