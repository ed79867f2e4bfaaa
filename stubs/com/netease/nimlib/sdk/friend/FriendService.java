/*
 * Stands in for FriendService of the NetEase IM SDK, which no registry here serves: whether messages
 * from an account raise notifications (a per-account mute).
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {
    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    boolean isNeedMessageNotify(String account);

    List<String> getFriendAccounts();

    boolean isMyFriend(String account);
}
