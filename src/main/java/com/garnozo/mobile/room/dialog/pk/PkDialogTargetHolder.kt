/*
 * Keeps the PK friend-picker dialog for its owner until the dialog view goes (moved unchanged out of the merged app.ui.adapter.DelegatingAdapter: its
 * plain stored-target kind, same constructor; none of that holder's casting methods is called).
 */
package com.garnozo.mobile.room.dialog.pk

class PkDialogTargetHolder {

    /** The object this adapter works on; each method casts it to the type it needs. */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }
}
