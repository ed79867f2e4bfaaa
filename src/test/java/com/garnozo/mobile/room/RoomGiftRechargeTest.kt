/* Gifts: a listener in an audio room opens the gift panel from the bar's gift button, sends the gift it has picked;
 * the backend refuses it for too little balance (2103) and the wallet's recharge opens. With the owner and two users on
 * seats, the owner's row comes first, ticked and named as the target, and an untouched Send goes to him (/gift/sendV4);
 * "All micro" picks all three and the send the backend confirms goes to /gift/sendWholeMicroV4 and shows as a combo row.
 * A finger on the owner's row, the only one picked, leaves him picked, and a finger on Kim's row picks her beside him.
 * In a video live with a co-host seated, whose tile floats over the room, fingers open the panel at the bottom, pick a
 * gift and send it (/gift/sendV4); a finger above the panel hides it, and the bar's chat button then opens the input.
 * With ten gifts (two pages) both rows of the first page show whole above the Send row and a finger on each of the
 * eight picks it for Send; the selected mark follows the finger on the page and from tab to tab; a finger's swipe over
 * the gifts shows their second page, where a finger on Ring moves the mark there for Send; after a send, a
 * finger on the combo ring sends the gift again as the combo's second round, also after fingers on other gifts between the
 * sends. Zoe (900051), whose gifts to users outside the US cost more, opens the panel for Kim (FR), off the seats: the
 * panel tells her the extra coins; with Bo (US), off his seat and ticked, it tells her none. */
