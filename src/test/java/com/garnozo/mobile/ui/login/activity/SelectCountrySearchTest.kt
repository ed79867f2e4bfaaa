/* Edit profile's country picker: SelectCountryActivity shows the countries kept in DemoCache, and typing
 * into its search box filters them (CountrySearchTextWatcher -> debounced CountrySearchLambda). */
package com.garnozo.mobile.ui.login.activity

import android.os.Looper
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pelridor.xchat_framework.util.config.BasicConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectCountrySearchTest {
    private fun country(name: String, code: String, short: String) = CountryInfo().apply {
        countryName = name; countryCode = code; countryShort = short
    }

    // The flag rows load through Glide, which marks its view-tag id as used for the whole class loader; clear that
    // mark, as a new process would, so a later test that boots the app can set the tag id again.
    @After
    fun clearGlideTagUse() {
        com.bumptech.glide.request.target.ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun typingFiltersTheCountryList() {
        BasicConfig.setAppContext(RuntimeEnvironment.getApplication())
        DemoCache.saveCountryInfo(listOf(country("Chile", "56", "CL"), country("France", "33", "FR"), country("China", "86", "CN")))
        val activity = Robolectric.buildActivity(SelectCountryActivity::class.java).setup().get()
        assertEquals(3, activity.adapter!!.data.size)

        activity.findViewById<android.widget.EditText>(com.garnozo.mobile.R.id.et_search_input).setText("ch")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("Chile", "China"), activity.adapter!!.data.map { (it as CountryInfo).countryName })
    }
}
