/*
 * The listener that the rank list headers (wealth, room) keep for taps on their region button: it is
 * told the bottom-right corner of the tapped view in window coordinates (RankListAreaClickListener).
 */
package callback

fun interface AreaClickListener {
    operator fun invoke(x: Int, y: Int)
}
