/*
 * Holds the medal screen's state as Compose states and LiveData: the full medal list, the worn
 * achievement and activity lists, and an edit-mode flag. The unlocked entries of allMedals act as
 * wear slots, and an id of null or 0 marks a slot as empty. Click handlers fill or clear these
 * slots, and compactWearSlots keeps the filled ones at the front. Saving sends the slots to the
 * repository and reports its Boolean result through wearEvent.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.room.bean.MedalItemBean
import com.pelridor.xchat_core.room.bean.MedalListBean

class MedalListViewModel(
    val repository: MedalRepository
) : BaseViewModel() {

    // ── Wear save result ──────────────────────────────────────
    private val _wearEvent = MutableLiveData<Boolean>()
    /**
     * Same instance as _wearEvent, so observers receive every posted save result.
     */
    val wearEvent: MutableLiveData<Boolean> = _wearEvent

    // ── Data state ────────────────────────────────────────────
    var medals: MedalListBean? = null

    val allMedals = mutableStateOf<List<MedalItemBean>?>(null)

    val wornAchievements = mutableStateOf<List<MedalItemBean>?>(null)

    val wornActivities = mutableStateOf<List<MedalItemBean>?>(null)

    // ── Edit mode ─────────────────────────────────────────────
    val editMode = mutableStateOf(false)

    var wearChanged = false

    /** Persists the current wear slots on the IO dispatcher, with loading shown until it answers. */
    fun saveMyMedalWear() {
        showLoading()
        viewModelScope.launchIo {
            // postValue is needed because the result is delivered from a background thread.
            _wearEvent.postValue(repository.saveMyMedalWear(getUnlockedMedals()))
            hideLoading()
        }
    }

    fun refreshWornLists() {
        // In edit mode only entries whose wear state is true are listed; otherwise the full lists
        // are shown. A null medals gives null lists.
        if (editMode.value) {
            wornAchievements.value = medals?.achievementList?.filter { it.isWearState.value }
            wornActivities.value = medals?.activityList?.filter { it.isWearState.value }
        } else {
            wornAchievements.value = medals?.achievementList
            wornActivities.value = medals?.activityList
        }
    }

    fun getUnlockedMedals(): ArrayList<MedalItemBean>? {
        // Each call builds a new list, but it holds the same objects, so changing their fields
        // changes allMedals. Returns null while allMedals is null.
        return allMedals.value?.filterTo(ArrayList()) { !it.isLocked }
    }

    /** Move all non-zero ids to the beginning of the list, pushing zeros to the end */
    fun compactWearSlots() {
        val items = getUnlockedMedals() ?: return
        val size = items.size
        // Each empty slot takes the fields of the next filled slot, and that slot is then cleared.
        // For example, ids [0,5,0,7] become [5,0,0,7] and then [5,7,0,0].
        for (i in 0 until size - 1) {
            if ((items.getOrNull(i)?.id ?: 0) != 0) continue
            for (j in i + 1 until size) {
                if ((items.getOrNull(j)?.id ?: 0) != 0) {
                    items[i].apply {
                        id = items[j].id
                        url = items[j].url
                        name = items[j].name
                        vggUrl = items[j].vggUrl
                        customize = items[j].customize
                        isWearState.value = true
                    }
                    items[j].apply {
                        id = null; url = null; name = null; vggUrl = null; customize = null
                        isWearState.value = false
                    }
                    break
                }
            }
        }
    }
}
