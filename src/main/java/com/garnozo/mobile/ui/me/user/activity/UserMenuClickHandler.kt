/*
 * The profile page's "more" menu, split unchanged out of the merged app.listeners.ClickHandler
 * (whose other callbacks need minified IM classes): with clickValue true it opens the viewed user's
 * profile; with false it builds the blacklist add/remove, report and (for outer-tube accounts)
 * block rows of the viewed user and shows them as a row menu, or first asks for the blacklist state
 * when none is loaded.
 */
package com.garnozo.mobile.ui.me.user.activity

import actions.DialogAction
import app.dialog.DialogItem
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.UserHelper
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import java.util.ArrayList

class UserMenuClickHandler(
    val clickValue: Boolean,
    val target: Any?, // The original object being acted upon or context
    val methodIndex: Int
) {

    fun showUserMenu() {
        val activity = target as UserInfoActivityV2
        // True opens the viewed user's profile, and false builds the action menu instead.
        if (clickValue) {
            UserHelper.openUserInfo(activity.userInfoViewModel.targetUid, activity)
        } else {
            val blackListInfo = activity.userInfoViewModel.blacklistInfo.value
            val isBlack = blackListInfo?.inBlacklist
            // If no blacklist status is loaded yet, a refresh is requested and no menu appears, so
            // the user has to tap again.
            if (isBlack == null) {
                activity.userInfoViewModel.requestCheckBlacklistBothSides()
                return
            }

            val actionText = activity.getString(
                if (isBlack) R.string.black_list_remove_tip
                else R.string.black_people
            )

            val items: MutableList<DialogItem> = ArrayList()
            items.add(DialogItem(actionText, DialogAction(15, isBlack, activity)))
            items.add(DialogItem(activity.getString(R.string.dialog_user_info_report_text), ReportClickAction(activity, 2)::onClick))

            activity.userInfoViewModel
            val loginUser = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            // The block entry is added only for a cached login user flagged isOuterTube. With no
            // cached login user it is left out.
            if (loginUser != null && loginUser.isOuterTube) {
                items.add(DialogItem(activity.getString(R.string.user_block), ReportClickAction(activity, 3)::onClick))
            }

            activity.getDialogManager().showItemListDialog(activity.getString(R.string.cancel), items)
        }
    }
}
