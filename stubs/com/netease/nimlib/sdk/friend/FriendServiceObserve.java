/*
 * Stands in for FriendServiceObserve of the NetEase IM SDK, which no registry here serves: where the
 * app registers (or, with register false, removes) an observer of friend-list changes.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public interface FriendServiceObserve {
    void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register);
}
