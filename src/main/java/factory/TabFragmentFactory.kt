/*
 * Builds the pages of a tab pager on demand from their position. Kind 20 is the home live pager:
 * the tab with id 0 gets the followed-rooms page, id 1 the popular rooms grouped by country, and any
 * other id the rooms of the tag with that id (the "new" tab carries 13).
 */
package factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveAttentionFragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveFragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveStreamByTagFragment
import com.garnozo.mobile.ui.home.fragment.HomePageLiveFragment

class TabFragmentFactory(private val host: HomeLiveFragment, private val kind: Int) : (Int) -> Any {

    override fun invoke(position: Int): Any = when (kind) {
        20 -> homeLivePage(position)
        else -> throw IllegalArgumentException("unknown pager kind $kind")
    }

    private fun homeLivePage(position: Int): Fragment = when (val tabId = host.getTabs()[position].id) {
        0 -> HomeLiveAttentionFragment()
        1 -> HomePageLiveFragment()
        else -> HomeLiveStreamByTagFragment().apply {
            arguments = Bundle().apply { putInt("TAG_ID", tabId) }
        }
    }
}
