/*
 * Listener for taps on the room owner's header (MicroUserInfoView's avatar, nickname, headwear and
 * ID): the host opens the current room owner's profile.
 */
package avatarview

interface AvatarClickListener {
    fun onCurrentRoomSelected()
}
