/*
 * Callback contract through which chat views pass agency invitation selections and immediate join
 * requests to the screen hosting them.
 */
package com.netease.nim.uikit.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface CheckAgencyListener {

    /**
     * 邀请加入公会选中
     */
    void personalChatDelegateInviteAgencySelected(long uid, long tgId, IMMessage message);

    /**
     * 立即入会
     */
    void personalChatDelegateEnterAgency(Long tgId);
}
