/* Test support: the backend stand-in (stubs/servers/BackendStandIn: each path answers its data file under
 * stubs/servers/backend, else the app's error form), a fresh one a test, that the app's own host setting
 * (UriProvider.JAVA_WEB_URL, then LigoLiveApplication.initNetwork) is pointed at; a test may give its own reply
 * for a path, and every request is kept for the test to read. The room socket stand-in the app is connected
 * to is `socket`. It also marks the emulated network as validated, so the app's connectivity check lets
 * requests out. */
package com.garnozo.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.bumptech.glide.request.target.ViewTarget
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.coremanager.CoreManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import servers.BackendStandIn
import servers.StandIns
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.Closeable
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

class LocalBackend : Closeable {
    private val server = BackendStandIn(StandIns.DATA.resolve("backend"))
    val calls: List<BackendStandIn.Call> get() = server.calls

    /** The room socket stand-in: what it got is in `socket.requests` ({route, req_data, id}). */
    val socket get() = StandIns.socket()

    init {
        UriProvider.JAVA_WEB_URL = server.url()
        LigoLiveApplication.initNetwork(UriProvider.JAVA_WEB_URL)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun reply(path: String, json: String) = apply { server.reply(path, json) }

    fun called(path: String): BackendStandIn.Call? = calls.firstOrNull { it.path == path }

    /** Signs [uid] in through the app's own auto login (/oauth/ticket answers its ticket); true once the app
     * counts the user as logged in. Also pauses the choreographer: a signed-in user's home lists show room cards,
     * whose badges ask for a frame on every frame, which an unpaused Robolectric choreographer runs at once and
     * for good; paused, frames come as the test moves the clock (await). */
    fun signIn(uid: Long, accessToken: String): Boolean {
        ShadowChoreographer.setPaused(true)
        val auth = CoreManager.getCore(IAuthCore::class.java)
        reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-$uid"]}}""")
        auth.autoLogin(AccountInfo().apply { this.uid = uid; access_token = accessToken })
        return await { auth.isLogin }
    }

    /** Leaves [uid] on the device as an earlier login does (the app's account table, which the login screen
     * and the switch-account sheet list), after forgetting any account an earlier test kept there. */
    fun keepAccount(uid: Long, userId: String, accessToken: String) {
        Completable.fromAction { AppDatabase.INSTANCE.clearAllTables() }
            .andThen(AppDatabase.INSTANCE.userAccountDao().saveAccount(AccountInfo().apply {
                this.uid = uid; this.userId = userId; access_token = accessToken; saveTime = System.currentTimeMillis()
            })).subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Runs the main looper (where replies are delivered; its clock moves a frame each turn) until the
     * condition holds, for at most 10 s. */
    fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Also signs out as the app's logout does, closing the room socket (the cores and the socket outlive the
     * per-test application, so an account would leak into the next test), and lets the next application set
     * Glide's view tag again (Glide keeps "tag used" in a static; a real process creates its application once). */
    override fun close() {
        server.stop()
        resetGlideTag()
        CoreManager.getCore(IAuthCore::class.java)?.logout("")
        ReUsedSocketFactory.disconnect()
    }

    companion object {
        /** Called from the tests' @BeforeClass too, as an earlier test class may have left the flag set. */
        @JvmStatic
        fun resetGlideTag() =
            ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** On a device Retrofit hands each reply to the main thread (its platform check reads java.vm.name); under
     * the JVM it calls back on OkHttp's thread, where a screen touching its views in a reply fails. For a test of
     * such a screen: rebuilds the app's Retrofit with the main-thread executor a device has. */
    fun repliesOnMainThread() = apply {
        val retrofit = RxNet::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        retrofit.set(RxNet.get(), (retrofit.get(RxNet.get()) as Retrofit).newBuilder().callbackExecutor { main.post(it) }.build())
    }

    /** Compose's main-thread dispatcher (one a process) posts its callback to the main looper and the
     * choreographer once and queues all later work and frames behind it; Robolectric empties both between
     * tests, so a dispatch still pending when an earlier test ended leaves it waiting for good (no Compose
     * screen updates after its first frame). Called from a Compose test's @Before: posts the callback again. */
    fun resumeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}
