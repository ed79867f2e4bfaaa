/*
 * Layouts that two binding types read: each type's own bind or inflate gives a binding of that
 * type, holding the layout's views.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.config.BasicConfig
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedLayoutBindingsTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        )

    @Test
    fun audienceSettingsLayoutBindsAsRoomSettingsAudienceBinding() {
        val binding = RoomSettingsAudienceBinding.bind(inflater.inflate(R.layout.activity_room_settings_by_audience, null))
        assertNotNull(binding.switchButton6)
    }

    @Test
    fun lucyGiftLayoutInflatesAsRankContributeGiftItemBinding() {
        BasicConfig.setAppContext(RuntimeEnvironment.getApplication()) // the gift view's time texts read it
        assertNotNull(RankContributeGiftItemBinding.inflate(inflater).rankRecyclerView)
    }
}
