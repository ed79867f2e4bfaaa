/* Couples: the couple space a profile's couple card opens (CoupleActivityStarter) asks /cp/space for that
 * user and lists each couple /cp/space returns, with its days together and intimacy, and asks again on a refresh
 * after an answer it could not read. In one's own space the
 * couple list (/cp/list) loads its next page on scrolling to the end, and a confirmed unbind
 * (/cp/display/choose unbound=1) takes the row away; the background list picks a background and saves it
 * (/room/bg/cpBackground/save), its first row opens the add screen; the privilege dialog's display button
 * sends showCpCard and the space loads again once it is answered. The add screen's upload notice closes on a tap. */
package com.garnozo.mobile.ui.cp.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ml.CoupleActivityStarter
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.room.avroom.dialog.background.UploadCustomRoomBackgroundDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoupleSpaceTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun coupleSpaceListsTheUsersCouples() {
        backend.reply("/cp/space", """{"code":200,"data":{"cpUsers":[{"callStr":2,"days":12,"intimacy":1500,
            "userInfo":{"uid":700006,"nick":"Ivy","avatar":""}}],"targetUser":{"days":0,"userInfo":{"uid":700005,"nick":"Tom"}}}}""")
        assertTrue(backend.signIn(900011, "at-11"))

        val activity = openSpace(700005L)
        assertTrue(backend.await { activity.binding.rvTop.findViewById<TextView?>(R.id.tv_time) != null })
        val row = activity.binding.rvTop
        assertEquals(activity.getString(R.string.cp_days) + ": 12", row.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(activity.getString(R.string.cp_item_friend), row.findViewById<TextView>(R.id.tv_link).text.toString())
        assertEquals("700005", backend.called("/cp/space")!!.fields["targetUid"])
    }

    private fun openSpace(uid: Long): CoupleActivity {
        val profile = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CoupleActivityStarter.openCoupleActivity(profile, uid)
        return Robolectric.buildActivity(CoupleActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    }

    private fun user(uid: Long) = """{"callStr":2,"days":3,"intimacy":10,"userInfo":{"uid":$uid,"nick":"U$uid"}}"""

    @Test
    fun ownCoupleListPagesAndUnbinds() {
        backend.reply("/cp/space", """{"code":200,"data":{"cpUsers":[],"targetUser":{"userInfo":{"uid":900012}}}}""")
            .reply("/cp/list", """{"code":200,"data":[${(1L..10L).joinToString(",") { user(710000 + it) }}]}""")
            .reply("/cp/display/choose", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900012, "at-12"))
        val space = openSpace(900012L)
        space.binding.btnList.performClick()
        val list = Robolectric.buildActivity(CoupleListActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        assertTrue(backend.await { list.adapter.data.size == 10 })
        backend.reply("/cp/list", """{"code":200,"data":[]}""")
        list.binding.rvList.scrollToPosition(10)
        assertTrue(backend.await { backend.calls.any { it.path == "/cp/list" && it.fields["pageNum"] == "2" } })

        list.binding.rvList.scrollToPosition(0)
        val firstUnbind = { list.binding.rvList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_unbind) }
        assertTrue(backend.await { firstUnbind() != null })
        firstUnbind()!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(backend.await { list.adapter.data.size == 9 })
        val unbind = backend.called("/cp/display/choose")!!.fields
        assertEquals(listOf("1", "710001"), listOf(unbind["unbound"], unbind["uid"]))
    }

    @Test
    fun ownSpacePicksABackgroundAndShowsTheCard() {
        backend.reply("/cp/space", """{"code":200,"data":{"cpUsers":[],"targetUser":{"backgroundId":"b1","showCpCard":false,
            "hasCp":true,"userInfo":{"uid":900013}}}}""")
            .reply("/room/bg/list", """{"code":200,"data":[{"id":"b1","picUrl":""},{"id":"b2","picUrl":""}]}""")
            .reply("/room/bg/cpBackground/save", """{"code":200,"message":"ok"}""")
            .reply("/cp/display/choose", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900013, "at-13"))
        val space = openSpace(900013L)
        assertTrue(backend.await { space.viewModel.roomState.value != null })
        space.binding.tvTheme.performClick()
        val backgrounds = Robolectric.buildActivity(CoupleBackgroundListActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        val rows = backgrounds.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(backend.await { rows.childCount == 3 })
        rows.getChildAt(2).performClick()
        backgrounds.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(backend.await { backend.called("/room/bg/cpBackground/save") != null })
        assertEquals("b2", backend.called("/room/bg/cpBackground/save")!!.fields["backgroundId"])
        rows.getChildAt(0).performClick()
        assertEquals(CoupleBackgroundAddActivity::class.java.name, shadowOf(backgrounds).nextStartedActivity.component?.className)

        // The emulated clock starts near 0, which the button's 500 ms tap guard (last tap taken as 0) would drop.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        space.binding.btnPrivilege.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = space.supportFragmentManager.findFragmentByTag("CouplePrivilegeDialog")!!
        dialog.requireView().findViewById<View>(R.id.btn_display).performClick()
        val choose = { backend.calls.indexOfFirst { it.path == "/cp/display/choose" } }
        assertTrue(backend.await { choose() >= 0 && backend.calls.indexOfLast { it.path == "/cp/space" } > choose() })
        assertEquals("1", backend.called("/cp/display/choose")!!.fields["showCpCard"])
    }

    @Test
    fun spaceLoadsAgainAfterAFailedLoad() {
        backend.reply("/cp/space", """{"code":200,"data":"broken"}""")
        assertTrue(backend.signIn(900011, "at-11"))
        val space = openSpace(700005L)
        assertTrue(backend.await { backend.called("/cp/space") != null })
        backend.reply("/cp/space", """{"code":200,"data":{"cpUsers":[],"targetUser":{"userInfo":{"uid":700005}}}}""")
        space.onRefreshCoupleRoom()
        assertTrue(backend.await { space.viewModel.roomState.value != null })
    }

    @Test
    fun uploadNoticeClosesOnATap() {
        backend.reply("/room/bg/custom/information", """{"code":200,"data":{"isCpSign":true,"price":100,"day":30}}""")
        val add = Robolectric.buildActivity(CoupleBackgroundAddActivity::class.java).setup().get()
        assertTrue(backend.await { backend.called("/room/bg/custom/information") != null })
        add.uploadCustomRoomSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        RoomJobs.tap(add.supportFragmentManager.fragments.single { it is UploadCustomRoomBackgroundDialog }.requireView())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(add.supportFragmentManager.fragments.none { it is UploadCustomRoomBackgroundDialog })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
