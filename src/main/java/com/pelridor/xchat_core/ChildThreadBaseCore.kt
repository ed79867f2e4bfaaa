/*
 * Reroutes both notifyClients overloads of AbstractBaseCore through ThreadUtil.runOnUiThread, so
 * the inherited dispatch runs inside the posted Runnable instead of on the caller's thread.
 */
package com.pelridor.xchat_core

import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import com.pelridor.xchat_framework.coremanager.ICoreClient
import com.pelridor.xchat_framework.util.util.ThreadUtil

open class ChildThreadBaseCore : AbstractBaseCore() {
    override fun notifyClients(className: Class<out ICoreClient?>, methodName: String) {
        // The labelled super call reaches the base implementation; an unqualified notifyClients
        // here would re-enter this override and post again without end.
        ThreadUtil.runOnUiThread(Runnable { super@ChildThreadBaseCore.notifyClients(className, methodName) })
    }

    override fun notifyClients(className: Class<out ICoreClient?>, methodName: String, vararg args: Any) {
        ThreadUtil.runOnUiThread(Runnable { super@ChildThreadBaseCore.notifyClients(className, methodName, *args) })
    }
}
