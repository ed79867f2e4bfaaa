/* The room level card and sharing it: in an audio room a tap on the owner's seat opens the room level
 * card (RoomLevelCardDialog) with the level /room/level/info gives; its sign button sends /room/level/sign; its
 * share button opens the share sheet, whose fans row opens ShareToFansActivity with the card. */
package com.garnozo.mobile.room.roomlevel.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.domain.RoomNavigator
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppClassesTestRunner::class)
class RoomLevelCardTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun ownerSeatOpensTheLevelCard() {
        backend.reply("/room/level/info", """{"code":200,"data":{"curLv":3,"nextLv":4,"curTask":2,"nextTask":5,"publicity":"Welcome","managerNum":2}}""")
        backend.reply("/room/level/sign", """{"code":200,"data":"ok"}""")
        val room = RoomJobs.enter(backend, 900005, 900002, 3)
        val detail = RoomJobs.detail(room) as AudioRoomDetailFragment
        val seat = (detail.getMicroView() as AudioMicroView).binding.ownerClickView
        assertTrue(backend.await { seat.hasOnClickListeners() })

        seat.performClick()
        var card: RoomLevelCardDialog? = null
        assertTrue(backend.await {
            card = detail.childFragmentManager.fragments.filterIsInstance<RoomLevelCardDialog>().singleOrNull()
            card?.dialog?.window?.decorView?.let { "Lv.3" in texts(it) } == true
        })
        assertEquals("800001", backend.called("/room/level/info")!!.fields["roomId"])
        val cardView = card!!.dialog!!.window!!.decorView
        tap(cardView, room.getString(R.string.sign_in))
        assertTrue(backend.await { backend.called("/room/level/sign")?.fields?.get("roomId") == "800001" })

        tap(cardView, room.getString(R.string.share_text))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_share_fans).performClick()
        val shared = shadowOf(room).nextStartedActivity
        assertEquals(ShareToFansActivity::class.java.name, shared?.component?.className)
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root(view)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode?.let { all(it) }.orEmpty()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { it.texts() }

    private fun tap(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { text in it.texts() }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
