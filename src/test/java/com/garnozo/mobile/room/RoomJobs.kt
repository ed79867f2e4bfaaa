/* Test support for the room jobs: the app starts from its launcher (launch, for a job that needs its start-up),
 * a user signs in, taps a room card on the main screen (RoomNavigator, as the card does), the room screen starts
 * and enters the room over the room socket stand-in; enter returns once the stand-in's entry reply has reached
 * the room screen (its room info kept, the placeholder gone). leave exits the room as the app does and closes
 * the screens the test opened, so the next test starts outside any room, with the seats free and no screen of
 * this test still listening. */
package com.garnozo.mobile.room

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.google.gson.JsonObject
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.room.model.RoomModel
import com.garnozo.mobile.ui.launch.activity.SplashActivity
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_framework.util.config.BasicConfig
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URI

object RoomJobs {
    private val screens = mutableListOf<ActivityController<*>>()

    /** The main screen the last room was entered from. */
    lateinit var home: MainActivity

    /** The app started from its launcher on a fresh device: the splash's start-up (AppInitModel.initSdks) makes
     * the SDKs, the RTC engine among them, and hands over to the next screen (login, or main with a kept account).
     * The user has allowed notifications, which the main screen asks for, so no request comes among the screens. */
    fun launch(backend: LocalBackend) {
        val app = RuntimeEnvironment.getApplication()
        // A new process starts with no start-up model and no skip flag (a language change sets it for the restart);
        // an earlier test's model has sent its start-up requests already.
        AppInitModel.instance = null
        BasicConfig.INSTANCE.skipComponentInitState(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)).also { screens.add(it) }.setup()
        assertTrue(backend.await { AppInitModel.instance?.initialized?.get() == true && shadowOf(app).nextStartedActivity != null })
    }

    /** Replies reach the app on the main thread, as on a device: the home screen that stays open behind the room
     * sets up its pagers in them (run on another thread, they would change a pager while it commits its pages). */
    fun signIn(backend: LocalBackend, me: Long): MainActivity {
        assertTrue(backend.repliesOnMainThread().signIn(me, "at-$me"))
        // The app connects the room socket once signed in; a card tapped before that only reconnects it.
        assertTrue(backend.await { !ReUsedSocketFactory.isDisConnect() })
        home = Robolectric.buildActivity(MainActivity::class.java).also { screens.add(it) }.setup().get()
        return home
    }

    /** The room screen a room card (or a screen) started. */
    fun open(intent: Intent?): ActivityController<RoomFrameActivity> =
        Robolectric.buildActivity(RoomFrameActivity::class.java, intent).also { screens.add(it) }.setup()

    fun enter(backend: LocalBackend, me: Long, roomUid: Long, type: Int): RoomFrameActivity {
        RoomNavigator.enterRoom(signIn(backend, me), roomUid, type, "")
        val room = open(shadowOf(home).nextStartedActivity).get()
        assertTrue(backend.await {
            AvRoomDataManager.get().roomInfo?.uid == roomUid && room.findViewById<View>(R.id.place_holder)?.visibility != View.VISIBLE
        })
        return room
    }

    fun detail(room: RoomFrameActivity) = room.supportFragmentManager.fragments.filterIsInstance<BaseRoomDetailFragment<*, *>>().single()

    /** Every view of type T under root, in drawing order. */
    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** A finger's tap on the middle of view, given to its window at that point: the view drawn on top there takes it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        tapAt(view, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's tap at the point x, y of the window view is in: the view drawn on top there takes it. */
    fun tapAt(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50L * i, action, x, y, 0))
        }
    }

    /** A finger drawn across the middle of view, from the fraction from of its width to the fraction to, given to its
     * window: DOWN, ten MOVEs 16 ms apart, then UP. */
    fun swipe(view: View, from: Float, to: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = { f: Float -> at[0] + view.width * f }
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x(from), y, 0))
        (1..10).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 16L * it, MotionEvent.ACTION_MOVE, x(from + (to - from) * it / 10), y, 0)) }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 176L, MotionEvent.ACTION_UP, x(to), y, 0))
    }

    /** A finger on the room's X, then on Exit the room in the menu it gives: the room socket gets exitRoom for roomId. */
    fun exitByFinger(backend: LocalBackend, room: RoomFrameActivity, roomId: Long) {
        val sent = backend.socket.requests.size
        tap(room.findViewById(R.id.iv_close))
        val exit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { menu ->
            views(menu, TextView::class.java).firstOrNull { it.text == room.getString(R.string.exit_the_room) } } }
        assertTrue("exit menu", backend.await { exit()?.let { it.isShown && it.width > 0 && !it.rootView.isLayoutRequested } == true })
        tap(exit()!!)
        assertTrue("exitRoom sent", backend.await { backend.socket.requests.drop(sent)
            .any { it["route"].asString == "exitRoom" && it["req_data"].asJsonObject["room_id"].asString == "$roomId" } })
    }

    /** Another user's app on the room socket stand-in: signed in as uid and in the room of roomUid; send makes a request. */
    class Guest(uid: Long, roomUid: Long) : WebSocketClient(URI(System.getProperty("servers.socket"))) {
        override fun onOpen(handshake: ServerHandshake?) {}
        override fun onMessage(message: String?) {}
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
        fun send(route: String, data: String) = send(JsonObject().apply { addProperty("ed", "{\"route\":\"$route\",\"id\":1,\"req_data\":$data}") }.toString())
        init { connectBlocking(); send("login", "{\"uid\":$uid}"); send("enterWithOpenChatRoom", "{\"roomUid\":$roomUid}") }
    }

    /** Leaves the room as the app does (the socket stand-in frees the user's seat) and closes the screens. */
    fun leave(backend: LocalBackend) {
        if (AvRoomDataManager.get().roomInfo != null) {
            val sent = backend.socket.requests.size
            RoomModel().exitRoom(null)
            backend.await { backend.socket.requests.drop(sent).any { it["route"].asString == "exitRoom" } }
        }
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        AvRoomDataManager.get().release()
    }
}
