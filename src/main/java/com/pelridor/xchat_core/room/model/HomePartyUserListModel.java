/*
 * Loads one page of the current video room's online members for the online-members dialog: asks
 * the room member endpoint for up to 20 members from the given start index and hands the VIP
 * members followed by the ordinary members to the callback (null when the request fails).
 */
package com.pelridor.xchat_core.room.model;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.im.entity.IMReportResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.DelayedRunnable;

public class HomePartyUserListModel {

    private static final int PAGE_SIZE = 20;

    public void getVideoRoomOnlineMembers(int start, final DelayedRunnable<List<IMChatRoomMember>> callback) {
        Map<String, String> params = IMNetEaseManager.get().getImDefaultParamsMap();
        if (params == null) {
            callback.onSuccess(null);
            return;
        }
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(PAGE_SIZE));
        OkHttpManager.getInstance().doPostRequest(UriProvider.fetchRoomMembersWithVip(), params, new MyCallBack<IMReportResult<IMChatMembers>>() {
            @Override
            public void onError(Exception e) {
                callback.onSuccess(null);
            }

            @Override
            public void onResponse(IMReportResult<IMChatMembers> response) {
                IMChatMembers data = response != null ? response.getData() : null;
                if (data == null) {
                    callback.onSuccess(null);
                    return;
                }
                List<IMChatRoomMember> members = new ArrayList<>();
                if (data.getVipMemberList() != null) {
                    members.addAll(data.getVipMemberList());
                }
                if (data.getMemberList() != null) {
                    members.addAll(data.getMemberList());
                }
                callback.onSuccess(members);
            }
        });
    }
}
