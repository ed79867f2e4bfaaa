/* Charm contest: a room admin opens the room's function menu, picks the charm contest, picks a member on
 * the mic and a duration in LaunchCPKDialog, and confirms: /roomCharm/savePK goes out with them. */
package com.garnozo.mobile.room.avroom.widget.dialog

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.chad.library.adapter.base.BaseQuickAdapter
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
class CharmContestTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun adminStartsACharmContest() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        backend.reply("/roomCharm/savePK", """{"code":200,"data":"ok"}""")
        val detail = RoomJobs.detail(RoomJobs.enter(backend, 900005, 900002, 3))
        AvRoomDataManager.get().apply {
            mRoomManagerList.add(IMChatRoomMember().apply { account = "900005" })
            mMicQueueMemberMap.put(1, RoomQueueInfo(RoomMicInfo().apply { position = 1 }, IMChatRoomMember().apply { account = "900021"; nick = "Bo" }))
        }

        detail.showRoomSettingDialog()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_bottom_function)
        assertTrue(backend.await { list.adapter!!.itemCount > 0 && list.childCount > 0 })
        val cpk = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as RoomFunctionBean).functionType == RoomFunctionEnum.ROOM_CPK }
        list.getChildAt(cpk).performClick()
        assertTrue(backend.await { detail.childFragmentManager.fragments.any { it is LaunchCPKDialog } })
        val launch = detail.childFragmentManager.fragments.filterIsInstance<LaunchCPKDialog>().single()
        launch.binding.rlJoinIn.performClick()
        launch.personPopup.getView(R.id.pup_2).performClick()
        launch.binding.rlTimeSel.performClick()
        launch.timePopup.getView(R.id.ll_time_2).performClick()
        launch.binding.tvConfirm.performClick()

        assertTrue(backend.await { backend.called("/roomCharm/savePK") != null })
        assertEquals("900021", backend.called("/roomCharm/savePK")!!.fields["uids"])
        assertEquals("180", backend.called("/roomCharm/savePK")!!.fields["expireSeconds"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
