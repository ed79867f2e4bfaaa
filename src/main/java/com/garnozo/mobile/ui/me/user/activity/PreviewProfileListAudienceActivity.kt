/*
 * The schedule list a profile opens for its visitors (PREVIEW_TYPE_OTHER): the same highlight list
 * of the "uid" extra as PreviewProfileListInMeActivity shows.
 */
package com.garnozo.mobile.ui.me.user.activity

class PreviewProfileListAudienceActivity : PreviewProfileListInMeActivity() {

    companion object {
        const val PREVIEW_TYPE_OTHER = 2
    }
}
