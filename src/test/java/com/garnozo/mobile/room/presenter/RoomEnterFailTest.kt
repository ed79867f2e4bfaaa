/*
 * Room entry refused: RoomFramePresenter.onEnterRoomFail turns the socket's error code into a view
 * reaction (password prompt, finish screen) or, for a full room, posts room event 33.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomEnterFailTest {
    private val calls = mutableListOf<String>()
    private val presenter = RoomFramePresenter().apply {
        attachMvpView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RoomClosedView::class.java)) { _, m, _ ->
            calls.add(m.name); null
        } as RoomClosedView)
    }

    @Test
    fun passwordRoomAsksForThePassword() {
        presenter.onEnterRoomFail(2507, "password", null)
        assertEquals(listOf("dismissDialog", "showInputPwdDialog"), calls)
    }

    @Test
    fun finishedLiveShowsTheFinishScreen() {
        presenter.onEnterRoomFail(1501, "finished", null)
        assertEquals(listOf("dismissDialog", "onFinishConfirmed"), calls)
    }

    @Test
    fun refusedEntryPostsRoomEvent33() {
        val events = mutableListOf<RoomEvent>()
        RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe { events.add(it) }
        presenter.onEnterRoomFail(2511, "full", null)
        assertEquals(listOf(33), events.map { it.event })
    }
}
