/*
 * The corner style ImageUrlBuilder asks for: a full circle (round) or a fixed corner radius in
 * pixels. Default is a plain rectangle: not round, radius 0.
 */
package app.image

sealed class ImageStyle(private val round: Boolean = false, private val radius: Int = 0) {
    fun isRound(): Boolean = round
    fun getRadius(): Int = radius

    object Default : ImageStyle()
}
