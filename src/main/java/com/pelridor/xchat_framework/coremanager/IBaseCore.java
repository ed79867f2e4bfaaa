/*
 * Marks a core service interface that CoreManager.getCore hands out as a single instance per
 * process.
 */
package com.pelridor.xchat_framework.coremanager;

public interface IBaseCore {
}
