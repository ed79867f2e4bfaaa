/*
 * Serves the profile screen as tab listener, more-button handler and dialog action, and only
 * onClick reads the mode. onMoreClick calls UserHelper.openUserInfo for the viewer's own profile.
 * For anyone else it opens a menu whose items are new instances in mode 2 (blacklist toggle) and
 * mode 3 (report). Choosing report opens a second menu of four reasons in modes 4 to 7, so each
 * menu level builds the listeners for the next.
 */
package com.garnozo.mobile.ui.me.user.activity

import callback.GiftCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.UserHelper
import com.qualerix.androidx.widget.OnTabSelectedListener
import app.dialog.ClickAction
import app.dialog.DialogItem

class UserInfoActionListener constructor(
    private val activity: UserInfoActivity,
    private val mode: Int
) : OnTabSelectedListener, GiftCallback, ClickAction {
    override fun onTabSelected(position: Int) {
        // The tab index is used directly as the pager page.
        activity.getBinding().content.viewPager.setCurrentItem(position)
    }

    override fun onMoreClick() {
        // The viewer's own profile never shows the blacklist or report menu.
        if (activity.mvpPresenter.isMyself(activity.userId)) {
            UserHelper.openUserInfo(activity.userId, activity)
            return
        }
        val blacklistHint = activity.getString(
            if (activity.followSyncing) R.string.black_list_remove_tip else R.string.black_people
        )
        activity.getDialogManager().showActionDialog(
            activity.getString(R.string.cancel),
            arrayListOf(
                DialogItem(blacklistHint, UserInfoActionListener(activity, 2)),
                DialogItem(
                    activity.getString(R.string.dialog_user_info_report_text),
                    UserInfoActionListener(activity, 3)
                )
            )
        )
    }

    override fun onClick() {
        when (mode) {
            2 -> {
                if (activity.followSyncing) {
                    activity.mvpPresenter.removeBlacklist(activity.userId.toString())
                } else {
                    activity.mvpPresenter.addBlacklist(activity.userId.toString())
                }
            }
            3 -> {
                activity.getDialogManager().showActionDialog(
                    activity.getString(R.string.cancel),
                    arrayListOf(
                        DialogItem(
                            activity.getString(R.string.report_rule_political),
                            UserInfoActionListener(activity, 4)
                        ),
                        DialogItem(
                            activity.getString(R.string.report_rule_vulgar),
                            UserInfoActionListener(activity, 5)
                        ),
                        DialogItem(
                            activity.getString(R.string.report_rule_adv),
                            UserInfoActionListener(activity, 6)
                        ),
                        DialogItem(
                            activity.getString(R.string.report_rule_attack),
                            UserInfoActionListener(activity, 7)
                        )
                    )
                )
            }
            4 -> {
                // The first argument is always 1, and the second is the reason in menu order:
                // political 1, vulgar 2, advertising 3, attack 4.
                activity.mvpPresenter.loadLaborRecord(1, 1, activity.userId)
            }
            5 -> {
                activity.mvpPresenter.loadLaborRecord(1, 2, activity.userId)
            }
            6 -> {
                activity.mvpPresenter.loadLaborRecord(1, 3, activity.userId)
            }
            else -> {
                // case 7
                activity.mvpPresenter.loadLaborRecord(1, 4, activity.userId)
            }
        }
    }
}
