/* The room user card of a user on the mic, opened by the room's owner: its manage button checks the
 * user's blacklist and mute state and offers kick, mute, blacklist and report; its "@ Mention" opens the
 * room's chat input holding "@nick ", and a second card's @ adds its nick after it; its gift-hall header opens that user's gift hall
 * (GiftHallHomeDialog asks /giftHall/home for their uid). */
package com.garnozo.mobile.room.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.room.gift_hall.GiftHallMainInfo
import com.garnozo.mobile.room.gift_hall.GiftHallSenderListDialog
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.garnozo.mobile.room.RoomFrameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoomUserCardTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @Before
    fun composeFrames() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun openCard(): RoomUserInfoDialog {
        val detail = RoomJobs.detail(RoomJobs.enter(backend, 900002, 900002, 3))
        AvRoomDataManager.get().mMicQueueMemberMap.put(1, RoomQueueInfo(RoomMicInfo().apply { position = 1 }, IMChatRoomMember().apply { account = "900021"; nick = "Bo" }))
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
    fun mentionFillsTheChatInput() {
        val card = openCard()
        val detail = RoomJobs.detail(card.requireActivity() as RoomFrameActivity)

        RoomJobs.tap(card.requireView().findViewById<View>(R.id.tv_notice_user).also { assertTrue(backend.await { it.isShown && it.width > 0 }) })

        assertTrue(backend.await { detail.inputDialog?.dialog?.isShowing == true })
        assertEquals("@Bo ", detail.inputDialog?.inputState?.getInputText())
    }

    @Test
    fun secondMentionFollowsTheFirst() {
        val first = openCard()
        val detail = RoomJobs.detail(first.requireActivity() as RoomFrameActivity)
        first.requireView().findViewById<View>(R.id.tv_notice_user).performClick()
        assertTrue(backend.await { detail.inputDialog?.dialog?.isShowing == true })
        detail.dismissInputDialog()
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900004,"nick":"Lea","erbanNo":77004}}""")
        detail.showUserInfoDialog(900004)
        var card: RoomUserInfoDialog? = null
        assertTrue(backend.await { card = detail.childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull(); card?.userInfo?.nick == "Lea" })
        card!!.requireView().findViewById<View>(R.id.tv_notice_user).performClick()

        assertTrue(backend.await { detail.inputDialog?.dialog?.isShowing == true })
        assertEquals("@Bo @Lea ", detail.inputDialog?.inputState?.getInputText())
    }

    @Test
    fun giftHallHeaderOpensTheUsersHall() {
        backend.reply("/giftHall/home", """{"code":200,"data":{"classicGiftNum":2,"classicLightedNum":1,"totalStarNum":3,"hallClassicGifts":[
            {"giftStarNum":2,"giftStarLimit":5,"progressStatus":1,"giftInfo":{"giftId":11,"giftName":"Rose"}},
            {"giftStarNum":1,"giftStarLimit":5,"progressStatus":1,"giftInfo":{"giftId":12,"giftName":"Star"}}]}}""")
        val card = openCard()

        card.binding.infoHeader.rootView.performClick()

        assertTrue(backend.await { card.childFragmentManager.fragments.any { it is GiftHallHomeDialog } })
        assertTrue(backend.await { backend.called("/giftHall/home")?.fields?.get("targetUid") == "900021" })
        // The hall opens with its first gift card in view; a tap on it opens that gift's senders, listed below
        // the dialog's controls and the user's own rank row.
        val hall = card.childFragmentManager.fragments.filterIsInstance<GiftHallHomeDialog>().single()
        var row: View? = null
        assertTrue(backend.await {
            val gift = hall.adapter.data.indexOfFirst { it is GiftHallMainInfo.HallGift }
            row = hall.recyclerView.findViewHolderForAdapterPosition(gift)?.itemView
            row?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true
        })
        row!!.performClick()
        assertTrue(backend.await {
            hall.childFragmentManager.fragments.filterIsInstance<GiftHallSenderListDialog>().singleOrNull()?.view
                ?.let { it.findViewById<View>(R.id.srl_base_refresh).top >= it.findViewById<View>(R.id.include_mine).bottom } == true
        })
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
