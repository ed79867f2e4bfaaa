/*
 * What a ValnoToReceiveDialog tells the room screen that opened it: the dialog went away, so the
 * screen drops its reference to it. The room detail fragment implements it and sets itself as the
 * dialog's _delegate when it opens one.
 */
package com.garnozo.mobile.room.dialog.packet

interface ValnoToReceiveDialogDelegate {
    fun dismissValnoToReceiveDialog()
}
