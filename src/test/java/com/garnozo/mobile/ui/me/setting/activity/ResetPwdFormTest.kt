/* Password and bind phone from the settings: the signed-in user (the shipped account, Ana) opens Me, its gear
 * (settings), and taps Password, which opens ResetPwdActivity with her number from /user/v3/get; its commit button
 * is enabled only while the phone, code, new and confirm password fields all hold text. Bind phone opens
 * BinderPhoneActivity with her login's country and her number. */
package com.garnozo.mobile.ui.me.setting.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ResetPwdFormTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    /** Taps a row the user sees and returns the screen it starts. */
    private fun open(from: android.app.Activity, row: View): android.app.Activity {
        assertTrue(backend.await { row.isShown && row.width > 0 && row.height > 0 })
        RoomJobs.tap(row)
        assertTrue(backend.await { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun settingsOpensPasswordWithHerNumberAndBindPhone() {
        // Her login kept its country (the US) as the selected one.
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US"; countryName = "United States" })
        assertTrue(backend.signIn(900001, "at-900001"))
        // The user has allowed notifications, which the main screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val mine = main.supportFragmentManager.findFragmentByTag("MineFragmentV2")!!
        assertTrue(backend.await { mine.view?.findViewById<TextView>(R.id.tv_id)?.text?.contains("100001") == true })
        val settings = open(main, mine.requireView().findViewById(R.id.iv_setting)) as SettingActivity

        val reset = open(settings, settings.findViewById(R.id.rly_password)) as ResetPwdActivity
        val form = reset.binding
        assertEquals("5550101", form.phoneInput.text.toString())
        form.codeInput.setText("1234")
        form.newPasswordInput.setText("secret1")
        assertFalse(form.commitButton.isEnabled)
        form.confirmPasswordInput.setText("secret1")
        assertTrue(form.commitButton.isEnabled)
        form.codeInput.setText("  ")
        assertFalse(form.commitButton.isEnabled)

        val bind = open(settings, settings.findViewById(R.id.binding_ll)) as BinderPhoneActivity
        assertTrue(backend.await { bind.binding.phoneEdit.isShown && bind.binding.tvPhoneCountyCode.text == "+1" })
        assertEquals("5550101", bind.binding.phoneEdit.text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
