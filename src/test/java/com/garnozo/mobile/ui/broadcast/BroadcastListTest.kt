/* Broadcast screen, opened as the discover page's broadcast banner opens it (on the tapped broadcast's
 * type): that type's page asks the backend for its broadcasts and shows each as a row, and asks again
 * every two minutes while it is the page on screen. */
package com.garnozo.mobile.ui.broadcast

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BroadcastListTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun broadcastPageShowsTheBackendBroadcasts() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/explore/getFullBanner", """{"code":200,"data":[{"recordType":1,"recordId":9,"uid":3,"nick":"Bo","giftName":"Rose","giftNum":2}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), BroadCastActivity::class.java).putExtra("isBackPack", false).putExtra("recordType", 1)
        val activity = Robolectric.buildActivity(BroadCastActivity::class.java, intent).setup().get()

        val page = { activity.pageCache[1]?.view?.findViewById<RecyclerView>(R.id.rv_base_list) }
        assertTrue(backend.await { page()?.findViewHolderForAdapterPosition(0) != null })
        assertEquals("Bo", page()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_left_nick).text.toString())
        assertEquals("1", backend.called("/explore/getFullBanner")!!.fields["type"])
    }

    @Test
    fun shownBroadcastPageLoadsAgainAfterTwoMinutes() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/explore/getFullBanner", """{"code":200,"data":[{"recordType":1,"recordId":9,"uid":3,"nick":"Bo","giftName":"Rose","giftNum":2}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), BroadCastActivity::class.java).putExtra("isBackPack", false).putExtra("recordType", 1)
        val activity = Robolectric.buildActivity(BroadCastActivity::class.java, intent).setup().get()
        val loads = { backend.calls.count { it.path == "/explore/getFullBanner" && it.fields["type"] == "1" } }
        assertTrue(backend.await { activity.pageCache[1]?.view?.findViewById<RecyclerView>(R.id.rv_base_list)?.findViewHolderForAdapterPosition(0) != null })
        val first = loads()
        // The page times its loads by the wall clock, which the emulated looper clock does not move,
        // so its last load is set two minutes back as the looper clock moves two minutes on.
        activity.pageCache[1]!!.lastReloadTime -= Duration.ofMinutes(2).toMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(backend.await { loads() > first })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
