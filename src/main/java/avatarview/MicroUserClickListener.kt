/*
 * Told when the user taps the current room's owner card (MicroUserInfoView, the mic user strip of a
 * video room); the video room screen answers with that owner's profile card.
 */
package avatarview

interface MicroUserClickListener {
    fun onCurrentRoomSelected()
}
