/* Edit own profile: the screen shows the signed-in user's profile from /user/v3/get; picking another
 * country in the country screen sends it to /user/update and shows the saved profile, also for a profile with no
 * country yet; picking the same country sends nothing. */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.CountryInfo
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileCountryEditTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    private fun user(nick: String, country: String) =
        """{"code":200,"data":{"uid":900024,"nick":"$nick","countryInfo":{"countryShort":"$country"}}}"""

    @Test
    fun anotherCountryIsSavedTheSameIsNot() {
        backend.reply("/user/v3/get", user("Ana", "US"))
            .reply("/user/update", user("Ana B", "FR"))
        assertTrue(backend.signIn(900024, "at-24"))

        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoModifyKtActivity::class.java).putExtra("USER_ID", 900024L)
        val activity = Robolectric.buildActivity(UserInfoModifyKtActivity::class.java, intent).setup().get()
        assertTrue(backend.await { activity.binding.tvNick.text.toString() == "Ana" })

        fun pick(country: String) {
            activity.findViewById<View>(R.id.layout_country).performClick()
            val asked = shadowOf(activity).nextStartedActivityForResult
            val picked = Intent().putExtra("selectedCountry", CountryInfo().apply { countryShort = country } as android.os.Parcelable)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, picked)
        }
        pick("US")
        pick("FR")
        assertTrue(backend.await { activity.binding.tvNick.text.toString() == "Ana B" })
        val updates = backend.calls.filter { it.path == "/user/update" }
        assertEquals(listOf("FR"), updates.map { it.fields["country"] })
        assertEquals("900024", updates[0].fields["uid"])
    }

    @Test
    fun aFirstCountryIsSaved() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900026,"nick":"Ana"}}""")
            .reply("/user/update", """{"code":200,"data":{"uid":900026,"nick":"Ana B","countryInfo":{"countryShort":"FR"}}}""")
        assertTrue(backend.signIn(900026, "at-26"))

        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoModifyKtActivity::class.java).putExtra("USER_ID", 900026L)
        val activity = Robolectric.buildActivity(UserInfoModifyKtActivity::class.java, intent).setup().get()
        assertTrue(backend.await { activity.binding.tvNick.text.toString() == "Ana" })

        activity.findViewById<View>(R.id.layout_country).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        val picked = Intent().putExtra("selectedCountry", CountryInfo().apply { countryShort = "FR" } as android.os.Parcelable)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, picked)
        assertTrue(backend.await { activity.binding.tvNick.text.toString() == "Ana B" })
        assertEquals("FR", backend.called("/user/update")!!.fields["country"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
