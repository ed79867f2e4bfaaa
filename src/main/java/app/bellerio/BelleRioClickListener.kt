/*
 * Handles three click actions on the room contribution screen, chosen by type. Type 0 closes the
 * activity, and type 1 flips between the current and the last ranking and pushes that choice to
 * the tab pages. Any other type logs a statistics event and shows the help dialog.
 */
package app.bellerio

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity
import com.garnozo.mobile.room.roomlevel.dialog.BelleRioHelpDialog
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import kotlinx.coroutines.flow.update

class BelleRioClickListener(
    val activity: BelleRioActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val defaultType = BelleRioActivity.defaultType
                activity.finish()
            }
            1 -> {
                // firstLoad doubles as the selected period: true shows the last-rank title and
                // false the current one, and only a switch to false is logged as an event.
                activity.firstLoad = !activity.firstLoad
                if (!activity.firstLoad) {
                    FirebaseStatisticManager.onFirebaseEvent("Click_to_view_last_month’s_data_1230")
                }
                if (!activity.firstLoad) {
                    activity._binding.titleText.text = activity.getString(R.string.room_contribution_this_rank)
                } else {
                    activity._binding.titleText.text = activity.getString(R.string.room_contribution_last_rank)
                }
                // Pages not yet added are skipped. An added page whose data is not loaded only has
                // isNow updated in its refresh status, while a page with loaded data refreshes
                // immediately with the new period.
                activity.tabFragments.value.map {
                    if (it.isAdded) {
                        if (!it.isHaveLoad) {
                           it.viewModel?.let { v ->
                                v._uiState.update { it.copy(isNow = activity.firstLoad) }
                            }
                        } else {
                            it.viewModel?.update(activity.firstLoad)
                        }
                    }
                }
            }
            else -> {
                val defaultType = BelleRioActivity.defaultType
                FirebaseStatisticManager.onFirebaseEvent("Click_on_the_list_of_room_contributors_rules_1230")
                // The dialog is shown through the activity's fragment manager under a fixed tag.
                BelleRioHelpDialog().show(
                    activity.supportFragmentManager, "BelleRioHelpDialog"
                )
            }
        }
    }
}
