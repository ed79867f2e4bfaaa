/*
 * Holds an image's width, height and raw bytes, with equality and hashing overridden so that they
 * compare the byte content.
 */
package app.effects

/** Raw image bytes together with the image's width and height. */
data class TextureImage(val width: Int, val height: Int, val bytes: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextureImage

        if (width != other.width) return false
        if (height != other.height) return false
        // contentEquals compares the arrays element by element, where the generated data-class
        // equality would compare array references.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
