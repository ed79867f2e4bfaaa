/* Party tab (the main screen's second tab): its followed page asks the backend for followed audio rooms
 * (type 3) and its party page lists audio rooms by country; the country bar fills with the backend's
 * continents and a tapped country asks for that country's rooms, its chip highlighted behind its label. */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartyRoomsTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    private fun MainActivity.countryPage() =
        supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<HomePageLiveCountryFragment>().firstOrNull()

    private fun partyRooms(country: String) = backend.calls.any { it.path == "/home/v5/videoRoom" && it.fields["roomType"] == "3" && it.fields["country"] == country }

    @Test
    fun partyTabListsPartyRoomsByCountry() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/home/v5/videoRoom", """{"code":200,"data":{"roomList":[{"uid":31,"roomId":301,"type":3,"title":"Tea party","countrySimpleInfo":{}}]}}""")
        backend.reply("/home/get/continents", """{"code":200,"data":[{"continentName":"Asia","countryList":[{"countryId":5,"countryName":"Asia","countryShort":"AS"}]}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.main_home_tab).performClick()

        assertTrue(backend.await { backend.called("/home/get/continents") != null })
        assertTrue(backend.await { activity.countryPage()?.adapter?.itemCount == 1 && partyRooms("") })
        assertTrue(backend.calls.any { it.path == "/room/attention/v4/getRoomAttentionByUid" && it.fields["type"] == "3" })
        val bar = activity.countryPage()!!.countryTab
        assertTrue(backend.await { bar.adapter?.itemCount == 2 })
        bar.scrollToPosition(1)
        assertTrue(backend.await { bar.findViewHolderForAdapterPosition(1) != null })
        bar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(backend.await { partyRooms("AS") })
        assertEquals("Asia", bar.selectedCountryName)
        // The selected chip's highlight lies behind its label.
        val chip = bar.findViewHolderForAdapterPosition(1)!!.itemView
        val label = chip.findViewById<View>(R.id.tv_country)
        val highlight = chip.findViewById<View>(R.id.bg_country)
        assertTrue(backend.await { label.height > 0 && highlight.top <= label.top && highlight.bottom >= label.bottom && highlight.width >= label.width })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
