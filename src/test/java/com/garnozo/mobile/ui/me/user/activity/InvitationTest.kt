/* Invitations: the Me tab's invitation entry opens the invitation screen with the code and counts from
 * /invitation/my/list; its invited-people row opens the list of invited users (/invitation/invitation/list)
 * with that invitation info, which the list's share button puts in the link. */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.invitation.InvitationInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun meTabOpensInvitationsAndTheInvitedList() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900017,"nick":"Kim"}}""")
            .reply("/invitation/my/list", """{"code":200,"data":{"code":"AB12","bonus":"3","bonusTotal":"30","number":1,"numberTotal":4}}""")
            .reply("/invitation/invitation/list", """{"code":200,"data":{"invitationNew":1,"invitationTotal":4,"recordList":[{"uid":700021,"nick":"Zed"}]}}""")
        assertTrue(backend.signIn(900017, "at-17"))

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val mine = main.supportFragmentManager.findFragmentByTag("MineFragmentV2")!!
        // a tap lands once the list has laid out its last data (a row still to rebind has no position to click)
        assertTrue(backend.await { mine.view?.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "Kim" &&
            RoomJobs.views(mine.requireView(), RecyclerView::class.java).none { it.hasPendingAdapterUpdates() } })
        mine.requireView().findViewById<View>(R.id.tv_invitation).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(UserInvitationActivity::class.java.name, opened.component!!.className)

        val invitation = Robolectric.buildActivity(UserInvitationActivity::class.java, opened).setup().get()
        assertTrue(backend.await { invitation.findViewById<TextView>(R.id.tv_my_invitation_code).text.toString() == "AB12" })
        invitation.findViewById<View>(R.id.rl_invitation).performClick()
        val people = shadowOf(invitation).nextStartedActivity
        assertEquals("AB12", people.getParcelableExtra<InvitationInfo>("INVITATION_INFO")!!.code)

        val list = Robolectric.buildActivity(InvitationPeopleActivity::class.java, people).setup().get()
        assertTrue(backend.await { (list.findViewById<RecyclerView>(R.id.rv_base_list).adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        assertEquals("4", list.findViewById<TextView>(R.id.invite_num_total).text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
