/*
 * Receives the code typed into the invitation-code dialog when its OK button is tapped with a
 * non-blank code; the invitation screen sends it to the server check.
 */
package com.garnozo.mobile.ui.me.user.activity

interface InvitationCodeClickListener {
    fun OnClickCommit(code: String?)
}
