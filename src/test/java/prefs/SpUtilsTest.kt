/*
 * Key-value store: a value written with put reads back with get in the type of the default given.
 */
package prefs

import com.pelridor.xchat_framework.util.config.BasicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpUtilsTest {

    @Test
    fun doubleReadsBackAsDouble() {
        BasicConfig.setAppContext(RuntimeEnvironment.getApplication())
        SpUtils.put("ratio", 1.5)
        assertEquals(1.5, SpUtils.get<Any>(0.0, "ratio"))
    }
}
