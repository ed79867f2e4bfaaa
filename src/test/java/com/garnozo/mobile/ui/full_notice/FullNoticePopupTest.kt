/* Full notices: with the main screen open, a full notice the IM delivers (route full_notice_route) shows
 * as a popup over the screen with its message and the sender's masked nickname; tapping its close row takes
 * it away, and a second notice that arrived meanwhile shows next. */
package com.garnozo.mobile.ui.full_notice

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.manager.dealChatMessage
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullNoticePopupTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The semantics of every Compose view in the window, laid out as a drawn frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun MainActivity.semantics(): List<SemanticsNode> = views(window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.also { r -> r.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }

    private fun MainActivity.texts(): List<String> =
        semantics().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) } +
            views(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** A full notice as the IM server sends it on the room socket. */
    private fun deliver(message: String, nick: String) = dealChatMessage(Json.parse(
        """{"route":"full_notice_route","req_data":{"custom":{"first":2025032400,"second":2025032401,"data":{
            "fullNoticeInfoDTO":{"id":1,"noticeMes":"$message"},
            "fullNoticeMesUserDTO":{"uid":700002,"erbanNo":"5502","avatar":"","nick":"$nick"}}}}}"""))

    @Test
    fun noticeShowsAndClosesToTheNext() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Thread.sleep(300) // the popups' IM listener starts on a background thread as the main screen opens
        deliver("Party at nine", "Alice")
        assertTrue(backend.await { "Party at nine" in activity.texts() && "A***" in activity.texts() })
        deliver("Gifts doubled", "Bob")
        val close = activity.semantics().first { SemanticsActions.OnClick in it.config && "close" in nodes(it).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        close.config[SemanticsActions.OnClick].action!!()
        assertTrue(backend.await { "Party at nine" !in activity.texts() && "Gifts doubled" in activity.texts() })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
