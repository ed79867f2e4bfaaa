/*
 * Argument keys the room user card passes to the dialogs it opens (the signature dialog's
 * sign info).
 */
package com.garnozo.mobile.room.dialog

object Extras {
    const val REV_SIGN_INFO = "REV_SIGN_INFO"
}
