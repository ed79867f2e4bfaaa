/*
 * Names the listeners of language change events: methods marked @CoreEvent(coreClientClass = ILanguageClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.setting;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface ILanguageClient extends ICoreClient {
}
