/*
 * Names the listeners of NIM message events: methods marked @CoreEvent(coreClientClass = INimMsgCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.msg;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface INimMsgCoreClient extends ICoreClient {
}
