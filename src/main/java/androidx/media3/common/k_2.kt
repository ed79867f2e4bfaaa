/*
 * A minified name the room code uses for a pair of drawable resources picked by room level
 * (getRoomLevelStyle): a is the chat message background, b the entry-banner background (0 = none).
 */
package androidx.media3.common

class k_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0
}
