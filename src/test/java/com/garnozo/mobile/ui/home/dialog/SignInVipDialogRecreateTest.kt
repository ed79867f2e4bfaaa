/* The VIP sign-in reward dialog the system recreates (a rotation with it open) shows the reward it was opened with. */
package com.garnozo.mobile.ui.home.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.pelridor.xchat_core.home.mission.SignInVipBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInVipDialogRecreateTest {

    @Test
    fun recreatedDialogKeepsItsReward() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SignInVipDialog(SignInVipBean(dayX = 5)).show(screen.get().supportFragmentManager, "vip")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("vip") as SignInVipDialog
        assertEquals(5, dialog.bean?.dayX)
    }
}
