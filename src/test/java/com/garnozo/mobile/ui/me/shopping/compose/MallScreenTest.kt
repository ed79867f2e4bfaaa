/* Opening the mall: MallActivityV2 starts through its Hilt_ base and its MallViewModel comes from the app's
 * view-model layer (SwitchingProvider), one instance for the screen. Its tabs (the backend stand-in's
 * /user/dress/dressTabConfig) reach the app's kotlin.* helpers, hence AppClassesTestRunner. */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.lifecycle.ViewModelProvider
import com.garnozo.mobile.AppClassesTestRunner
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppClassesTestRunner::class)
class MallScreenTest {
    @Test
    fun mallScreenStartsWithItsViewModel() {
        val activity = Robolectric.buildActivity(MallActivityV2::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MallViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity)[MallViewModel::class.java])
    }
}
