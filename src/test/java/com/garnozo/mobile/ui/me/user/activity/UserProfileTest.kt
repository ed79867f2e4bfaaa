/* Profile of another user, opened as a profile link opens it (USER_ID): the toolbar and the profile lay out
 * under the pull-to-refresh, the header shows that user's nick (the backend stand-in's Lea) on the first
 * screen, the gift wall lists the gifts /giftwall/get returns, and the gift contribution rank from
 * /stat/user/ctrb/list shows its senders; its "Private chat" opens the chat with that user, with no toast. */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.pelridor.xchat_core.im.login.IIMLoginCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class UserProfileTest {
    private val backend = LocalBackend().repliesOnMainThread()

    /** The profile's floating screen asks for a frame on every frame; paused, frames follow the test's clock. */
    @Before
    fun setUp() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = backend.close()

    @Test
    fun profileShowsToolbarAndContributionRank() {
        backend.reply("/stat/user/ctrb/list", """{"code":200,"data":{"list":[{"ctrbUid":700009,"nick":"Bo","avatar":""}]}}""")
            .reply("/giftwall/get", """{"code":200,"data":[{"giftId":1,"giftName":"Rose","picUrl":"","receiveCount":3},
                {"giftId":2,"giftName":"Star","picUrl":"","receiveCount":5}]}""")
        assertTrue(backend.signIn(900013, "at-13"))
        CoreManager.getCore(IIMLoginCore::class.java).login("900013", "nt-13") // the IM sign-in a login makes

        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoActivityV2::class.java).putExtra("USER_ID", 900004L)
        val activity = Robolectric.buildActivity(UserInfoActivityV2::class.java, intent).setup().get()
        val contribute = activity.binding.userInfo.viewContribute
        assertTrue(backend.await { contribute.visibility == View.VISIBLE })
        assertEquals("900004", backend.called("/stat/user/ctrb/list")!!.fields["queryUid"])
        val nick = activity.binding.userInfo.headNormal.tvNick
        assertTrue(backend.await { nick.text.toString() == "Lea" && nick.height > 0 })
        assertTrue(IntArray(2).also { nick.getLocationInWindow(it) }[1] + nick.height <= activity.window.decorView.height)
        val wall = { activity.binding.userInfo.userInfoPrivilegeView.findViewById<RecyclerView>(R.id.rv_display_wall) }
        assertTrue(backend.await { wall()?.childCount == 2 })
        val root = activity.binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(activity.binding.toolbar.height > 0 && activity.binding.cardChat.width > 0 && activity.binding.cardChat.isShown)
        ShadowToast.reset()
        activity.binding.cardChat.performClick()
        assertTrue(backend.await { shadowOf(activity).peekNextStartedActivity()?.getStringExtra("account") == "900004" })
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
