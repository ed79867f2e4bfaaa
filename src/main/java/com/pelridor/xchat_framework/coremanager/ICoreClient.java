/*
 * Marks a listener interface that cores notify through CoreManager; an object implementing a
 * sub-interface is registered for it by CoreManager.addClient.
 */
package com.pelridor.xchat_framework.coremanager;

public interface ICoreClient {
}
