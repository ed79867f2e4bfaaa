/* J25 gifts: a listener in an audio room opens the gift panel from the bar's gift button, sends the gift it has picked;
 * the backend refuses it for too little balance (2103) and the wallet's recharge opens. */
package com.garnozo.mobile.room

import android.view.View
import android.widget.TextView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppClassesTestRunner::class)
class RoomGiftRechargeTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun lowBalanceSendOpensTheRecharge() {
        backend.reply("/gift/sendV4", """{"code":2103,"message":"balance"}""")
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        val decor = room.window.decorView
        // Entering the room loads the gift list (stubs' gift/listV3).
        assertTrue(backend.await { CoreManager.getCore(IGiftCore::class.java).allGiftInfos.isNotEmpty() })

        room.findViewById<View>(R.id.icon_room_send_gift).performClick()
        val panel = RoomJobs.views(decor, GiftPagerSelector::class.java).single()
        val cake = { RoomJobs.views(panel, TextView::class.java).firstOrNull { it.id == R.id.tvGiftName && it.text == "Cake" } }
        assertTrue(backend.await { cake()?.isShown == true })
        (cake()!!.parent as View).performClick()
        panel.findViewById<View>(R.id.btn_send).performClick()

        assertTrue(backend.await { backend.called("/gift/sendV4") != null })
        assertEquals("2", backend.called("/gift/sendV4")!!.fields["giftId"])
        assertTrue(backend.await { shadowOf(room).nextStartedActivity?.component?.className == WalletActivity::class.java.name })
        // The room's gift effects view was made once the room view was ready.
        assertTrue(RoomJobs.views(decor, GiftLazyView::class.java).isNotEmpty())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
