/*
 * The paid live's ticket list: a failed page request of VideoRoomDetailPresenter.loadRoomTicketRecords
 * reaches the list as an empty result (showOnlineUsers with no list), which ends its loading.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RoomTicketRecordsTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun failedPageReachesTheListAsEmpty() {
        val shown = mutableListOf<Any?>()
        val presenter = VideoRoomDetailPresenter().apply {
            attachMvpView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IVideoRoomDetailView::class.java)) { _, m, args ->
                if (m.name == "showOnlineUsers") shown.add(args[0]); null
            } as IVideoRoomDetailView)
        }
        RoomTicketRecordsCallback(presenter).onFailure(404, "not found")
        assertEquals(listOf(null), shown)
    }
}
