/*
 * Opens the invitation screen's linked pages: the invitation rules web page (in the app's language)
 * and the invitation history, the list of users the current user has invited (given the invitation
 * info, whose code its share button puts in the link).
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.invitation.InvitationInfo
import web.WebPageLauncher

object UserH5ActivityHelper {
    fun showGradeRuleH5(context: Context) {
        WebPageLauncher.start(context, BaseWebUrl.INVITATION_RULE + com.bumptech.glide.e.languageCode)
    }

    fun showInvitationHistory(context: Context, info: InvitationInfo?) {
        context.startActivity(Intent(context, InvitationPeopleActivity::class.java).putExtra("INVITATION_INFO", info))
    }
}
