/*
 * The view factory of InputMsgDialog's embedded input bar: on the first call it builds the
 * InputMsgView, keeps it in the dialog (inputState), hands it the dialog's listener, binder and
 * mention watcher, applies any draft text stored before the view existed, and then drops the
 * dialog's own references to those; later calls return the view already built. Kind 24 of the
 * merged ui/me/shopping/compose/ComposeActionHandler, moved here with its constructor.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import android.content.Context
import app.room.events.InputMsgView

class InputMsgViewFactory(val owner: Any?, val arity: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val context = arg as Context
        val dialog = owner as InputMsgDialog
        var inputView = dialog.inputState
        // The input view is built once, on the first call. Later calls return the existing
        // view and skip all of this setup.
        if (inputView == null) {
            inputView = InputMsgView(context)
            dialog.inputState = inputView
            inputView.bindFragment(dialog.inputListener)
            // If a binder is present, it is pointed at the newly created view.
            val binder = dialog.inputBinder
            if (binder != null) {
                binder.inputView = dialog.inputState
            }
            // Text stored before the view existed is applied now and then cleared, so it
            // is applied only once; it goes in before the mention watcher, which already holds
            // the draft's mention.
            val pendingText = dialog.draftText
            if (pendingText != null) {
                dialog.inputState?.setInputText(pendingText)
                dialog.draftText = null
            }
            dialog.inputState?.setRoomAitTextWatcher(dialog.aitTextWatcher)
            // Once the listener, binder and watcher have been handed to the view, the
            // dialog drops its own references to them.
            dialog.inputListener = null
            dialog.inputBinder = null
            dialog.aitTextWatcher = null
        }
        return inputView
    }
}
