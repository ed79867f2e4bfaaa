/*
 * Click handler for the guild view in RoomUserInfoDialog, using the same 500 ms throttle stored in
 * the view_click_limit tag on guildView. When showAuth is true, an accepted click opens the anchor
 * authentication web page through RoomNavigator; when it is false, the click only updates the
 * throttle stamp.
 */
package com.garnozo.mobile.room.dialog;

import android.view.View;

import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.constant.BaseWebUrl;
import app.model.domain.RoomNavigator;

public final class UserInfoGuildClickListener implements View.OnClickListener {
    public final UserInfoGuildView guildView;

    /**
     * Fixed at construction, so a change in authentication state needs a new listener.
     */
    public final boolean showAuth;

    public final RoomUserInfoDialog userInfoDialog;

    public UserInfoGuildClickListener(UserInfoGuildView guildView, boolean showAuth, RoomUserInfoDialog userInfoDialog) {
        this.guildView = guildView;
        this.showAuth = showAuth;
        this.userInfoDialog = userInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        Object tag = guildView.getTag(R.id.view_click_limit);
        Long taggedTime = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so the first click always passes.
        long clickTime = taggedTime != null ? taggedTime : 0L;
        if (System.currentTimeMillis() - clickTime < 500) {
            return;
        }
        if (showAuth) {
            // requireContext throws if the dialog is no longer attached to a context.
            RoomNavigator.openWebPage(userInfoDialog.requireContext(), BaseWebUrl.ANCHOR_AUTHENTICATION);
        }
        // Stamped even when showAuth is false, so such clicks still start a new 500 ms window.
        guildView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
