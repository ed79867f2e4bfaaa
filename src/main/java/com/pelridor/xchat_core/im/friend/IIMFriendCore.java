/*
 * The IM friend list: who the signed-in user's IM friends are (myFriends, isMyFriend by account)
 * and a refresh that praise/follow calls after a change.
 */
package com.pelridor.xchat_core.im.friend;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import java.util.List;

public interface IIMFriendCore extends IBaseCore {

    List<NimUserInfo> getMyFriends();

    boolean isMyFriend(String account);

    void notifyUpdateFriends();

    /** Whether a follow or blacklist change can be made on uid: a signed-in IM and another real account. */
    boolean isFollowOrIsBlackList(long uid);
}
