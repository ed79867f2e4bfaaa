/*
 * Bridges agency invitation events from chat messages to the owning chat screen: a selected
 * invitation asks for confirmation and then calls the presenter's joinAgency with the uid and
 * message, while an immediate-join request opens the anchor authentication web page.
 */
package com.netease.nim.uikit.session.activity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.router.Router;
import com.netease.nim.uikit.session.CheckAgencyListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.xchat_core.constant.BaseUrl;

class PersonalAgencyListener implements CheckAgencyListener {

    final PersonalMessageActivity activity;

    PersonalAgencyListener(PersonalMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void personalChatDelegateInviteAgencySelected(long uid, long tgId, IMMessage message) {

        activity.getDialogManager().showOkCancelDialog(activity.getString(R.string.join_guild_tips), true, () -> {
            // The progress dialog appears only after the user confirms.
            activity.getDialogManager().showProgressDialog();
            activity.getMvpPresenter().joinAgency(uid, message);
        });
    }

    @Override
    public void personalChatDelegateEnterAgency(Long id) {
        Router.startCommonWebViewActivity(activity, BaseUrl.ANCHOR_AUTHENTICATION);
    }
}
