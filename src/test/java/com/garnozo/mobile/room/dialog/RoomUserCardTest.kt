/* The room user card of a user on the mic, opened by the room's owner: its manage button (J28) checks the
 * user's blacklist and mute state and offers kick, mute, blacklist and report; its gift-hall header (J35)
 * opens that user's gift hall (GiftHallHomeDialog asks /giftHall/home for their uid). */
package com.garnozo.mobile.room.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoomUserCardTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    private fun openCard(): RoomUserInfoDialog {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        assertTrue(backend.signIn(900005, "at-5"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RoomNavigator.enterRoom(home, 900005L, 3, "")
        val room = Robolectric.buildActivity(RoomFrameActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = room.supportFragmentManager.fragments.single() as AudioRoomDetailFragment
        AvRoomDataManager.get().apply {
            roomInfo = RoomInfo().apply { uid = 900005; roomId = 5005; type = 3 }
            mMicQueueMemberMap.put(1, RoomQueueInfo(RoomMicInfo().apply { position = 1 }, IMChatRoomMember().apply { account = "900021"; nick = "Bo" }))
        }
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900021,"nick":"Bo","erbanNo":77021}}""")
        detail.showUserInfoDialog(900021)
        var card: RoomUserInfoDialog? = null
        assertTrue(backend.await {
            card = detail.childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull()
            card?.userInfo != null
        })
        return card!!
    }

    @Test
    fun manageOffersTheUserMenu() {
        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inBlacklist":false}}""")
        backend.reply("/room/userRole", """{"code":200,"data":{"isRoomAdmin":false}}""")
        backend.reply("/imroom/v1/fetchChatRoomMuteList", """{"code":200,"data":[]}""")
        val card = openCard()

        card.binding.verifiedImage.performClick()

        assertTrue(backend.await { backend.called("/user/blacklist/checkBothSides")?.fields?.get("tgUid") == "900021" })
        assertTrue(backend.await {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Kick out room" in texts(it) } == true
        })
    }

    @Test
    fun giftHallHeaderOpensTheUsersHall() {
        val card = openCard()

        card.binding.infoHeader.rootView.performClick()

        assertTrue(backend.await { card.childFragmentManager.fragments.any { it is GiftHallHomeDialog } })
        assertTrue(backend.await { backend.called("/giftHall/home")?.fields?.get("targetUid") == "900021" })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
