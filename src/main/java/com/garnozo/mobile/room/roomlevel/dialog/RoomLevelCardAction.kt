/*
 * Serves the room level card dialog as one function object that branches on actionId. Id 0 builds
 * the card's view model from the dialog arguments, and id 1 opens the contribution screen. Id 2
 * switches bottom-sheet dragging on or off, and any other id toggles attention. The p1 argument is
 * cast differently for each action, so callers must pass an Int for id 1 and a Boolean for id 2
 * and above.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Intent
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel
import app.ui.ActionCallback
import app.ui.DialogManager

class RoomLevelCardAction(
    val dialog: RoomLevelCardDialog,
    val actionId: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val unit = Unit
        when (actionId) {
            0 -> {
                // A missing arguments bundle gives -1 for every field, so the view model is still
                // built.
                return RoomLevelCardViewModel(
                    dialog.arguments?.getLong("roomUserId") ?: -1L,
                    dialog.arguments?.getLong("roomId") ?: -1L,
                    dialog.arguments?.getInt("roomType") ?: -1,
                )
            }

            1 -> {
                val type = p1 as Int
                val viewModel = dialog.viewModel
                // Nothing is launched until the view model exists, because the room id, uid and
                // source come from it.
                if (viewModel != null) {
                    val context = dialog.requireContext()
                    val intent = Intent(context, BelleRioActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("roomId", viewModel.roomId)
                    intent.putExtra("roomUid", viewModel.targetUid)
                    intent.putExtra("roomType", viewModel.source)
                    context.startActivity(intent)
                }
                return unit
            }

            2 -> {
                val draggable = p1 as Boolean
                // The sheet is found by the Material bottom-sheet id; if the dialog isn't showing
                // or that view isn't a FrameLayout, behavior is null and the assignment is
                // skipped.
                val behavior = (dialog.dialog?.findViewById(R.id.design_bottom_sheet) as? FrameLayout)?.let {
                    BottomSheetBehavior.from(it)
                }
                behavior?.isDraggable = draggable
                return unit
            }

            else -> {
                // True toggles at once, while false asks for confirmation first, through a
                // DialogManager created on first need and then reused.
                if (p1 as Boolean) {
                    dialog.viewModel?.follow()
                } else {
                    val message = dialog.getString(R.string.ensure_cancel_attention)
                    if (dialog.dialogManager == null) {
                        dialog.dialogManager = DialogManager(dialog.requireContext())
                    }
                    dialog.dialogManager?.showOkCancelDialog(message, true, object : ActionCallback {
                        override fun onOk() {
                            dialog.viewModel?.follow()
                        }
                    })
                }
                return unit
            }
        }
    }
}
