/*
 * The update step of the room input dialog's AndroidView (InputMsgDialog): each time it runs for
 * the InputMsgView it posts the view's focus task on the edit field, 300 ms later. Case 15 of the
 * merged com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher, moved unchanged.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import app.room.events.EditTextRunnable
import app.room.events.InputMsgView

class InputMsgViewUpdate(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            15 -> {
                val inputMsgView = p1 as InputMsgView
                // The task is posted on the edit field and runs after a 300 ms delay rather than
                // immediately.
                inputMsgView.binding.etInput.postDelayed(EditTextRunnable(inputMsgView.binding.etInput, 0), 300)
                return Unit
            }
        }
        return Unit
    }
}
