/*
 * Turns a stored resource URL into the one to load: decryptUrl undoes the server's URL encryption,
 * buildImageUrl adds the resource host's image-processing parameters for a wanted width and height.
 */
package decoder

interface UrlDecoder {
    fun decryptUrl(url: String): String

    fun buildImageUrl(width: Int, height: Int, url: String): String
}
