/*
 * Turns a click on a room user's menu into one of three kinds of work, chosen by an integer action
 * code: taking the user off the black list or asking to add them, toggling a manager mark, or
 * toggling a chat room mute. The blocked flag sets the direction of every branch.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.IMNetEaseManager
import app.dialog.ClickAction

/**
 * Runs the room user action selected by [actionType] for the user [uid].
 */
class RoomMenuClickListener(
    val fragment: BaseRoomDetailFragment<*, *>,
    val uid: Long,
    val blocked: Boolean,
    val actionType: Int
) : ClickAction {
    /**
     * Defaults the action code to 1, so this form only toggles the manager mark.
     */
    constructor(fragment: BaseRoomDetailFragment<*, *>, blocked: Boolean, uid: Long) : this(
        fragment,
        uid,
        blocked,
        1
    )

    /**
     * Holds the same fields as the primary constructor; putting blocked first gives this overload
     * a signature distinct from the others.
     */
    constructor(blocked: Boolean, fragment: BaseRoomDetailFragment<*, *>, uid: Long, actionType: Int) : this(
        fragment,
        uid,
        blocked,
        actionType
    )

    override fun onClick() {
        // Codes 0, 4, 5, 7 and any unlisted code share one pattern: a blocked user is taken off
        // the black list at once, and an unblocked one gets an OK/Cancel dialog whose
        // RoomDetailActionListener carries a follow-up code (11, 14, 15, 17, or 12).
        when (actionType) {
            0 -> {
                // The !! throws when the presenter is null, rather than
                // skipping the removal.
                if (blocked) {
                    fragment.mvpPresenter!!.operateUserBlackList(uid, false)
                } else {
                    fragment.dialogManager.showOkCancelDialog(
                        fragment.getString(R.string.add_to_personal_black_list_has_no_chat),
                        true,
                        RoomDetailActionListener(fragment, uid, 11)
                    )
                }
            }
            1 -> {
                // the presenter must be present
                fragment.mvpPresenter!!
                // The !! above throws without a presenter, so the mark is sent only when one is
                // present; the sent state is the inverse of blocked, so blocked true sends false.
                IMNetEaseManager.get().markManager(uid.toString(), !blocked, null)
            }
            2 -> {
                // presenter.markChatRoomMute2 sends the mute and toasts a failure.
                // The mute level is 0 for a blocked user and 1 otherwise; with no presenter
                // the call is skipped.
                fragment.mvpPresenter?.markChatRoomMute2("$uid", if (blocked) 0 else 1)
            }
            3 -> {
                fragment.mvpPresenter?.markChatRoomMute2("$uid", if (blocked) 0 else 1)
            }
            4 -> {
                if (blocked) {
                    fragment.mvpPresenter!!.operateUserBlackList(uid, false)
                } else {
                    fragment.dialogManager.showOkCancelDialog(
                        fragment.getString(R.string.add_to_personal_black_list_has_no_chat),
                        true,
                        RoomDetailActionListener(fragment, uid, 14)
                    )
                }
            }

            5 -> {
                if (blocked) {
                    fragment.mvpPresenter!!.operateUserBlackList(uid, false)
                } else {
                    fragment.dialogManager.showOkCancelDialog(
                        fragment.getString(R.string.add_to_personal_black_list_has_no_chat),
                        true,
                        RoomDetailActionListener(fragment, uid, 15)
                    )
                }
            }

            6 -> {
                fragment.mvpPresenter?.markChatRoomMute2("$uid", if (blocked) 0 else 1)
            }
            7 -> {
                // Unlike codes 0, 4 and 5, a null presenter here skips the removal instead of
                // throwing.
                if (blocked)
                    fragment.mvpPresenter?.operateUserBlackList(
                        uid,
                        false
                    )
                else
                    fragment.dialogManager.showOkCancelDialog(
                        fragment.getString(R.string.add_to_personal_black_list_has_no_chat),
                        true,
                        RoomDetailActionListener(fragment, uid, 17)
                    )
            }
            else -> {
                // Any code outside 0 to 7 lands here; for example, 9 with blocked false opens the
                // dialog with follow-up code 12.
                if (blocked) {
                    fragment.mvpPresenter?.operateUserBlackList(
                        uid,
                        false
                    )
                } else {
                    fragment.dialogManager.showOkCancelDialog(
                        fragment.getString(R.string.add_to_personal_black_list_has_no_chat),
                        true,
                        RoomDetailActionListener(fragment, uid, 12)
                    )
                }
            }
        }
    }
}
