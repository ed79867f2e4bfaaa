/* Starts a Hilt screen (private chat) under Robolectric and checks that its onCreate injected it from
 * the app's graph: its component is an ActivityComponent built over the application's component. */
package com.garnozo.mobile

import android.content.Intent
import com.netease.nim.uikit.session.activity.PersonalMessageActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityInjectionTest {
    @Test
    fun hiltScreenIsInjectedFromTheAppGraph() {
        val app = RuntimeEnvironment.getApplication() as LigoLiveApplication
        val intent = Intent(app, PersonalMessageActivity::class.java).putExtra("account", "10001")
        val activity = Robolectric.buildActivity(PersonalMessageActivity::class.java, intent).create().get()
        val component = activity.generatedComponent() as ActivityComponent
        assertSame(app.generatedComponent(), component.singletonComponent)
        assertSame(activity, component.activity)
        assertTrue(component.retainedComponent.singletonComponent === component.singletonComponent)
    }
}
