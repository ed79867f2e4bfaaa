/*
 * What the share sheet asks its owner to do: share to friends (onShareRoom), to fans
 * (onShareFans), or to the outside app picked on the sheet (onShareToApp). Owners written against
 * the other names (shareToFriends / shareRoomCardToFriends, shareToFans / shareRoomCardToFans) are
 * reached through those chains, so each owner overrides only the ones it handles.
 */
package app.share;

public interface ShareDialogDelegate {
    default void onShareRoom() {
        shareToFriends();
    }

    default void shareToFriends() {
        shareRoomCardToFriends();
    }

    default void shareRoomCardToFriends() {
    }

    default void onShareFans() {
        shareToFans();
    }

    default void shareToFans() {
        shareRoomCardToFans();
    }

    default void shareRoomCardToFans() {
    }

    default void onShareToApp() {
    }
}
