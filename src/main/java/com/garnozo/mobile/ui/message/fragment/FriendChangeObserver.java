/*
 * Reacts to every friend-list and blacklist change from FriendDataCache the same way, by asking
 * PrivateChatListFragment to re-sort and redraw its recent contacts. The changed account lists are
 * ignored, and false is passed, so the badge count stays as it was. The fragment registers and
 * unregisters this observer through setObservers.
 */
package com.garnozo.mobile.ui.message.fragment;

import com.pelridor.xchat_core.nim.cache.FriendDataCache;

import java.util.List;

public final class FriendChangeObserver implements FriendDataCache.FriendDataChangedObserver {
    public final PrivateChatListFragment fragment;

    public FriendChangeObserver(PrivateChatListFragment privateChatListFragment) {
        this.fragment = privateChatListFragment;
    }

    @Override // com.pelridor.xchat_core.nim.cache.FriendDataCache.FriendDataChangedObserver
    public final void onAddUserToBlackList(List account) {
        this.fragment.refreshRecentContacts(false);
    }

    @Override // com.pelridor.xchat_core.nim.cache.FriendDataCache.FriendDataChangedObserver
    public final void onAddedOrUpdatedFriends(List account) {
        this.fragment.refreshRecentContacts(false);
    }

    @Override // com.pelridor.xchat_core.nim.cache.FriendDataCache.FriendDataChangedObserver
    public final void onDeletedFriends(List account) {
        this.fragment.refreshRecentContacts(false);
    }

    @Override // com.pelridor.xchat_core.nim.cache.FriendDataCache.FriendDataChangedObserver
    public final void onRemoveUserFromBlackList(List account) {
        this.fragment.refreshRecentContacts(false);
    }
}
