/* Going live: a host opens their own video room, which shows the live preview; its start button asks the
 * backend's front check (/room/front/check), and once it passes the room screen enters the host's room over the
 * room socket and shows the host's (master) screen with the host's name, and its chat on screen: the tabs and a
 * list with room for lines. The host ends the live (a finger on the X, Exit the room, Exit on the finished
 * screen): the room is left over the room socket and the main screen shows no bubble of it. The live host's
 * operate menu opens Live beauty: its options carry their names and its Filter tab lays the filters out in a row. */
package com.garnozo.mobile.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.activity.VideoRoomMasterFinishedActivity
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment
import com.garnozo.mobile.room.avroom.widget.dialog.LiveRoomFaceUnityDialog
import com.garnozo.mobile.ui.widget.minimize.MinimizeView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.dealChatMessage
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GoLiveTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun goLive(): ActivityController<RoomFrameActivity> {
        backend.reply("/room/front/check", """{"code":200,"data":1}""")
        RoomJobs.launch(backend)
        val home = RoomJobs.signIn(backend, 900003)
        RoomNavigator.enterRoom(home, 900003L, 6, "")
        val room = RoomJobs.open(shadowOf(home).nextStartedActivity)
        val preview = room.get().supportFragmentManager.fragments.filterIsInstance<LivePreviewFragment>().single()

        preview.binding!!.tvStartLive.performClick()

        assertEquals("6", backend.let { it.await { it.called("/room/front/check") != null }; it.called("/room/front/check")!!.fields["roomType"] })
        assertTrue(backend.await { shadowOf(room.get()).peekNextStartedActivity() != null })
        room.newIntent(shadowOf(room.get()).nextStartedActivity)
        assertTrue(backend.await { AvRoomDataManager.get().roomInfo?.uid == 900003L })
        return room
    }

    @Test
    fun startButtonTakesTheHostLive() {
        val room = goLive()
        assertTrue(RoomJobs.detail(room.get()) is VideoRoomMasterDetailFragment)
        val info = (RoomJobs.detail(room.get()) as VideoRoomMasterDetailFragment).getMicroUserInfoView()!!
        assertTrue(backend.await { info.findViewById<TextView>(R.id.tv_nick)?.text.toString() == "Kim" })
        val chat = RoomJobs.views(room.get().window.decorView, RecyclerView::class.java).first { it.adapter is MessageAdapter }
        assertTrue(chat.isShown && chat.height > 2 * room.get().findViewById<View>(R.id.message_indicator).height)

        // The room screen covers the main screen, whose window shows again once the finished screen closes.
        RoomJobs.home.window.decorView.visibility = View.INVISIBLE
        val sent = backend.socket.requests.size
        RoomJobs.tap(room.get().findViewById<View>(R.id.iv_close).also { assertTrue(it.isShown && it.width > 0) })
        val exit = { RoomJobs.views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).singleOrNull { it.text.toString() == "Exit the room" } }
        assertTrue(backend.await { exit() != null })
        exit()!!.performClick()
        val finished = Robolectric.buildActivity(VideoRoomMasterFinishedActivity::class.java, shadowOf(room.get()).nextStartedActivity).setup().get()
        finished._binding.dtvAction.also { assertTrue(backend.await { it.isShown && it.width > 0 }) }.performClick()
        assertTrue(finished.isFinishing)
        RoomJobs.home.window.decorView.visibility = View.VISIBLE
        assertTrue(backend.await { backend.socket.requests.drop(sent).any { it["route"].asString == "exitRoom" } })
        assertFalse(RoomJobs.home.findViewById<MinimizeView>(R.id.min_view).isShown)
    }

    // A PK matched for the host's room shows its panel under the header (name, online count, exit) and the chat under the panel.
    @Test
    fun hostsPkPanelSitsUnderTheHeader() {
        val room = goLive().get()
        dealChatMessage(Json.parse("""{"route":"roomMatchPkReady","req_data":{"room_id":"${AvRoomDataManager.get().roomInfo!!.roomId}",
            "custom":{"data":{"pkRoomId":800009,"pkRoomUid":900009,"nick":"Kai","erbanNo":100009}}}}"""))
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val panel = { room.findViewById<View?>(R.id.view_stub_pk_page_detail_content) }
        assertTrue(backend.await { panel()?.isShown == true && panel()!!.height > 0 })
        listOf(R.id.miv_info, R.id.online_view, R.id.iv_close).map { room.findViewById<View>(it) }
            .forEach { assertTrue(it.isShown && top(it) + it.height <= top(panel()!!)) }
        assertTrue(top(panel()!!) + panel()!!.height <= top(room.findViewById(R.id.message_view)))
    }

    @Test
    fun liveBeautyShowsTheFilters() {
        val room = goLive().get()
        room.findViewById<View>(R.id.rl_room_operate).performClick()
        val item = { RoomJobs.views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).singleOrNull { it.text.toString() == "Live beauty" } }
        assertTrue(backend.await { item() != null })
        RoomJobs.tap(item()!!)
        val dialog = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<LiveRoomFaceUnityDialog>().singleOrNull() }
        assertTrue(backend.await { (dialog()?.binding?.filterLabel?.width ?: 0) > 0 })
        val beauty = dialog()!!.binding!!
        assertEquals("Skin", beauty.beautySkinCheckBox.binding.checkBoxNameTv.text.toString())
        val options = listOf(beauty.beautyBuffingCheckBox, beauty.beautySkinCheckBox, beauty.beautyBigEyesCheckBox, beauty.beautyFaceLiftCheckBox)
        val marked = options.filter { it.binding.checkBoxSelectIv.drawable != null }.map { it.binding.checkBoxNameTv.text.toString() }
        assertEquals(listOf("Face lift"), marked)
        val lift = (com.pelridor.xchat_core.ixneto.repo.FaceBeautySource.readBeautyCheekThin() * 100).toInt()
        assertEquals("$lift%", beauty.beautyBarValueLabel.text.toString())
        assertEquals(lift, beauty.beautySeekBar.progress)
        RoomJobs.tap(beauty.filterLabel)
        assertTrue(backend.await { beauty.filterRecyclerView.run { childCount >= 2 && getChildAt(1).height > 0 } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
