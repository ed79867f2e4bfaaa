/*
 * Opens the list of users the signed-in user follows (AttentionListActivity). The share-to-fans
 * and share-to-friends screens send the user there from their tip line.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import com.garnozo.mobile.ui.message.activity.AttentionListActivity

object FriendListActivity {
    fun start(context: Context) {
        context.startActivity(Intent(context, AttentionListActivity::class.java))
    }
}
