/* A gift effect view is built from the context it is given. */
package app.gift2

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftEffectLayoutTest {

    @Test
    fun subclassIsBuiltFromItsContext() {
        val context = RuntimeEnvironment.getApplication()
        assertSame(context, object : GiftEffectLayout(context) {}.context)
    }
}
