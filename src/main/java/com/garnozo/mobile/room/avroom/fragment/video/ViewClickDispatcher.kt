/*
 * Routes a click to one of many room, PK and home screens, chosen by the integer type fixed at
 * construction, and casts target to the class that type expects. Each branch reads state from that
 * target (a fragment, dialog, view or activity) and then reloads room info, swaps one dialog for
 * another, toggles a mic seat or asks to confirm a PK cancel. Type and target must be paired
 * correctly, because a mismatch throws ClassCastException on the first click. Any type outside 0
 * to 14 falls through to the PK search-dialog branch. Kinds 5, 6 and 8 (home continents list,
 * invitation date picker, PK side mic toggle), which nothing builds, moved unchanged to siblings
 * in their screens' packages (HomeContinentsClickListener, InvitationDatePickerClickListener,
 * PkMicStateClickListener).
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyMasterDialog
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplySettingsDialog
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.dialog.RoomHourRankListDialog
import com.garnozo.mobile.room.dialog.RoomHourRankRuleDialog
import com.garnozo.mobile.room.dialog.packet.RoomValnoToDialog
import com.garnozo.mobile.room.dialog.pk.PkInviteRejectDialog
import com.garnozo.mobile.room.dialog.pk.PkMatchingDialog
import com.garnozo.mobile.room.dialog.pk.PkPrepareConnectDialog
import com.garnozo.mobile.room.dialog.pk.PkPrepareRuleDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartFriendDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartSearchDialog
import app.room.pk.PkCancelCallback
import click.SafeClickListener

class ViewClickDispatcher(val target: Any, val type: Int) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (type) {
            // Types 0 to 2 only reload the current room info on the matching room fragment.
            0 -> (target as RoomGameDetailFragment).loadCurrentRoomInfo()
            1 -> (target as VideoRoomSlaveDetailFragment).loadCurrentRoomInfo()
            2 -> (target as VideoRoomSlaveMultiDetailFragment).loadCurrentRoomInfo()
            3 -> {
                // Swaps the hour-rank list for its rule dialog, storing the room fragment in the
                // rule dialog so that type 4 can reopen the list from it.
                val roomDetailFragment = (target as RoomHourRankListDialog).roomDetailFragment
                if (roomDetailFragment != null) {
                    val fragment = roomDetailFragment as BaseRoomDetailFragment<*, *>
                    RoomHourRankRuleDialog().apply {
                        baseFragment = fragment
                        fragment.showDialogFragment(this)
                    }
                }
                // The list closes even when it has no room fragment, so this click never leaves it
                // open.
                target.dismiss()
            }
            4 -> {
                // This is the reverse of type 3: it reopens the hour-rank list through the stored
                // fragment and then closes the rule dialog.
                val roomDetailFragment = (target as RoomHourRankRuleDialog).baseFragment
                if (roomDetailFragment != null) {
                    (roomDetailFragment as BaseRoomDetailFragment<*, *>).showHourRankDialog()
                }
                target.dismiss()
            }
            7 -> (target as MultiMicroApplyMasterDialog).also {
                // 打开设置
                it.tabAdapter?.let { adapter ->
                    val fragment = adapter.fragment
                    // The settings dialog shares the mic-seat listener of the adapter's fragment.
                    // If the tab adapter is null nothing opens, but the apply dialog still closes.
                    MultiMicroApplySettingsDialog().apply {
                        videoFragment = fragment.micSeatListener
                        fragment.showDialogFragment(this)
                    }
                }
                target.dismiss()
            }
            9 -> {
                (target as RoomValnoToDialog).dismiss()
            }
            10 -> {
                (target as PkInviteRejectDialog).dismiss()
            }
            11 -> { // 关闭匹配对话框
                (target as PkMatchingDialog).also {
                    // Stopping a match goes through an OK/Cancel prompt whose callback gets code
                    // 0. The matching dialog is dismissed whether or not it has a host.
                    val host = it.pkHost
                    if (host != null) {
                        val pkHostHolder = host.presenterHolder
                        val message = pkHostHolder.fragment.getString(R.string.confirm_stop_pk)
                        pkHostHolder.dialogManager.showOkCancelDialog(message, true) {
                            PkCancelCallback(pkHostHolder, 0).execute()
                        }
                    }
                }.dismiss()
            }
            12 -> { // 取消PK请求
                (target as PkPrepareConnectDialog).also {
                    // This uses the same confirm prompt but passes code 1 instead of 0. Unlike
                    // type 11, the prepare-connect dialog stays open.
                    val host = it.pkConnectHost
                    if (host != null) {
                        val pkHostPresenterHolder = host.presenterHolder
                        val message = pkHostPresenterHolder.fragment.getString(R.string.confirm_to_cancel_pk)
                        pkHostPresenterHolder.dialogManager.showOkCancelDialog(message, true) {
                            PkCancelCallback(pkHostPresenterHolder, 1).execute()
                        }
                    }
                }
            }
            // Types 13 to 15 show the prepare dialog again and then close themselves. A null
            // callback or host only closes the dialog.
            13 -> (target as PkPrepareRuleDialog).also {    // back to prepare page.
                it.binding?.showPrepareDialog()
            }.dismiss()
            14 -> (target as PkPreparedStartFriendDialog).also {  // back to prepare page.
                it.pkHost?.showPrepareDialog()
            }.dismiss()
            else -> (target as PkPreparedStartSearchDialog).also {  // back to prepare page.
                it.pkHost?.showPrepareDialog()
                val input = it.searchInput
                // The search dialog also hides the keyboard tied to its input's window before it
                // is dismissed. This step is skipped when the input is null.
                if (input != null) {
                    val imm = it.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    (imm as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
                }
            }.dismiss()
        }
    }
}
