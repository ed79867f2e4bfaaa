/*
 * The start screens' layouts hold every view their bindings look up, with the types the bindings
 * cast to: binding the login page, the "me" page and a bottom tab item succeeds (a missing or
 * mistyped view makes bind throw).
 */
package app.binding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.garnozo.mobile.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartLayoutsBindTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        )

    @Test
    fun loginAndMinePagesBind() {
        assertNotNull(LoginMainBinding.inflate(inflater).root)
        assertNotNull(MeMainBinding.inflate(inflater).root)
    }

    @Test
    fun bottomTabItemBinds() {
        val binding = TabItemBinding.bind(inflater.inflate(R.layout.layout_widget_tab_item, null))
        assertNotNull(binding.ivTabIcon)
        assertNotNull(binding.tvTabTitle)
    }
}
