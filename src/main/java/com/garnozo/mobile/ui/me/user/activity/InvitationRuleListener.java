/*
 * Opens the invitation rules page when its action fires; the invitation code dialog holds it as
 * its host. The page address is built by o_2.p from BaseWebUrl.INVITATION_RULE and a second value.
 * It is then passed to WebPageLauncher with the activity as context.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.qualerix.androidx.widget.ActionListener;
import com.pelridor.xchat_core.constant.BaseWebUrl;
import web.WebPageLauncher;

public final class InvitationRuleListener implements ActionListener {
    public final UserInvitationActivity activity;

    public InvitationRuleListener(UserInvitationActivity userInvitationActivity) {
        this.activity = userInvitationActivity;
    }

    @Override
    public void onAction() {
        int defaultValue = UserInvitationActivity.DEFAULT_VALUE;
        int webDefaultValue = CommonWebViewActivity.DEFAULT_VALUE;
        String url = androidx.compose.foundation.text.input.o_2.p(BaseWebUrl.INVITATION_RULE, com.bumptech.glide.e.languageCode);
        WebPageLauncher.start(this.activity, url);
    }
}
