/*
 * Stands in for FriendChangedNotify of the NetEase IM SDK, which no registry here serves: which
 * friend accounts were added or changed, and which removed.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class FriendChangedNotify implements Serializable {
    private final List<String> addedOrUpdatedFriendAccounts;
    private final List<String> deletedFriendAccounts;

    public FriendChangedNotify(List<String> addedOrUpdatedFriendAccounts, List<String> deletedFriendAccounts) {
        this.addedOrUpdatedFriendAccounts = addedOrUpdatedFriendAccounts;
        this.deletedFriendAccounts = deletedFriendAccounts;
    }

    public List<String> getAddedOrUpdatedFriendAccounts() { return addedOrUpdatedFriendAccounts; }
    public List<String> getDeletedFriendAccounts() { return deletedFriendAccounts; }
}