package com.garnozo.mobile.room

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.google.gson.JsonObject
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.qualerix.androidx.widget.DrawableTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import room.combo.ComboGiftView2
import java.net.URI
import java.time.Duration

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RoomGiftRechargeTest {
    private val backend = LocalBackend().repliesOnMainThread()
    private val phones = mutableListOf<WebSocketClient>()

    @After
    fun tearDown() {
        phones.forEach { send(it, "exitRoom", """{"room_id":"800001"}"""); it.closeBlocking() }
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

    @Test
    fun allMicroSendReachesEveryoneOnMic() {
        backend.reply("/gift/sendWholeMicroV4", """{"code":200,"data":{"uid":900001,"nick":"Ana","avatar":"","targetUids":[900002,900003,900004],
            "giftId":2,"giftNum":1,"giftInfo":{"giftId":2,"giftName":"Cake","goldPrice":20},"comboCount":1,"comboFrequencyCount":1}}""")
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        assertTrue(backend.await { CoreManager.getCore(IGiftCore::class.java).allGiftInfos.isNotEmpty() })
        takeSeat(900003, 1)
        takeSeat(900004, 2)
        assertTrue(backend.await { AvRoomDataManager.get().isOnMic(900003L) && AvRoomDataManager.get().isOnMic(900004L) })

        room.findViewById<View>(R.id.icon_room_send_gift).performClick()
        val panel = RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).single()
        val list = panel.findViewById<RecyclerView>(R.id.avatar_list)
        val boxes = { (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.cb_member_select) } }
        assertTrue(backend.await { boxes().size == 3 })
        assertEquals("Gold: 250.00", panel.findViewById<TextView>(R.id.text_gold).text.toString())
        assertEquals(listOf(true, false, false), boxes().map { it.isChecked })
        assertEquals("Bo", panel.findViewById<TextView>(R.id.gift_man_text).text.toString())
        val cake = { RoomJobs.views(panel, TextView::class.java).firstOrNull { it.id == R.id.tvGiftName && it.text == "Cake" } }
        assertTrue(backend.await { cake()?.isShown == true })
        (cake()!!.parent as View).performClick()
        panel.findViewById<View>(R.id.btn_send).performClick()
        assertTrue(backend.await { backend.called("/gift/sendV4") != null })
        assertEquals("900002", backend.called("/gift/sendV4")!!.fields["targetUid"])
        panel.findViewById<View>(R.id.rl_all_mic).performClick()
        assertTrue(backend.await { boxes().all { it.isChecked } })
        panel.findViewById<View>(R.id.btn_send).performClick()

        assertTrue(backend.await { backend.called("/gift/sendWholeMicroV4") != null })
        assertEquals("900002,900003,900004", backend.called("/gift/sendWholeMicroV4")!!.fields["targetUids"])
        // The sender wears no headwear: the row shows the plain avatar frame.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, ComboGiftView2::class.java).isNotEmpty() })
    }

    @Test
    fun fingerOnTheOnlyPickedRecipientKeepsHim() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        assertTrue(backend.await { CoreManager.getCore(IGiftCore::class.java).allGiftInfos.isNotEmpty() })
        takeSeat(900003, 1)
        assertTrue(backend.await { AvRoomDataManager.get().isOnMic(900003L) })
        RoomJobs.tap(room.findViewById(R.id.icon_room_send_gift))
        val selector = { RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).singleOrNull() }
        assertTrue(backend.await { selector()?.isGiftDialogShowing() == true })
        val panel = selector()!!
        val list = panel.findViewById<RecyclerView>(R.id.avatar_list)
        val boxes = { (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.cb_member_select) } }
        assertTrue(backend.await { boxes().size == 2 && list.getChildAt(0).isShown && !list.isLayoutRequested })
        RoomJobs.tap(list.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        RoomJobs.tap(list.getChildAt(1))
        assertTrue(backend.await { boxes().map { it.isChecked } == listOf(true, true) })
    }

    @Test
    fun fingerSendsWithACoHostSeatedInAVideoLive() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftId":2,"giftNum":1}}""")
        val room = RoomJobs.enter(backend, 900001, 900003, 6)
        val decor = room.window.decorView
        assertTrue(backend.await { CoreManager.getCore(IGiftCore::class.java).allGiftInfos.isNotEmpty() })
        val lea = RoomJobs.Guest(900004, 900003)
        lea.send("updateQueue", """{"room_id":"800002","uid":900004,"position":0}""")
        val tile = { RoomJobs.views(decor, TextView::class.java).singleOrNull { it.id == R.id.tv_room_video_micro_guest_name } }
        // Her tile slides in from the end and floats over the room, over the middle of the screen's right side.
        assertTrue(backend.await { tile()?.let { it.isShown && IntArray(2).also { at -> it.getLocationInWindow(at) }[0] + it.width <= decor.width } == true })

        RoomJobs.tap(room.findViewById(R.id.icon_room_send_gift))
        val selector = { RoomJobs.views(decor, GiftPagerSelector::class.java).singleOrNull() }
        assertTrue(backend.await { selector()?.isGiftDialogShowing() == true })
        val panel = selector()!!
        val cake = { RoomJobs.views(panel, TextView::class.java).firstOrNull { it.id == R.id.tvGiftName && it.text == "Cake" } }
        assertTrue(backend.await { cake()?.isShown == true })
        RoomJobs.tap(cake()!!.parent as View)
        RoomJobs.tap(panel.findViewById(R.id.btn_send))
        assertTrue(backend.await { backend.called("/gift/sendV4") != null })
        assertEquals("2", backend.called("/gift/sendV4")!!.fields["giftId"])

        // A finger above the panel hides it; the room's controls take fingers again.
        RoomJobs.tap(room.findViewById(R.id.miv_info))
        assertTrue(backend.await { !panel.isGiftDialogShowing() })
        RoomJobs.tap(room.findViewById(R.id.icon_room_send_msg))
        assertTrue(backend.await { RoomJobs.detail(room).inputDialog?.inputState != null })
        lea.send("exitRoom", """{"room_id":"800002"}""")
        lea.closeBlocking()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cells sized by their text as a device draws it
    fun bothRowsOfAPageShowWholeAndTakeAFinger() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftNum":1}}""")
        val panel = openPanelWithTenGifts()
        GIFTS.take(8).forEachIndexed { i, name ->
            val sendRow = IntArray(2).also { panel.findViewById<View>(R.id.ll_btn_recharge).getLocationInWindow(it) }[1]
            assertTrue(IntArray(2).also { panel.findViewById<View>(R.id.ll_dialog_gift_layout).getLocationInWindow(it) }[1] >= 0)
            val cell = cell(panel, name)!!
            listOf(R.id.ivGiftImage, R.id.tvGiftGold, R.id.tvGiftName).map { cell.findViewById<View>(it) }.forEach { part ->
                val seen = Rect()
                assertTrue("$name ${part.resources.getResourceEntryName(part.id)}", part.getGlobalVisibleRect(seen) &&
                    seen.width() == part.width && seen.height() == part.height && seen.bottom <= sendRow)
            }
            RoomJobs.tap(cell)
            RoomJobs.tap(panel.findViewById(R.id.btn_send))
            assertTrue(name, backend.await { sends().size == i + 1 })
            assertEquals(name, "${11 + i}", sends()[i]["giftId"])
        }
    }

    @Test
    fun selectedMarkFollowsTheFinger() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftNum":1}}""")
        val panel = openPanelWithTenGifts()
        val marked = { RoomJobs.views(panel, DrawableTextView::class.java).filter { it.id == R.id.gift_image_selected && it.isShown }
            .map { (it.parent as View).findViewById<TextView>(R.id.tvGiftName).text.toString() } }
        val tab = { title: Int -> RoomJobs.views(panel.findViewById(R.id.magic_indicator), TextView::class.java).first { it.text == panel.context.getString(title) } }
        assertTrue(backend.await { marked() == listOf("Lily") })
        listOf("Kite", "Harp").forEach { name ->
            RoomJobs.tap(cell(panel, name)!!)
            assertTrue(name, backend.await { marked() == listOf(name) })
        }
        RoomJobs.tap(tab(R.string.cp))
        assertTrue(backend.await { marked() == listOf("Swan") })
        RoomJobs.tap(tab(R.string.gift_item_title_normal))
        assertTrue(backend.await { marked() == listOf("Lily") })
        // A finger drawn from right to left over the gifts shows their second page in the same tab; there a finger on
        // Ring moves the mark to it and Send sends it; drawn back, the first page shows Lily unmarked.
        val pager = panel.findViewById<ViewPager2>(R.id.view_pager)
        val normal = pager.currentItem
        val gifts = generateSequence(cell(panel, "Lily")) { it.parent as? View }.first { it.id == R.id.recycler_view } as RecyclerView
        val settled = { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && gifts.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        val onScreen = { name: String -> cell(panel, name)?.let { Rect().let { seen -> it.getGlobalVisibleRect(seen) && seen.width() == it.width } } == true }
        assertTrue(backend.await(settled))
        RoomJobs.swipe(gifts, 0.9f, 0.1f)
        assertTrue(backend.await(settled))
        assertEquals(normal, pager.currentItem)
        assertTrue(onScreen("Ring"))
        RoomJobs.tap(cell(panel, "Ring")!!)
        assertTrue(backend.await { marked() == listOf("Ring") })
        RoomJobs.tap(panel.findViewById(R.id.btn_send))
        assertTrue(backend.await { sends().size == 1 })
        assertEquals("19", sends()[0]["giftId"])
        RoomJobs.swipe(gifts, 0.1f, 0.9f)
        assertTrue(backend.await(settled))
        assertTrue(onScreen("Lily"))
        assertEquals(emptyList<String>(), marked())
    }

    @Test
    fun fingerOnTheComboRingSendsAgain() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftNum":1}}""")
        val panel = openPanelWithTenGifts()
        RoomJobs.tap(panel.findViewById(R.id.btn_send))
        assertTrue(backend.await { sends().size == 1 })
        val ring = panel.findViewById<View>(R.id.pbGiftTimeTick)
        assertTrue(backend.await { ring.isShown })
        val finger = (48 * ring.resources.displayMetrics.density).toInt()
        assertTrue("${ring.width}x${ring.height}", ring.width >= finger && ring.height >= finger)
        assertTrue(IntArray(2).also { panel.findViewById<View>(R.id.ll_dialog_gift_layout).getLocationInWindow(it) }[1] >= 0)
        RoomJobs.tap(ring)
        assertTrue(backend.await { sends().size == 2 })
        assertEquals("11", sends()[1]["giftId"])
        assertEquals("2", sends()[1]["comboFrequencyCount"])
        assertTrue(panel.isGiftDialogShowing())
    }

    @Test
    fun pickedGiftsLeaveTheComboRoundToTheSends() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftNum":1}}""")
        val panel = openPanelWithTenGifts()
        RoomJobs.tap(panel.findViewById(R.id.btn_send))
        assertTrue(backend.await { sends().size == 1 && panel.findViewById<View>(R.id.pbGiftTimeTick).isShown })
        RoomJobs.tap(cell(panel, "Bell")!!)
        RoomJobs.tap(cell(panel, "Lily")!!)
        RoomJobs.tap(panel.findViewById(R.id.btn_send))
        assertTrue(backend.await { sends().size == 2 })
        assertEquals("2", sends()[1]["comboFrequencyCount"])
    }

    @Test
    fun singleTargetsCountryGivesTheCoinHint() {
        val room = enterAsZoe()
        RoomJobs.detail(room).loadRoomInfo(900003L, null, null)
        val hint = RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).single().findViewById<TextView>(R.id.tvCoinNotice)
        assertTrue(backend.await { hint.visibility == View.VISIBLE && hint.text.startsWith("Send gift coin tips 1 10 ") })
    }

    @Test
    fun ownerOffHisSeatInTheAgentsCountryCostsNoMore() {
        val room = enterAsZoe()
        val bo = RoomJobs.Guest(900002, 900002)
        try {
            bo.send("pollQueue", """{"room_id":"800001","position":-1}""")
            assertTrue(backend.await { !AvRoomDataManager.get().isOnMic(900002L) })
            RoomJobs.tap(room.findViewById(R.id.icon_room_send_gift))
            val selector = { RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).singleOrNull() }
            assertTrue(backend.await { selector()?.isGiftDialogShowing() == true })
            val panel = selector()!!
            val hint = panel.findViewById<TextView>(R.id.tvCoinNotice)
            val cake = { RoomJobs.views(panel, TextView::class.java).firstOrNull { it.id == R.id.tvGiftName && it.text == "Cake" } }
            assertTrue(backend.await { cake()?.isShown == true && panel.findViewById<TextView>(R.id.gift_man_text).text.toString() == "Bo" })
            RoomJobs.tap(cake()!!.parent as View)
            assertFalse(backend.await { hint.visibility == View.VISIBLE && hint.text.startsWith("Send gift coin tips") })
        } finally {
            bo.send("updateQueue", """{"room_id":"800001","uid":900002,"position":-1}""")
            bo.closeBlocking()
        }
    }

    /** Zoe in Tea House, with her profile loaded as the app's start loads it. */
    private fun enterAsZoe(): RoomFrameActivity {
        val room = RoomJobs.enter(backend, 900051, 900002, 3)
        CoreManager.getCore(IUserCore::class.java).initCurrentUserInfo()
        assertTrue(backend.await { CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.agentCountryLimit == "US" })
        return room
    }

    /** Ana in Tea House, whose backend lists ten gifts (Lily to Crown, ids 11-20) and a couple gift (Swan), opens
     * the gift panel from the bar by finger; the panel that shows Lily is returned. */
    private fun openPanelWithTenGifts(): GiftPagerSelector {
        val gifts = GIFTS.mapIndexed { i, name -> """{"giftId":${11 + i},"giftType":2,"giftName":"$name","giftUrl":"","goldPrice":${5 * (i + 1)},"isDisplayable":true}""" } +
            """{"giftId":21,"giftType":12,"giftName":"Swan","giftUrl":"","goldPrice":60,"isDisplayable":true}"""
        backend.reply("/gift/listV3", """{"code":200,"data":{"giftVersion":"2","newestGiftVersion":2,"gift":[${gifts.joinToString(",")}]}}""")
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        assertTrue(backend.await { CoreManager.getCore(IGiftCore::class.java).allGiftInfos.size == 11 })
        RoomJobs.tap(room.findViewById(R.id.icon_room_send_gift))
        val selector = { RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).singleOrNull() }
        assertTrue(backend.await { selector()?.isGiftDialogShowing() == true && cell(selector()!!, "Lily")?.isShown == true })
        return selector()!!
    }

    private fun cell(panel: View, name: String) =
        RoomJobs.views(panel, TextView::class.java).firstOrNull { it.id == R.id.tvGiftName && it.text == name }?.parent as View?

    private fun sends() = backend.calls.filter { it.path == "/gift/sendV4" }.map { it.fields }

    /** The user uid, in the app on another phone, enters Tea House and takes the seat. */
    private fun takeSeat(uid: Long, seat: Int) {
        val phone = object : WebSocketClient(URI(System.getProperty("servers.socket"))) {
            override fun onOpen(handshake: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        assertTrue(phone.connectBlocking())
        phones.add(phone)
        send(phone, "login", """{"uid":$uid}""")
        send(phone, "enterWithOpenChatRoom", """{"roomUid":900002}""")
        send(phone, "updateQueue", """{"room_id":"800001","uid":$uid,"position":$seat}""")
    }

    private fun send(phone: WebSocketClient, route: String, data: String) =
        phone.send(JsonObject().apply { addProperty("ed", """{"route":"$route","id":1,"req_data":$data}""") }.toString())

    companion object {
        val GIFTS = listOf("Lily", "Bell", "Star", "Kite", "Boat", "Drum", "Harp", "Lamp", "Ring", "Crown")

        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
