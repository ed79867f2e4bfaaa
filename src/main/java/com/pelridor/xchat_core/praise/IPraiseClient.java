/*
 * Names the listeners of like (praise) results: methods marked @CoreEvent(coreClientClass = IPraiseClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.praise;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IPraiseClient extends ICoreClient {
}
