/*
 * @-mentions in team chats. A received team text message mentions the user when its text holds
 * "@" followed by the user's display name or account. A recent conversation with such messages
 * keeps their ids in its extension under "ait" (saved through MsgService), so the list can mark it.
 */
package com.netease.nim.uikit.recent;

import android.text.TextUtils;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeamMemberAitHelper {
    private static final String KEY_AIT = "ait";

    private TeamMemberAitHelper() {
    }

    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team
                || message.getMsgType() != MsgTypeEnum.text || message.getDirect() != MsgDirectionEnum.In) {
            return false;
        }
        String content = message.getContent();
        String account = NimUIKit.account;
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(account)) return false;
        if (content.contains("@" + account)) return true;
        UserInfo me = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return me != null && !TextUtils.isEmpty(me.getName()) && content.contains("@" + me.getName());
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messages) {
        if (recent == null || messages == null || messages.isEmpty()) return;
        Map<String, Object> extension = recent.getExtension() == null
                ? new HashMap<>() : new HashMap<>(recent.getExtension());
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : messages) uuids.add(message.getUuid());
        extension.put(KEY_AIT, uuids);
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }
}
