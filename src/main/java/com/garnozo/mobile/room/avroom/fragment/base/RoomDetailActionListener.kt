/*
 * Turns an integer action type into a room-detail menu action, and also serves as the confirm
 * callback of the dialogs it opens. onClick handles the first-level choices. Codes 0 and 1 open an
 * OK/Cancel dialog whose confirm handler is a new listener carrying code 16 or 13, and other codes
 * report, kick or open a dialog. onConfirm is what that second listener runs on confirm, asking
 * the fragment's presenter to change a blacklist. All work goes through the fragment's
 * mvpPresenter, its model and its dialog manager, and the listener holds nothing beyond its three
 * constructor values.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.R
import app.dialog.ClickAction
import app.ui.DialogManager

class RoomDetailActionListener(val userId: Long, val fragment: BaseRoomDetailFragment<*, *>, val actionType: Int) :
    ClickAction, DialogManager.DialogActionListener {

    /**
     * Takes the same values in a different parameter order; onClick uses this form when it builds
     * the confirm listeners.
     */
    constructor(fragment: BaseRoomDetailFragment<*, *>, userId: Long, actionType: Int) : this(userId, fragment, actionType)

    override fun onConfirm() {
        when(actionType){
            // Codes 11, 14 and 15 use !!, so a null presenter throws here. Code 12 and the else
            // branch use a safe call and do nothing when the presenter is null.
            11, 14, 15 -> (fragment.mvpPresenter!!).operateUserBlackList(userId, true)
            12 -> fragment.mvpPresenter?.operateUserBlackList(userId, true)
            // Code 13 comes from the personal-blacklist dialog and passes false; code 16 comes
            // from the room-blacklist dialog and passes true.
            13 -> (fragment.mvpPresenter!!).operateRoomBlackList(userId, false)
            16 -> (fragment.mvpPresenter!!).operateRoomBlackList(userId, true)
            else -> fragment.mvpPresenter?.operateUserBlackList(userId, true)
        }
    }

    override fun onClick() {
        when(actionType){
            0 -> fragment.dialogManager.showOkCancelDialog(
                fragment.getString(R.string.add_to_black_list_tip), true,
                RoomDetailActionListener(fragment, userId, 16)
            )
            1 -> fragment.dialogManager.showOkCancelDialog(
                fragment.getString(R.string.add_to_personal_black_list_has_no_enter_room), true,
                RoomDetailActionListener(fragment, userId, 13)
            )
            2, 3 -> fragment.showReportDialog(userId)
            4, 5 -> fragment.showUserInfoDialog(userId)
            //踢人.
            6 -> fragment.mvpPresenter?.kickMember3(userId)

            // Codes 7 to 10 differ only in the report type, 1 to 4 in order; the target is
            // always 1. The presenter toasts the outcome.
            7 -> fragment.mvpPresenter?.reportUser(1, userId, 1)

            8 -> fragment.mvpPresenter?.reportUser(1, userId, 2)

            9 -> fragment.mvpPresenter?.reportUser(1, userId, 3)

            10 -> fragment.mvpPresenter?.reportUser(1, userId, 4)
            else -> fragment.showReportDialog(userId)
        }
    }

}
