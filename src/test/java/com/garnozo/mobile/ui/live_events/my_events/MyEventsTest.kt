/* My events and the events calendar: My Events (opened by the intent the events center's my-events text
 * launches; the event screens reach kotlin.reflect.w_2, hence AppClassesTestRunner)
 * shows a signed-in user's created events from /activity/live/my (queryType 2) on its created tab, each with
 * its audit state and a button (view opens the event's page); its calendar icon opens the events calendar,
 * which loads the month from /activity/live/calendar/list and lists today's events under the month. The
 * event search (as the events center's search icon opens it) sends the typed keyword to
 * /activity/live/search and lists the events found. The Party tab's events entry opens the events center, whose
 * four tabs read apart and whose events (/activity/live/list) each have a Reserve button, of a finger's height,
 * a tap sends. */
package com.garnozo.mobile.ui.live_events.my_events

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarActivity
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyEventsTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The screen's nodes after a layout pass (Robolectric draws no frames, so the test runs it). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun Activity.nodes(): List<SemanticsNode> =
        composeRoot(window.decorView)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode
            ?.let { nodes(it) }.orEmpty()

    private fun Activity.texts(): List<String> =
        nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    /** Taps the node that shows [text] or is described by it (or its nearest clickable parent, as a tab's label). */
    private fun Activity.tap(text: String) {
        var node: SemanticsNode? = nodes().first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } ||
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Signs in and opens My Events as the events center does; its reserved tab loads first (no events). */
    private fun openMyEvents(): MyEventsActivity {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900011,"nick":"Mia"}}""")
            .reply("/activity/live/my", """{"code":200,"data":[]}""")
        assertTrue(backend.signIn(900011, "at-11"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MyEventsActivity::class.java)
        val myEvents = Robolectric.buildActivity(MyEventsActivity::class.java, intent).setup().get()
        assertTrue(backend.await { backend.called("/activity/live/my") != null && "Events my created" in myEvents.texts() })
        return myEvents
    }

    @Test
    fun createdTabListsTheUsersEvents() {
        val myEvents = openMyEvents()
        backend.reply("/activity/live/my", """{"code":200,"data":[{"liveActivityId":41,"title":"Sunset Jam","uid":900011,
            "auditStatus":1,"startTime":${System.currentTimeMillis() + 86_400_000},"endTime":${System.currentTimeMillis() + 90_000_000}}]}""")
        myEvents.tap("Events my created")
        assertTrue(backend.await { "Sunset Jam" in myEvents.texts() })
        assertTrue(myEvents.texts().containsAll(listOf("Events live audit pass", "Events view")))
        assertEquals("2", backend.calls.last { it.path == "/activity/live/my" }.fields["queryType"])
        myEvents.tap("Events view")
        assertTrue(shadowOf(myEvents).nextStartedActivity.getStringExtra("url")!!.endsWith("liveActivityId=41"))
    }

    @Test
    fun calendarListsTodaysEvents() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        backend.reply("/activity/live/calendar/list", """{"code":200,"data":{"userInfo":{"uid":900011,"avatar":""},
            "liveActivityDayVOList":[{"day":"$today","dayDetailVOList":[{"liveActivityId":52,"title":"Morning Talk",
            "uid":700003,"startTime":${System.currentTimeMillis() + 3_600_000},"endTime":${System.currentTimeMillis() + 7_200_000}}]}]}}""")
        val myEvents = openMyEvents()
        assertTrue(backend.await { myEvents.nodes().isNotEmpty() })
        myEvents.tap("calendar icon")
        val intent = shadowOf(myEvents).nextStartedActivity
        assertEquals(EventsCalendarActivity::class.java.name, intent.component?.className)
        val calendar = Robolectric.buildActivity(EventsCalendarActivity::class.java, intent).setup().get()
        assertTrue(backend.await { "Morning Talk" in calendar.texts() })
        assertEquals(today.substring(0, 7), backend.called("/activity/live/calendar/list")!!.fields["month"])
    }

    @Test
    fun eventSearchListsFoundEvents() {
        backend.reply("/activity/live/search", """{"code":200,"data":[{"liveActivityId":61,"title":"Night Jam","uid":700004,
            "startTime":${System.currentTimeMillis() + 86_400_000},"endTime":${System.currentTimeMillis() + 90_000_000}}]}""")
        assertTrue(backend.signIn(900011, "at-11"))
        val intent = Intent(RuntimeEnvironment.getApplication(), EventSearchActivity::class.java)
        val search = Robolectric.buildActivity(EventSearchActivity::class.java, intent).setup().get()
        lateinit var field: SemanticsNode
        assertTrue(backend.await { search.nodes().firstOrNull { SemanticsActions.SetText in it.config }?.also { field = it } != null })
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("jam"))
        shadowOf(Looper.getMainLooper()).idle()
        field.config[SemanticsActions.OnImeAction].action!!()
        assertTrue(backend.await { "Night Jam" in search.texts() })
        assertEquals("jam", backend.called("/activity/live/search")!!.fields["keyword"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    fun partyTabEntryOpensTheEventsCenter() {
        assertTrue(backend.signIn(900011, "at-11"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_home_tab).performClick()
        val entry = { main.findViewById<View?>(R.id.liveEventsEntryView) }
        assertTrue(backend.await { entry()?.run { isShown && width > 0 && height > 0 } == true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the entry takes taps half a second after it is made
        val now = SystemClock.uptimeMillis()
        entry()!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        entry()!!.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EventsCenterActivity::class.java.name, opened?.component?.className)

        // The events center names its four tabs and lists the backend's events, each with a Reserve button a tap sends.
        val center = Robolectric.buildActivity(EventsCenterActivity::class.java, opened).setup().get()
        assertTrue(backend.await { center.texts().count { it == "Reserve" } == 2 })
        assertTrue(center.texts().containsAll(listOf("Hot", "Live", "Upcoming", "Ended", "Sunset Jam")))
        val reserve = center.nodes().first { "Reserve" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }.parent!!
        assertTrue(reserve.size.run { width > 0 && height >= 32 * center.resources.displayMetrics.density })
        center.tap("Reserve")
        assertTrue(backend.await { backend.called("/activity/live/schedule")?.fields?.get("liveActivityId") == "700001" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
