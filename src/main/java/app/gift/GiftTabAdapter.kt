/*
 * Supplies gift tab pages to the parent adapter, showing only the tabs that suit the current
 * room's topic type. The list given at construction is kept as allTabs. applyTopicType always
 * rebuilds tabs from a fresh copy of that list, so the filter can be applied again for another
 * topic without losing tabs. Page fragments come from fragmentCreator, which is called with the
 * TabInfo at each position, and item ids are the tab ids.
 */
package app.gift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnozo.mobile.room.gift.constants.GiftType
import com.garnozo.mobile.room.gift.fragment.GiftRvFragment
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class GiftTabAdapter(
    val activity: FragmentActivity,
    var tabs: ArrayList<TabInfo>,
    val fragmentCreator: (TabInfo) -> Any
) : FragmentStateAdapter(activity) {

    /**
     * This must be declared before the init block, which reads it through applyTopicType. It is
     * the same list object that was passed in as tabs.
     */
    val allTabs = tabs

    init {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // A missing room or a null subType falls back to 0.
        val topicType = AudioRoomTopicType.getFromType(roomInfo?.subType ?: 0)
        applyTopicType(topicType)
    }

    override fun containsItem(id: Long): Boolean {
        // Matches the ids produced by getItemId, so a tab removed by applyTopicType is no longer
        // found.
        return tabs.any { it.id.toLong() == id }
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentCreator.invoke(tabs[position]) as Fragment
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabs[position].id.toLong()

    fun applyTopicType(topicType: AudioRoomTopicType) {
        // A tab that is absent from allTabs gives null here, and removing null from the list below
        // changes nothing.
        val birthday = allTabs.find { it.id == GiftType.Birthday.value }
        val disco = allTabs.find { it.id == GiftType.Disco.value }
        val dating = allTabs.find { it.id == GiftType.Dating.value }
        
        this.tabs = ArrayList(allTabs)
        
        when (topicType) {
            AudioRoomTopicType.BIRTHDAY -> {
                // Show Birthday, hide Disco and Dating
                tabs.remove(disco)
                tabs.remove(dating)
            }
            AudioRoomTopicType.DISCO -> {
                // Show Disco, hide Birthday and Dating
                tabs.remove(birthday)
                tabs.remove(dating)
            }
            AudioRoomTopicType.DATING -> {
                // Show Dating, hide Birthday and Disco
                tabs.remove(birthday)
                tabs.remove(disco)
            }
            AudioRoomTopicType.NORMAL -> {
                // Hide all special topics
                tabs.remove(birthday)
                tabs.remove(disco)
                tabs.remove(dating)
            }
        }
        notifyDataSetChanged()
    }

    fun findFragment(type: Int): GiftRvFragment? {
        return activity.supportFragmentManager.fragments.firstOrNull { it is GiftRvFragment && it.giftType == type } as? GiftRvFragment
    }

}
