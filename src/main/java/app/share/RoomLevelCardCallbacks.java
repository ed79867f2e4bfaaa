/*
 * A share sheet owner that shares a card (room level card, invitation, live event page) to
 * friends or fans; shareInvitation shares the invitation of the signed-in user.
 */
package app.share;

public interface RoomLevelCardCallbacks extends ShareDialogDelegate {
    default void shareInvitation() {
    }
}
