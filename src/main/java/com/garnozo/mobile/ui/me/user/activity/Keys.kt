/*
 * Names of the intent extras the profile screens read: the medal list takes the user id as
 * "UID", and the live-events highlight screen takes the user id as "USER_ID" and the nickname for
 * its title as "NICK" (the names their openers put the values under).
 */
package com.garnozo.mobile.ui.me.user.activity

object Keys {
    const val MEDAL_COLLECTION_USER_ID_ARG = "UID"
    const val EVENTS_LIVE_HIGHLIGHT_USER_ID_ARG = "USER_ID"
    const val EVENTS_LIVE_HIGHLIGHT_USER_TITLE_ARG = "NICK"
}
