/*
 * Names the listeners of user profile and photo events: methods marked @CoreEvent(coreClientClass = IUserClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IUserClient extends ICoreClient {
}
