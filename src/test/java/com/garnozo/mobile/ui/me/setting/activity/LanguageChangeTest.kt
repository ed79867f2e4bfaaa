/* Language change: on the language screen a signed-in user taps another language; its code goes to
 * /user/update/current/language, is kept as the user's language, and the screen closes. */
package com.garnozo.mobile.ui.me.setting.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.qualerix.androidx.international.utils.LocaleUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {
    private val backend = LocalBackend().repliesOnMainThread()

    /** The app locale is process-wide (Locale default, LanguageProvider): back to English for the next test. */
    @After
    fun tearDown() {
        LocaleUtils.updateLocale(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        backend.close()
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun anotherLanguageIsSentKeptAndClosesTheScreen() {
        backend.reply("/user/update/current/language", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900006, "at-6"))

        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.window.decorView.all().filterIsInstance<RecyclerView>().first()
        lateinit var row: View
        assertTrue(backend.await {
            (0 until list.childCount).map(list::getChildAt)
                .firstOrNull { it.findViewById<TextView>(R.id.tv_language).text == "Türkçe" }?.also { row = it } != null
        })
        row.performClick()
        assertTrue(backend.await { activity.isFinishing })
        assertEquals("tr", backend.called("/user/update/current/language")!!.fields["updateLanguage"])
        assertEquals("tr", activity.getSharedPreferences("internal_share_data", Context.MODE_PRIVATE).getString("userLanguage", null))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
