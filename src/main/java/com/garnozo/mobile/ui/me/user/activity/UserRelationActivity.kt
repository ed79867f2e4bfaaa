/*
 * The relation lists a profile's more-menu opens: the troll list and the blacklist, chosen by the
 * starter. The tree has no request that lists either, so the screen shows the list's title over
 * the empty-list text.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import com.garnozo.mobile.R

class UserRelationActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"

        fun startTrollList(context: Context) = start(context, R.string.troll_list)

        fun startBlacklist(context: Context) = start(context, R.string.black_list)

        private fun start(context: Context, title: Int) {
            context.startActivity(Intent(context, UserRelationActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getIntExtra(EXTRA_TITLE, R.string.black_list)
        setContent {
            ProfileListScreen(stringResource(title), ::finish) { ProfileListEmpty() }
        }
    }
}
