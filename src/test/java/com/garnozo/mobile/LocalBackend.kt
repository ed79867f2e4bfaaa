/* Test support: a local HTTP server standing in for the backend. The app's own host setting
 * (UriProvider.JAVA_WEB_URL, then LigoLiveApplication.initNetwork) is pointed at it; each path answers
 * the JSON the test gives (else code 404), and every request is kept for the test to read. It also
 * marks the emulated network as validated, so the app's connectivity check lets requests out. */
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
import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.sun.net.httpserver.HttpServer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.ContinuationInterceptor

class LocalBackend : Closeable {
    /** One request as the server saw it: its path and its query/form fields. */
    class Call(val path: String, val fields: Map<String, String>)

    private val replies = ConcurrentHashMap<String, String>()
    val calls = CopyOnWriteArrayList<Call>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { ex ->
            val form = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            calls.add(Call(ex.requestURI.path, fields(ex.requestURI.rawQuery) + fields(form)))
            val body = (replies[ex.requestURI.path] ?: """{"code":404,"message":"no reply"}""").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UriProvider.JAVA_WEB_URL = "http://${server.address.address.hostAddress}:${server.address.port}"
        LigoLiveApplication.initNetwork(UriProvider.JAVA_WEB_URL)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun reply(path: String, json: String) = apply { replies[path] = json }

    fun called(path: String): Call? = calls.firstOrNull { it.path == path }

    /** Signs [uid] in through the app's own auto login (this server answers /oauth/ticket); true once the app
     * counts the user as logged in. */
    fun signIn(uid: Long, accessToken: String): Boolean {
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

    /** Also signs out (the cores outlive the per-test application, so an account would leak into the next
     * test) and lets the next application set Glide's view tag again (Glide keeps "tag used" in a static;
     * a real process creates its application once). */
    override fun close() {
        server.stop(0)
        resetGlideTag()
        CoreManager.getCore(IAuthCore::class.java)?.logout("")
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

    private fun fields(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
