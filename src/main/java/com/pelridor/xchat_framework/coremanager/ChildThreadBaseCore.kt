/*
 * Sends every client notification through ThreadUtil.runOnUiThread, so subclasses can call
 * notifyClients from a worker thread while listeners are still reached through the inherited
 * dispatch.
 */
package com.pelridor.xchat_framework.coremanager

import com.pelridor.xchat_framework.util.util.ThreadUtil

open class ChildThreadBaseCore : AbstractBaseCore() {

    public override fun notifyClients(clientClass: Class<out ICoreClient>, methodName: String) {
        ThreadUtil.runOnUiThread { super.notifyClients(clientClass, methodName) }
    }

    public override fun notifyClients(
        clientClass: Class<out ICoreClient>,
        methodName: String,
        vararg args: Any?
    ) {
        // The vararg array is spread again with * so the parent gets the original arguments, not
        // one array argument.
        ThreadUtil.runOnUiThread {
            super.notifyClients(
                clientClass,
                methodName,
                *args
            )
        }
    }
}
