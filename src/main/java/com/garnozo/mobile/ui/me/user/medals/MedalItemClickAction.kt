/*
 * Handles three medal-screen actions chosen by actionType. It can launch a tab scroll in a
 * coroutine scope, toggle a medal's wear state against the view model's slots, or open a detail
 * dialog for a medal with the current user's id.
 */
package com.garnozo.mobile.ui.me.user.medals

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.dialog.MedalInfoDetailDialog
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.room.bean.MedalItemBean
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MedalItemClickAction(
    private val actionType: Int,
    private val context: Any?,
    private val instance: Any?
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> { // Launch the tab's pager scroll
                (context as CoroutineScope).launch { togglePage(instance as PagerState) }
            }
            1 -> { // Grid item click - toggle wear state
                val clicked = instance as MedalItemBean? ?: return
                val vm = context as MedalListViewModel? ?: return
                val wearing = clicked.isWearState.value
                if (!wearing) {
                    // Wear only if an empty slot is left
                    val hasEmpty = vm.getUnlockedMedals()?.any { (it.id ?: 0) == 0 } ?: false
                    if (hasEmpty) {
                        clicked.isWearState.value = true
                        // Only the first empty slot takes the medal's id, url, name, vggUrl and
                        // customize, so one click fills one slot.
                        vm.getUnlockedMedals()?.find { (it.id ?: 0) == 0 }?.apply {
                            id = clicked.id; url = clicked.url; name = clicked.name
                            vggUrl = clicked.vggUrl; customize = clicked.customize
                            isWearState.value = true
                        }
                        vm.wearChanged = true
                    } else {
                        vm.toast(R.string.wear_medal_error)
                    }
                    return
                }
                // Unwear - remove from slots
                clicked.isWearState.value = false
                // Every slot holding the clicked id is cleared and then compacted. For example,
                // slots [5,7,9] with 7 removed become [5,0,9] and then [5,9,0].
                vm.getUnlockedMedals()?.forEach {
                    if (it.id == clicked.id) {
                        it.id = null; it.url = null; it.name = null
                        it.vggUrl = null; it.customize = null; it.isWearState.value = false
                    }
                }
                vm.compactWearSlots()
                vm.wearChanged = true
            }
            else -> { // Show medal detail dialog
                // The dialog receives the mapped medal under MEDAL_INFO and the signed-in user's
                // uid under UID. A null medal stores a null parcelable.
                val actorId = CoreManager.getCore(IAuthCore::class.java).currentUid
                val medalInfo = (instance as MedalItemBean?)?.mapToMedalInfo()
                val args = Bundle().apply {
                    putParcelable("MEDAL_INFO", medalInfo)
                    putLong("UID", actorId)
                }
                (context as Context).showDialogFragment(MedalInfoDetailDialog().apply { arguments = args })
            }
        }
    }
}
