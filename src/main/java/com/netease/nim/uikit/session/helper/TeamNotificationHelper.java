/*
 * Text a conversation row shows for a team notice: "[Inform]" after the sender's name, or alone when
 * the sender has no known name. The IM stand-in's notices carry only their kind, so the kind adds no
 * words of its own.
 */
package com.netease.nim.uikit.session.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;
import com.pelridor.xchat_framework.util.config.BasicConfig;

public final class TeamNotificationHelper {

    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        String inform = "[" + BasicConfig.INSTANCE.getAppContext().getString(R.string.inform) + "]";
        String sender = UserInfoHelper.getUserTitleName(fromAccount, SessionTypeEnum.P2P);
        return TextUtils.isEmpty(sender) ? inform : sender + ": " + inform;
    }
}
