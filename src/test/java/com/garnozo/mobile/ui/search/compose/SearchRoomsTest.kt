/* Search: on the search screen (opened as the search icon opens it) a signed-in user's keyword, typed into
 * the toolbar field and sent with the keyboard's Done, goes to /search/roomV2 under "key"; each room found
 * shows as a row with its title, and a search that finds nothing shows the no-data text. A failed request
 * (hot words, search) leaves the screen open. */
package com.garnozo.mobile.ui.search.compose

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchRoomsTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Every text the screen shows now. A device lays Compose out again when it draws the next frame (the list
     * composes its rows then); Robolectric draws nothing, so the test runs that layout pass itself. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun SearchActivityV2.texts(): List<String> =
        nodes(composeRoot(window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    /** Signs in (the search sends the user's ticket), opens the screen, types the keyword into the search field and presses Done. */
    private fun search(keyword: String): SearchActivityV2 {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900004,"nick":"Bo"}}""")
            .reply("/search/hot/key", "not json")
            .reply("/search/hot/rank", """{"code":200,"data":[]}""")
        assertTrue(backend.signIn(900004, "at-4"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivityV2::class.java)
        val activity = Robolectric.buildActivity(SearchActivityV2::class.java, intent).setup().get()
        lateinit var field: SemanticsNode
        assertTrue(backend.await {
            composeRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.let { nodes(it).firstOrNull { n -> SemanticsActions.SetText in n.config } }?.also { field = it } != null
        })
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(keyword))
        shadowOf(Looper.getMainLooper()).idle()
        field.config[SemanticsActions.OnImeAction].action!!()
        return activity
    }

    @Test
    fun nothingFoundShowsNoData() {
        backend.reply("/search/roomV2", """{"code":200,"data":[]}""")
        val activity = search("zzz")
        assertTrue(backend.await { "Search no data" in activity.texts() })
        assertEquals("zzz", backend.called("/search/roomV2")!!.fields["key"])
    }

    @Test
    fun roomsFoundShowRows() {
        backend.reply("/search/roomV2", """{"code":200,"data":[{"uid":700001,"type":3,"title":"Tea House","nick":"Ana","erbanNo":5501,"avatar":""}]}""")
        val activity = search("tea")
        assertTrue(backend.await { "Tea House" in activity.texts() })
    }

    @Test
    fun failedSearchKeepsTheScreen() {
        backend.reply("/search/roomV2", "not json")
        val activity = search("zzz")
        assertTrue(backend.await { backend.called("/search/roomV2") != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
