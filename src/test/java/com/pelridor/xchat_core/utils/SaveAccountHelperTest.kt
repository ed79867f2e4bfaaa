/*
 * Saved accounts (login screen's account list, switching accounts): the newest login comes first,
 * a phone is listed once, at most five are kept, and a stored password expires after two days.
 */
package com.pelridor.xchat_core.utils

import app.storage.KvStorage
import app.storage.KvStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveAccountHelperTest {

    @Before
    fun setUp() {
        KvStore.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun newestFirstOncePerPhoneAtMostFive() {
        for (i in 1..6) SaveAccountHelper.save("86", "1380000000$i", "pw$i")
        SaveAccountHelper.save("86", "13800000003", "again")
        SaveAccountHelper.save("86", "", "ignored")

        val phones = SaveAccountHelper.list.map { it.phone }
        assertEquals(listOf("13800000003", "13800000006", "13800000005", "13800000004", "13800000002"), phones)
        assertEquals("again", SaveAccountHelper.new?.password)
    }

    @Test
    fun passwordOlderThanTwoDaysIsBlanked() {
        val now = System.currentTimeMillis()
        KvStorage.putList(
            "save_lately_phone_password",
            listOf(
                SaveAccountBean("86", "1", "fresh", now - 47 * 3600_000L),
                SaveAccountBean("86", "2", "stale", now - 48 * 3600_000L)
            )
        )

        assertEquals(listOf("fresh", ""), SaveAccountHelper.list.map { it.password })
    }
}
