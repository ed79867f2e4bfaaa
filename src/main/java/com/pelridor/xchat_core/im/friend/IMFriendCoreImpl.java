/*
 * IIMFriendCore over the IM SDK: the friend accounts and their profiles are read from the IM
 * FriendService/UserService, kept in memory, and read again when the IM reports a friend change or
 * a caller asks for notifyUpdateFriends. The change observer is registered when the core is built.
 */
package com.pelridor.xchat_core.im.friend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IMFriendCoreImpl extends AbstractBaseCore implements IIMFriendCore {

    private volatile List<NimUserInfo> friends = Collections.emptyList();

    private final Observer<FriendChangedNotify> friendChangedObserver = notify -> onFriendChanged(this, notify);

    public IMFriendCoreImpl() {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedObserver, true);
        notifyUpdateFriends();
    }

    /** Any added, changed or removed friend makes the kept list be read again. */
    public static void onFriendChanged(IMFriendCoreImpl core, FriendChangedNotify notify) {
        core.notifyUpdateFriends();
    }

    @Override
    public List<NimUserInfo> getMyFriends() {
        return friends;
    }

    @Override
    public boolean isMyFriend(String account) {
        return account != null && NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    @Override
    public void notifyUpdateFriends() {
        List<String> accounts = NIMClient.getService(FriendService.class).getFriendAccounts();
        if (accounts == null || accounts.isEmpty()) {
            friends = Collections.emptyList();
            return;
        }
        List<NimUserInfo> infos = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        friends = infos == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(infos));
    }

    /**
     * The profile's follow and chat buttons ask this before they act: false while the IM has no
     * signed-in account, for a uid that is no account (0 or less) and for the signed-in user.
     */
    @Override
    public boolean isFollowOrIsBlackList(long uid) {
        String self = NIMClient.getCurrentAccount();
        return uid > 0 && self != null && !self.equals(String.valueOf(uid));
    }
}
