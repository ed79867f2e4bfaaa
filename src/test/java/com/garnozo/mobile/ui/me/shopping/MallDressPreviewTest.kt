/* Mall dress preview: in the mall (opened as the Mine tab opens it) the preview icon of a dress item opens the
 * preview dialog its dress type picks: the theme preview for an app theme, the profile preview for a card
 * background. The picked item's "send to TA" button opens the give-away screen with that item, whose Attention tab
 * lists each followed user (/fans/following) on one row, Give at its end; Give asks to buy the item and give it to
 * that user, and OK sends the give (/dress/up/mall/give). */
package com.garnozo.mobile.ui.me.shopping

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import com.garnozo.mobile.ui.me.shopping.compose.MallActivityV2
import com.garnozo.mobile.ui.me.shopping.fragment.GiveGoodsAttentionFragment
import store.syvinex.UIStoreItemData
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.garnozo.mobile.ui.me.shopping.dialog.AppThemePreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.UserInfoPreviewDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MallDressPreviewTest {
    private val backend = LocalBackend().repliesOnMainThread()

    /** The profile preview's floating screen asks for a frame on every frame while shown; unpaused, Robolectric
     * moves its clock on each such request and the looper never runs dry. Paused, frames follow the test's clock. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        backend.resumeComposeDispatcher()
    }

    @After
    fun tearDown() = backend.close()

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun MallActivityV2.node(merged: Boolean = false, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        composeRoot(window.decorView)?.also { it.measureAndLayoutForTest() }?.semanticsOwner
            ?.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode }?.let { root -> nodes(root).firstOrNull(match) }

    private fun MallActivityV2.previewIcon(): SemanticsNode? =
        node { "medal preview" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Opens the mall with one tab of [type] holding one item. */
    private fun open(type: Int, item: String): MallActivityV2 {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900006,"nick":"Mia"}}""")
            .reply("/user/dress/dressTabConfig", """{"code":200,"data":[{"show":"1","type":"$type"}]}""")
            .reply("/dress/up/mall/index", """{"code":200,"data":{"getTypes":[],"syviNexItems":[$item]}}""")
        assertTrue(backend.signIn(900006, "at-6"))
        return Robolectric.buildActivity(MallActivityV2::class.java).setup().get()
    }

    /** Opens the mall with one tab of [type] holding one item, taps the item's preview icon, returns the dialog shown. */
    private fun preview(type: Int, item: String): DialogFragment? {
        val activity = open(type, item)
        lateinit var icon: SemanticsNode
        assertTrue(backend.await { activity.previewIcon()?.also { icon = it } != null })
        icon.config[SemanticsActions.OnClick].action!!()
        var shown: DialogFragment? = null
        backend.await {
            shown = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            shown != null
        }
        return shown
    }

    @Test
    fun appThemeOpensThemePreview() {
        val dialog = preview(14, """{"syviNexId":31,"syviNexName":"Sea","syviNexType":14,"themeConfig":{"id":3,"themeName":"Sea"}}""")
        assertTrue(dialog is AppThemePreviewDialog)
    }

    @Test
    fun cardBackgroundOpensProfilePreview() {
        val dialog = preview(11, """{"syviNexId":32,"syviNexName":"Stars","syviNexType":11,"picUrl":""}""")
        assertTrue(dialog is UserInfoPreviewDialog)
    }

    @Test
    fun sendToTaGivesTheItemToAFollow() {
        val activity = open(11, """{"syviNexId":33,"syviNexName":"Moon","syviNexType":11,"picUrl":"","used":1}""")
        val send = activity.getString(R.string.send_to_ta)
        lateinit var button: SemanticsNode
        assertTrue(backend.await { activity.node(merged = true) { send in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }?.also { button = it } != null })
        button.config[SemanticsActions.OnClick].action!!()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GiveAwayGoodsActivity::class.java.name, started.component!!.className)
        assertEquals(33, started.getParcelableExtra<UIStoreItemData>("DRESS_UP_INFO")!!.id)
        val give = Robolectric.buildActivity(GiveAwayGoodsActivity::class.java, started).setup().get()
        val attention = RoomJobs.views(give.binding.indicator, TextView::class.java).first { it.text == give.getString(R.string.attention) }
        assertTrue(backend.await { attention.isShown && attention.width > 0 })
        RoomJobs.tap(attention)
        assertTrue(backend.await { give.binding.viewPager.currentItem == 1 })
        val page = give.supportFragmentManager.fragments.filterIsInstance<GiveGoodsAttentionFragment>().single().requireView()
        val gives = { RoomJobs.views(page, TextView::class.java).filter { it.id == R.id.bu_invite && it.isShown && it.width > 0 } }
        assertTrue(backend.await { gives().size == 2 })
        val rows = gives().map { it.parent as ViewGroup }
        assertEquals(listOf("Bo", "Kim"), rows.map { it.findViewById<TextView>(R.id.tv_item_name).text.toString() })
        assertTrue(rows.all { it.height < 2 * it.findViewById<View>(R.id.bu_invite).height && it.findViewById<View>(R.id.bu_invite).right == it.width - it.paddingEnd })
        gives()[1].performClick()
        assertTrue(backend.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Ensure buy “Moon” and give it to Kim？", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val ok = ask.getButton(AlertDialog.BUTTON_POSITIVE)
        assertTrue(backend.await { ok.isShown && ok.width > 0 })
        RoomJobs.tap(ok)
        assertTrue(backend.await { backend.called("/dress/up/mall/give")?.fields?.get("targetUid") == "900003" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
