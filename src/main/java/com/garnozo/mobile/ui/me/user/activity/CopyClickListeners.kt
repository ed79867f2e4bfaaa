/*
 * Makes id views copy a text when tapped: the profile headers (UserInfoBinder) and the Mine tab's
 * user card (MineAdapterV2) attach it to the id text, its background and the copy icon.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View

/**
 * Every view gets a separate CopyTextClickListener built around the same text, and null entries
 * are skipped.
 */
fun setCopyClickListeners(text: String, vararg test: View?) {
    test.forEach { t ->
        t?.setOnClickListener(CopyTextClickListener(t, t, text))
    }
}
