/*
 * Holds the settings for drawing a stroke as mutable properties, defaulting to zero color, alpha
 * and width, butt caps, miter joins and an empty dash array; each setter only stores its value.
 */
package app.svga

class StrokeOptions {
    var color: Int = 0
        set(value) {
            field = value
        }
    var alpha: Int = 0
        set(value) {
            field = value
        }
    var strokeWidth: Float = 0f
        set(value) {
            field = value
        }
    var cap: String = "butt"
        set(value) {
            field = value
        }
    var join: String = "miter"
        set(value) {
            field = value
        }
    var dashPhase: Int = 0
        set(value) {
            field = value
        }
    var dashArray: FloatArray = FloatArray(0)
}
