/* Gift hall dialogs the system recreates (a rotation with the dialog open) ask for the same user's hall and
 * nameplates as the dialog opened for. */
package com.garnozo.mobile.room.gift_hall

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftHallRecreateTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    /** Shows [dialog], recreates its screen and returns the uids the dialog's [path] was asked for. */
    private fun askedAcrossRecreate(dialog: DialogFragment, path: String): List<String?> {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        dialog.show(screen.get().supportFragmentManager, "hall")
        assertTrue(backend.await { backend.calls.any { it.path == path } })
        screen.recreate()
        assertTrue(backend.await { backend.calls.count { it.path == path } == 2 })
        return backend.calls.filter { it.path == path }.map { it.fields["targetUid"] }
    }

    @Test
    fun recreatedHallShowsChosenUser() {
        assertEquals(listOf("900021", "900021"), askedAcrossRecreate(GiftHallHomeDialog("900021", "Ana"), "/giftHall/home"))
    }

    @Test
    fun recreatedNameplatesShowChosenOwner() {
        assertEquals(listOf("900021", "900021"), askedAcrossRecreate(GiftHallNameplateDialog("900021"), "/giftHall/nameplate/home"))
    }
}
