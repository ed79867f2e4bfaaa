/* Starts the program as its host does, under Robolectric, against the servers' stand-ins (stubs/servers,
 * started by StandInsPlugin before LigoLiveApplication boots): the launcher intent opens SplashActivity, and
 * each screen it reaches is printed with the fragments it shows. First on a fresh device (the login screen),
 * then with the stand-in's saved account (stubs/servers/backend/oauth/token.json: its uid and token) kept
 * as the current account, as a login leaves it (the main screen). The backend paths the screens asked for
 * and the room socket's connections and requests are printed last. Run: see README "Start". */
package com.garnozo.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.garnozo.mobile.ui.launch.activity.SplashActivity
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import servers.StandIns
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Straight to the console: the test run keeps System.out in a report file. */
    private fun println(line: String) = FileOutputStream(FileDescriptor.err).write("$line\n".toByteArray())

    @Test
    fun start() {
        val backend = LocalBackend().repliesOnMainThread() // replies come on the main thread, as on a device
        ShadowChoreographer.setPaused(true) // frames come as the clock moves (room cards animate every frame)
        println("stand-ins: backend ${System.getProperty("servers.web")}, room socket ${System.getProperty("servers.socket")}, object store ${System.getProperty("servers.upload")}")
        println("-- fresh device")
        launch()
        opened.forEach { it.pause().stop().destroy() } // the fresh device's screens close (its login screen would follow the login below)
        val account = JsonParser.parseString(File("${StandIns.DATA}/backend/oauth/token.json").readText())
            .asJsonObject.getAsJsonObject("data")
        println("-- saved account ${account["uid"]}")
        CoreManager.getCore(IAuthCore::class.java).autoLogin(AccountInfo().apply {
            uid = account["uid"].asLong; access_token = account["access_token"].asString
        })
        // autoLogin keeps the account once its ticket comes, then posts the ticket (AuthCoreImpl.requestTicket): the start waits for it.
        while (CoreManager.getCore(IAuthCore::class.java).autoLoginTicketLiveData().value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        launch()
        println("-- backend paths asked: " + backend.calls.map { it.path }.distinct().joinToString(" "))
        println("-- room socket: ${StandIns.socket().connections.size} connected, requests ${StandIns.socket().requests.map { it["route"].asString }}")
        backend.close()
    }

    /** Opens the launcher screen and then each screen the last one starts, printing each. */
    private fun launch() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        var screens = 0
        while (intent != null && screens++ < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
            intent = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
                if (intent != null || screen.isFinishing && i > 10) break
                Thread.sleep(50)
            }
            val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filter { it.isAdded && !it.isHidden }?.joinToString { it.javaClass.simpleName }
            println("screen: ${type.simpleName}" + if (fragments.isNullOrEmpty()) "" else " ($fragments)")
        }
    }

    companion object {
        /** Runs start() under JUnit, so the launcher can also be run as a plain program. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.exit(if (JUnitCore.runClasses(AppStart::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
