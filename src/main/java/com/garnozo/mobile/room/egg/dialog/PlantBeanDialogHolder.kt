/*
 * Points the plant result dialog back at the plant-bean dialog that opened it, so closing it
 * clears that dialog's resultDialog (moved unchanged out of the merged app.ui.adapter.DelegatingAdapter: its
 * plain stored-target kind, same constructor; none of that holder's casting methods is called).
 */
package com.garnozo.mobile.room.egg.dialog

class PlantBeanDialogHolder {

    /** The object this adapter works on; each method casts it to the type it needs. */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }
}
