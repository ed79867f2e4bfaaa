/*
 * Names the listeners of sign-in and sign-out events: methods marked @CoreEvent(coreClientClass = IAuthClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.auth;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IAuthClient extends ICoreClient {
}
