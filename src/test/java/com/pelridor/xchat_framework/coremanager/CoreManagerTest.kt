/*
 * Core events (login and logout reach the screens through CoreManager): an object registered with
 * addClient gets the annotated method that matches the notified name and argument count, a call with
 * the wrong argument count is skipped, and removeClient stops delivery.
 */
package com.pelridor.xchat_framework.coremanager

import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreManagerTest {

    class AuthSubscriber {
        val logins = mutableListOf<AccountInfo?>()
        var logouts = 0

        @CoreEvent(coreClientClass = IAuthClient::class)
        fun onLogin(accountInfo: AccountInfo?) {
            logins += accountInfo
        }

        @CoreEvent(coreClientClass = IAuthClient::class)
        fun onLogout() {
            logouts++
        }
    }

    @Test
    fun annotatedSubscriberGetsMatchingEventsUntilRemoved() {
        val subscriber = AuthSubscriber()
        val info = AccountInfo()
        CoreManager.addClient(subscriber)

        CoreManager.notifyClients(IAuthClient::class.java, "onLogin", info)
        CoreManager.notifyClients(IAuthClient::class.java, "onLogin")
        CoreManager.notifyClients(IAuthClient::class.java, "onLogout")
        assertEquals(listOf(info), subscriber.logins)
        assertEquals(1, subscriber.logouts)

        CoreManager.removeClient(subscriber)
        CoreManager.notifyClients(IAuthClient::class.java, "onLogout")
        assertEquals(1, subscriber.logouts)
    }
}
