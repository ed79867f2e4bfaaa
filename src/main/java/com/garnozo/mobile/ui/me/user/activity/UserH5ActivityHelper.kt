/*
 * Opens the invitation screen's linked pages: the invitation rules web page (in the app's language)
 * and the invitation history, the list of users the current user has invited.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import com.pelridor.xchat_core.constant.BaseWebUrl
import web.WebPageLauncher

object UserH5ActivityHelper {
    fun showGradeRuleH5(context: Context) {
        WebPageLauncher.start(context, BaseWebUrl.INVITATION_RULE + com.bumptech.glide.e.b)
    }

    fun showInvitationHistory(context: Context) {
        context.startActivity(Intent(context, InvitationPeopleActivity::class.java))
    }
}
