/*
 * Names the listeners of file upload events: methods marked @CoreEvent(coreClientClass = IFileCoreClient) receive
 * what that core reports through CoreManager.notifyClients, matched by method name.
 */
package com.pelridor.xchat_core.file;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IFileCoreClient extends ICoreClient {
}
