/*
 * A pair of drawable resources the room code picks by room level (getRoomLevelStyle): messageBg is
 * the chat message background, enterBg the entry-banner background (0 = none).
 */
package androidx.media3.common

class RoomLevelStyle {
    @JvmField
    var messageBg: Int = 0

    @JvmField
    var enterBg: Int = 0
}
