/*
 * Reacts to medal screen observations, with the value's meaning chosen by the constructor's type.
 * Type 0 maps UiState events to loading dialogs, toasts and finishing. Types 1 and 2 push medal
 * lists into the medalWear view. Any other type switches edit mode on the wear view and its action
 * label.
 */
package com.garnozo.mobile.ui.me.user.activity

import com.garnozo.mobile.R
import com.pelridor.xchat_core.state.UiState
import app.util.ColorUtils

class MedalListUiObserver(private val activity: MedalListActivity, private val type: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val t = value as UiState
                // Branching uses the enum's ordinal, so reordering stateEvent's constants changes
                // which branch runs. An ordinal above 5 throws.
                when (t.stateEvent.ordinal) {
                    0 -> Unit
                    1 -> {
                        activity.getDialogManager().showLoadingDialog()
                    }

                    // Event 2 toasts before dismissing and keeps the screen open. Event 3
                    // dismisses first, then toasts and finishes.
                    2 -> {
                        activity.toast(t.toastStr)
                        activity.dismissDialog()
                    }

                    3 -> {
                        activity.dismissDialog()
                        activity.toast(t.toastStr)
                        activity.finish()
                    }

                    4 -> activity.toast(t.toastStr)
                    // Event 5 closes silently, with no toast.
                    5 -> {
                        activity.dismissDialog()
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            1 -> {
                // the element type is left to the receiving view
                val t = value as List<Nothing>?
                activity._binding.medalWear.setWearMedals(t ?: emptyList())
                return Unit
            }

            2 -> {
                val t = value as List<Nothing>?
                activity._binding.medalWear.setNewData(t ?: emptyList())
                return Unit
            }

            else -> {
                // The value must be a non-null Boolean. True shows the save label in white, and
                // false shows up_medal in white_alpha_70.
                val editable = value as Boolean
                activity._binding.medalWear.setEditable(editable)
                val editMedal = if (editable) activity.getString(R.string.save)
                else activity.getString(R.string.up_medal)
                activity._binding.drawableText.text = editMedal
                val textColor = ColorUtils.getColor(
                    activity, if (editable) R.color.white
                    else R.color.white_alpha_70
                )
                activity._binding.drawableText.setTextColor(textColor)
                return Unit
            }
        }
    }

}
