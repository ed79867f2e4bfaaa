/*
 * What the room message pages ask of the room screen that holds the MessageView: a tapped
 * full-service message with a link opens that web page, and a tapped message from a user opens
 * that user's profile card. The room detail fragment implements it and binds itself through
 * MessageView.bindFragment.
 */
package app.room.events

interface MessageViewDelegate {
    fun openWebPage(url: String)

    fun showUserInfoDialog(uid: Long)
}
