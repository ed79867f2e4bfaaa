/*
 * Names the profile's schedule-list screens for startLauncherActivity. Each identifier holds its
 * screen class and the extras put on it with extra(key to value); startLauncherActivity starts the
 * identifier its block returns, with those extras, and then clears them for the next start.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

enum class ActivityIdentifier(private val target: Class<out Activity>) {
    PREVIEW_LIST_IN_ME_ACTIVITY(PreviewProfileListInMeActivity::class.java),
    PREVIEW_LIST_AUDIOENCE_ACTIVITY(PreviewProfileListAudienceActivity::class.java);

    private val extras = Bundle()

    fun extra(pair: Pair<String, Any?>) {
        extras.putAll(bundleOf(pair))
    }

    internal fun intent(context: Context): Intent =
        Intent(context, target).putExtras(extras).also { extras.clear() }
}

fun Activity.startLauncherActivity(block: () -> ActivityIdentifier) {
    startActivity(block().intent(this))
}
