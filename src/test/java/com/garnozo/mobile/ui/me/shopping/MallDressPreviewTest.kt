/* Mall dress preview: in the mall (opened as the Mine tab opens it) the preview icon of a dress item opens the
 * preview dialog its dress type picks: the theme preview for an app theme, the profile preview for a card
 * background. The picked item's "send to TA" button opens the give-away screen with that item. */
package com.garnozo.mobile.ui.me.shopping

import android.view.View
import android.view.ViewGroup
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
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import com.garnozo.mobile.ui.me.shopping.compose.MallActivityV2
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
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AppClassesTestRunner::class)
class MallDressPreviewTest {
    private val backend = LocalBackend()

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
    fun sendToTaOpensGiveAwayWithTheItem() {
        val activity = open(11, """{"syviNexId":33,"syviNexName":"Moon","syviNexType":11,"picUrl":"","used":1}""")
        val send = activity.getString(R.string.send_to_ta)
        lateinit var button: SemanticsNode
        assertTrue(backend.await { activity.node(merged = true) { send in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }?.also { button = it } != null })
        button.config[SemanticsActions.OnClick].action!!()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GiveAwayGoodsActivity::class.java.name, started.component!!.className)
        assertEquals(33, started.getParcelableExtra<UIStoreItemData>("DRESS_UP_INFO")!!.id)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
