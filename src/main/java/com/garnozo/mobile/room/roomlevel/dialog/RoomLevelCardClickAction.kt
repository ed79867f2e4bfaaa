/*
 * Runs one click action of the room level card dialog, picked by the caseIndex fixed at
 * construction, so each clickable spot gets its own instance. Every branch works through the
 * dialog it was built with: it reads viewModel, audioFragment and callbackRegistry from it, and
 * opens screens through its context and fragment managers. Branch 4 passes the same dialog on to
 * RoomLevelCardClickListener entries. The share dialog kept in callbackRegistry is shared by every
 * click whose index matches no other branch.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Intent
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomTopicActivity
import com.garnozo.mobile.room.avroom.widget.dialog.RoomTopicDialog
import com.garnozo.mobile.room.roomlevel.activity.RoomSignUserActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.ui.DialogManager
import app.dialog.DialogItem
import app.share.ShareDialog
import app.model.domain.RoomNavigator

/**
 * Click handlers of the room level card dialog; [caseIndex] selects the action.
 */
class RoomLevelCardClickAction(
    private val dialog: RoomLevelCardDialog,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The event is logged before the view model check, so it is recorded even when no
                // screen opens.
                FirebaseStatisticManager.onFirebaseEvent("Click_the_right_arrow_of_the_signed-in_user_1230")
                // Without a view model there is no room id to pass, so the click ends here.
                val currentVm = dialog.viewModel ?: return
                dialog.requireContext().run {
                    val intent =
                        Intent(this, RoomSignUserActivity::class.java)
                    intent.putExtra("roomId", currentVm.roomId)
                    startActivity(intent)
                }
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
                dialog.audioFragment?.invoke()
                FirebaseStatisticManager.onFirebaseEvent("Click_on_room_level_1230")
            }
            3 -> {
                // Room owners get the full topic screen; everyone else sees RoomTopicDialog in the
                // card's child fragment manager, which ties it to the card's lifecycle.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    dialog.requireContext()
                        .run { dialog.startActivity(Intent(this, RoomTopicActivity::class.java)) }
                } else {
                    RoomTopicDialog().show(dialog.childFragmentManager, "RoomTopicDialog")
                }
            }
            4 -> {
                FirebaseStatisticManager.onFirebaseEvent("Click_on_the_room_business_card_for_external_management_permissions_1230")
                // Fragment.getString throws on a fragment that is not attached, so the menu is
                // built only while the card is added and has an activity.
                if (dialog.isAdded && dialog.activity != null) {
                    val items: MutableList<DialogItem> =
                        kotlin.collections.ArrayList()
                    // Entry order fixes the menu order: reset cover, title and info map to
                    // RoomLevelCardClickListener indices 1, 2 and 3.
                    items.add(
                        DialogItem(
                            dialog.getString(R.string.room_operate_reset_cover),
                            RoomLevelCardClickListener(dialog, 1)
                        )
                    )
                    items.add(
                        DialogItem(
                            dialog.getString(R.string.room_operate_reset_title),
                            RoomLevelCardClickListener(dialog, 2)
                        )
                    )
                    items.add(
                        DialogItem(
                            dialog.getString(R.string.room_operate_reset_info),
                            RoomLevelCardClickListener(dialog, 3)
                        )
                    )
                    DialogManager(dialog.activity).showItemListDialog(
                        dialog.getString(R.string.cancel),
                        items
                    )
                }
            }
            5 -> {
                RoomNavigator.openWebPage(
                    dialog.requireContext(),
                    BaseWebUrl.ANCHOR_AUTHENTICATION
                )
            }
            else -> {
                // The share dialog is created once and reused afterwards
                if (dialog.callbackRegistry == null) {
                    // The card itself is set as the share dialog's delegate.
                    dialog.callbackRegistry = ShareDialog(dialog.requireContext(), false, true).apply {
                        delegate = dialog
                    }
                }
                dialog.callbackRegistry?.show()
            }
        }
    }
}
