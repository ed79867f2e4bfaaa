/*
 * Opens the "more" menu of another user's profile page. The menu itself is the one UserMenuClickHandler
 * builds for the profile screen (add to or remove from the blacklist, report, and block for
 * outer-tube accounts), so this helper hands the screen to it. uid is the profile's user, the same
 * id UserMenuClickHandler reads from the screen's view model. isFriend is the screen's friend lookup; the
 * menu has no entry that depends on it.
 */
package com.garnozo.mobile.utils

import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.me.user.activity.UserMenuClickHandler

object UserMenuHelper {

    fun showUserMenu(activity: UserInfoActivityV2, uid: Long, isFriend: Boolean) {
        UserMenuClickHandler(false, activity, 0).showUserMenu()
    }
}
