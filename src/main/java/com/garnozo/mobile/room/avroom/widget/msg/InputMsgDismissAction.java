/*
 * Closes the room's message input dialog (InputMsgDialog) when invoked; the dialog remembers it as
 * its content's action. Moved unchanged out of the merged app.dalvedex.SwitchedAction (its case 18,
 * same constructor: target dialog, mode).
 */
package com.garnozo.mobile.room.avroom.widget.msg;

import function.ValueSupplier;

import kotlin.Unit;

public final class InputMsgDismissAction implements ValueSupplier {
    public final int mode;
    public final Object target;

    public InputMsgDismissAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((InputMsgDialog) this.target).dismiss();
        return Unit.INSTANCE;
    }
}
